package session

import android.os.Looper
import android.provider.Settings
import app.avatar.AvatarSdk
import app.avatar.TelemetryInitializer
import backend.DrivingServer
import collector.OtlpCollector
import com.talkino.app.MainActivity
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SDK reached from the start: MainActivity's avatar plugin, as a Dart app calls it. */
@RunWith(RobolectricTestRunner::class)
class PluginTest {
    private val server = DrivingServer()
    private val replies = CopyOnWriteArrayList<String>()

    @After
    fun tearDown() {
        server.server.shutdown()
    }

    private fun call(channel: MethodChannel, method: String, args: Any?) = channel.invokeMethod(method, args, object : MethodChannel.Result {
        override fun success(result: Any?) { replies.add("$method -> $result") }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { replies.add("$method -> $errorCode") }
        override fun notImplemented() { replies.add("$method -> notImplemented") }
    })

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what: $replies", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    @Test
    fun theAvatarPluginAnswersTheSdkCalls() {
        AvatarSdk.apiBaseUrlOverride = server.start()
        TelemetryInitializer.collectorUrlOverride = OtlpCollector().url()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val engine = activity.flutterEngine!!
        val sdk = MethodChannel(engine.dartExecutor.dartSide(), "jalrodor/sdk")
        call(sdk, "initialize", mapOf("appId" to " "))
        call(sdk, "initialize", mapOf("appId" to "app-1", "region" to "us-west", "drivingServiceMode" to "DIRECT", "logLevel" to "ALL"))
        call(sdk, "checkDeviceSupport", null)
        call(sdk, "setSessionToken", mapOf("token" to server.issueSessionKey()))
        call(sdk, "send", mapOf("viewId" to 9))
        call(sdk, "unknownMethod", null)
        waitFor("the answers") { replies.size == 6 }
        assertEquals(
            listOf("initialize -> INVALID_ARGUMENT", "initialize -> null", "setSessionToken -> null", "send -> NO_VIEW", "unknownMethod -> notImplemented"),
            replies.filter { !it.startsWith("checkDeviceSupport") },
        )
    }
}
