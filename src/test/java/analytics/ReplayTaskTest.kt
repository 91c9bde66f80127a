package analytics

import app.bridge2.BridgeCore
import app.brimelio.callbacks.ReceiverCallback
import app.brimelio.callbacks.ReplayTask
import com.brimelio.android.BrimeLioAndroidConfig
import com.posthog.internal.PostHogDateProvider
import com.posthog.internal.PostHogLogger
import com.posthog.internal.PostHogSessionManager
import com.posthog.internal.replay.PostHogSessionReplayHandler
import com.talkino.app.MainActivity
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sdk.ReplayBase

@RunWith(RobolectricTestRunner::class)
class ReplayTaskTest {
    @Serializable
    class Named(@JsonNames("n", "title") val name: String, @JsonNames("v") val value: Int)

    @Serializable
    class Clashing(@JsonNames("x") val a: Int, @JsonNames("x") val b: Int)

    @Test
    fun alternativeJsonNamesMapToTheirElementAndAClashIsRejected() {
        /**
         * Only the alternative names are listed, each mapped to its property's index (name 0,
         * value 1); the property names themselves are not.
         */
        assertEquals(mapOf("n" to 0, "title" to 0, "v" to 1), ReplayTask(1, Named.serializer().descriptor, Json).invoke())
        val error = runCatching { ReplayTask(1, Clashing.serializer().descriptor, Json).invoke() }.exceptionOrNull()
        /**
         * Giving two properties the same alternative name is rejected with a
         * SerializationException.
         */
        assertTrue(error is SerializationException && error.message!!.contains("'x' for property b is already one of the names for property a"))
    }

    @Test
    fun sessionRefreshTellsTheReplayHandlerAndLogsItsFailure() {
        val logged = ArrayList<String>()
        val config = BrimeLioAndroidConfig("key", "http://localhost")
        config.logger = object : PostHogLogger {
            override fun log(message: String) { logged.add(message) }
            override fun isEnabled() = true
        }
        val client = ReplayBase()
        client.sessionReplayHandler = object : PostHogSessionReplayHandler {
            override fun start(resumeCurrent: Boolean) {}
            override fun stop() {}
            override fun isActive() = true
            override fun onEvent(event: String, properties: Map<String, Any>?) {}
            // The handler throws so the test can show the failure is logged rather than
            // propagated.
            override fun onSessionIdChanged() = throw IllegalStateException("busy")
        }
        PostHogSessionManager.startSession()
        val before = PostHogSessionManager.getActiveSessionId()
        ReplayTask(config, client).invoke()
        // The session id still changes although the handler failed.
        assertNotEquals(before, PostHogSessionManager.getActiveSessionId())
        assertEquals(listOf("onSessionIdChanged listener failed: java.lang.IllegalStateException: busy."), logged)
    }

    @Test
    fun pluginClockIsTheConfigsDateProviderOrElseTheSystemClock() {
        val plugin = Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine!!.plugins.get(BridgeCore::class.java) as BridgeCore
        val clock = ReceiverCallback(0, plugin, BridgeCore::class.java, "now", null, 0, 1)
        val before = System.currentTimeMillis()
        // With no config the clock is the system time, read between the two bounds.
        assertTrue((clock.invoke() as Long) in before..System.currentTimeMillis())
        plugin.config = BrimeLioAndroidConfig("key", "http://localhost").apply {
            dateProvider = object : PostHogDateProvider {
                override fun currentDate() = java.util.Date(42L)
                override fun addSecondsToCurrentDate(seconds: Int) = java.util.Date(42L + seconds * 1000L)
                override fun currentTimeMillis() = 42L
                override fun nanoTime() = 42L
            }
        }
        // Once a config is set, the clock is its dateProvider's currentTimeMillis.
        assertEquals(42L, clock.invoke())
    }
}
