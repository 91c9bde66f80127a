package analytics

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.os.Looper
import app.bridge2.BridgeCore
import app.brimelio.callbacks.ReplaySession
import backend.AnalyticsServer
import com.google.gson.Gson
import com.posthog.PersonProfiles
import com.talkino.app.MainActivity
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import java.io.ByteArrayInputStream
import java.util.concurrent.CopyOnWriteArrayList
import options.ReplayOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder
import testing.DartCalls

/** Plays Dart's setup call on the analytics SDK's plugin that MainActivity registers, against the service stand-in. */
@RunWith(RobolectricTestRunner::class)
class SdkSetupTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val dart = activity.get().flutterEngine!!.dartExecutor.dartSide()
    private val plugin = activity.get().flutterEngine!!.plugins.get(BridgeCore::class.java) as BridgeCore
    private val server = AnalyticsServer()
    private val toDart = CopyOnWriteArrayList<String>()

    init {
        // Records each method that native code sends to Dart and answers with success(null).
        MethodChannel(dart, "brimelio_flutter").setMethodCallHandler { call, result -> toDart.add(call.method); result.success(null) }
    }

    @After
    fun close() {
        activity.destroy()
        server.close()
    }

    private fun setup(vararg settings: Pair<String, Any>): List<Any?> {
        val replies = DartCalls.call(dart, "brimelio_flutter", StandardMethodCodec.INSTANCE, "setup", mapOf("apiKey" to "key", "host" to server.url(), *settings))
        // Channel replies arrive on the main looper, so waitFor idles it while waiting.
        waitFor { replies.isNotEmpty() }
        return replies
    }

    private fun waitFor(condition: () -> Boolean) {
        // At the 10 s deadline waitFor returns without failing; the assertions that follow report
        // the timeout.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Each /batch request becomes its HTTP status paired with the event names it carried.
     */
    private fun batches() = server.received.filter { it.path == "/batch" }.map { request ->
        request.status to (Gson().fromJson(request.body, Map::class.java)["batch"] as List<*>).map { (it as Map<*, *>)["event"] }
    }

    @Test
    fun setupBindsTheConfigAndTellsDartWhenTheFlagsAreLoadedWithTheConfiguredHeaders() {
        server.flags["beta"] = "on"
        // A successful setup replies once with null.
        assertEquals(listOf(null), setup("personProfiles" to "never", "logs" to mapOf("serviceName" to "app"), "sessionReplay" to true,
            "bootstrap" to mapOf("distinctId" to "u1"), "headers" to mapOf("X-Team" to "t1")))
        val config = plugin.config as ReplaySession
        assertEquals(listOf(PersonProfiles.NEVER, "app", true, "u1"),
            listOf(config.personProfiles, config.logConfig.serviceName, (config.optionsHolder.options as ReplayOptions).enabled, config.flagState!!.distinctId))
        // the core made its queues through the tree's provider (the replay queue comes with its file buffer)
        assertNotNull(config.bufferWriter)

        waitFor { "onFeatureFlagsCallback" in toDart }
        // Loading the flags notifies Dart exactly once.
        assertEquals(listOf("onFeatureFlagsCallback"), toDart)
        assertEquals("on", plugin.sdk!!.getFeatureFlag("beta", null, false))
        // The configured headers also go out on the flags request.
        assertEquals("t1", server.received.single { it.path.startsWith("/flags/") }.headers["X-Team"])
    }

    @Test
    fun nativeCrashesOfAnEarlierRunGoOutAsExceptionEventsAndAFailedBatchIsKeptAndResent() {
        val context = activity.get().application
        for (pid in listOf(7, 8)) {
            shadowOf(context.getSystemService(ActivityManager::class.java)).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(context.packageName).setPid(pid).setReason(ApplicationExitInfo.REASON_CRASH_NATIVE).setTimestamp(pid * 1000L)
                .setTraceInputStream(ByteArrayInputStream(byteArrayOf(0x52, 2, 8, 11))).build()) // a tombstone: signal 11
        }
        // Autocapture of exceptions has to be on remotely for native crashes to be reported.
        server.remoteConfig["errorTracking"] = mapOf("autocaptureExceptions" to true)
        // The first batch is answered 503; with flushAt = 1 the first exception goes out alone and
        // fails.
        server.failBatches.set(1)
        setup("flushAt" to 1)

        waitFor { batches().size == 2 }
        // The failed event is kept and resent together with the second one: 503 with one event,
        // then 200 with two.
        assertEquals(listOf(503 to listOf("\$exception"), 200 to listOf("\$exception", "\$exception")), batches())
    }
}
