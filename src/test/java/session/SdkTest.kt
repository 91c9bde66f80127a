package session

import android.app.Activity
import android.os.Build
import app.avatar.AvatarSdk
import app.avatar.Configuration2
import app.avatar.DeviceScoreReporter
import app.avatar.DrivingServiceMode
import app.avatar.InitState
import app.avatar.LogLevel
import app.avatar.QualityPreset
import app.avatar.TelemetryInitializer
import backend.DrivingServer
import collector.OtlpCollector
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SdkTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // The API the SDK calls on setup (region, clock) answers from loopback.
    private val server = DrivingServer()

    /**
     * Extra params default to none; only the first test passes any.
     */
    private fun config(extra: Map<String, String> = emptyMap()) =
        Configuration2("us-west", DrivingServiceMode.DIRECT, LogLevel.ALL, QualityPreset.HIGH, extra)

    /** Puts the SDK back before its setup, so each test initialises it as the app does. */
    private fun initialize() {
        // initialize2 ignores a second call, as the first test shows, and AvatarSdk lives as long
        // as the JVM. Without this reset every test after the first would keep the earlier setup.
        ReflectionHelpers.setField(AvatarSdk, "initState", InitState.UNINITIALIZED)
        AvatarSdk.initialize2(activity, "app-1", config())
    }

    @Before
    fun setUp() {
        // This must be set before initialize2, which calls the API during setup.
        AvatarSdk.apiBaseUrlOverride = server.start()
    }

    @After
    fun tearDown() {
        server.server.shutdown()
    }

    private class Reply : MethodChannel.Result {
        @Volatile var value: Any? = "none"
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = errorCode }
        override fun notImplemented() { value = "notImplemented" }
    }

    @Test
    fun initializesWithAnAppIdAndConfigurationAndRefusesABlankOneAfterReportingIt() {
        val collector = OtlpCollector()
        // Set before the refused call, so the report of that refusal reaches this collector.
        TelemetryInitializer.collectorUrlOverride = collector.url()
        ReflectionHelpers.setField(AvatarSdk, "initState", InitState.UNINITIALIZED)
        val refused = assertThrows(IllegalArgumentException::class.java) { AvatarSdk.initialize2(activity, " ", config()) }
        assertTrue(refused.message!!.contains("appId is required"))
        val report = collector.received.single { it.path == "/v1/logs" }
        assertEquals("jalrodor", report.streamName)
        assertTrue(String(report.body).contains("\"missing_app_id\""))
        assertFalse(AvatarSdk.initialized)

        val extra = hashMapOf("voice" to "calm")
        AvatarSdk.initialize2(activity, "app-1", config(extra = extra))
        // Changing the caller's map after setup must not reach the SDK, so extraParams still reads
        // "calm".
        extra["voice"] = "loud"
        assertTrue(AvatarSdk.initialized)
        assertEquals("app-1", AvatarSdk.appId)
        assertEquals(mapOf("voice" to "calm"), AvatarSdk.config.extraParams)
        assertEquals("api.us-west.acme.example", AvatarSdk.getApiHost())
        // A second call is logged and ignored.
        AvatarSdk.initialize2(activity, "app-2", config())
        assertEquals("app-1", AvatarSdk.appId)
    }

    @Test
    fun checksDeviceSupportByModelChipAndBenchmarkAndReportsTheScores() = runBlocking {
        initialize()
        ReflectionHelpers.setStaticField(Build::class.java, "SOC_MODEL", "SM8550")
        ShadowBuild.setModel("SM-T220")
        // A listed chip is not enough: this model is refused, while another model on the same chip
        // passes.
        assertFalse(AvatarSdk.checkDeviceSupport())
        ShadowBuild.setModel("Pixel 8")
        assertTrue(AvatarSdk.checkDeviceSupport())
        ReflectionHelpers.setStaticField(Build::class.java, "SOC_MODEL", "unlisted")
        // With an unlisted chip the benchmark decides. Support holds exactly when the CPU score is
        // at least 40, as asserted below.
        val supported = AvatarSdk.checkDeviceSupport()
        val reply = Reply()
        DeviceScoreReporter.report(reply)
        val scores = reply.value as Map<*, *>
        val cpu = scores["cpuScore"] as Int
        assertTrue(cpu in 0..100 && (scores["gpuScore"] as Int) in 0..100)
        assertEquals(cpu >= 40, supported)
        // Measured again once warm, the core's matrix multiply still takes its time: the CPU score is under the ceiling.
        AvatarSdk.benchmarkResult = null
        assertTrue(AvatarSdk.loadBenchmarkResult().cpuScore < 100)
    }

}
