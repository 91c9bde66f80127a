package analytics

import com.brimelio.android.BrimeLioAndroidConfig
import com.posthog.internal.PostHogLogger
import featureflags.EventSerializer
import featureflags.HeaderFilterInterceptor
import featureflags.PendingFeatureFlagsRequest
import featureflags.ReplayQueueConfig
import featureflags.RetriableLogsStatusCodeCheck
import featureflags.SnapshotSerializer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class FeatureFlagsTest {
    @Test
    fun pendingFlagsRequestAndTheSendsRetried() {
        val callbacks = listOf<Any>("reload")
        val pending = PendingFeatureFlagsRequest("user", null, mapOf("company" to "c1"), callbacks, emptyList<Any>())
        assertEquals(pending, PendingFeatureFlagsRequest("user", null, mapOf("company" to "c1"), callbacks, emptyList<Any>()))

        // Events and snapshots retry 429 and the 500, 502, 503 and 504 codes; 501 and the 4xx
        // codes, including 408, are not retried.
        for (code in listOf(429, 500, 502, 503, 504)) assertTrue(EventSerializer(code) && SnapshotSerializer(code))
        for (code in listOf(400, 401, 408, 413, 501)) assertFalse(EventSerializer(code) || SnapshotSerializer(code))
        // Logs retry 408, 429 and every code from 500 to 599; 600 falls outside that range.
        for (code in listOf(408, 429, 500, 501, 599)) assertTrue(RetriableLogsStatusCodeCheck(code))
        for (code in listOf(400, 404, 600)) assertFalse(RetriableLogsStatusCodeCheck(code))
    }

    @Test
    fun queueConfigurationTakesTheRetryRuleAndDefaults() {
        val same: (Any?) -> Any? = { it }
        // The retry rule passed last decides isRetriableStatusCode.
        val config = ReplayQueueConfig("events", "/tmp/q", same, same, same, same, { a, _ -> a }, same, same, same, EventSerializer)
        assertTrue(config.isRetriableStatusCode(503))
        assertFalse(config.isRetriableStatusCode(400))
        // log defaults to doing nothing and afterSend to null.
        assertEquals(Unit, config.log("anything"))
        assertNull(config.afterSend)
    }

    @Test
    fun configuredHeadersGoOnlyToTheSdkHostAndNeverOverReservedOrPresentOnes() {
        val logged = ArrayList<String>()
        MockWebServer().use { server ->
            repeat(3) { server.enqueue(MockResponse()) }
            val config = BrimeLioAndroidConfig("key", server.url("/").toString())
            // User-Agent is reserved, X-Present is already on the request, and "Bad Name" contains
            // a space, so only X-Team is added.
            config.headers = linkedMapOf("X-Team" to "t1", "User-Agent" to "mine", "X-Present" to "config", "Bad Name" to "v")
            config.logger = object : PostHogLogger {
                override fun log(message: String) { logged.add(message) }
                override fun isEnabled() = true
            }
            val client = OkHttpClient.Builder().addInterceptor(HeaderFilterInterceptor(config)).build()

            // One of the three queued responses is used per request made below.
            client.newCall(Request.Builder().url(server.url("/batch")).header("X-Present", "request").build()).execute().close()
            val sent = server.takeRequest()
            assertEquals("t1", sent.getHeader("X-Team"))
            assertEquals("request", sent.getHeader("X-Present"))
            assertTrue(sent.getHeader("User-Agent")!!.startsWith("okhttp"))
            assertEquals(1, logged.count { it.startsWith("Dropping invalid request header 'Bad Name'") })

            val otherHost = server.url("/batch").newBuilder().host(if (server.hostName == "localhost") "127.0.0.1" else "localhost").build()
            client.newCall(Request.Builder().url(otherHost).build()).execute().close()
            assertNull(server.takeRequest().getHeader("X-Team"))

            // A config host that does not parse as a URL matches no request, so no header is
            // added.
            val plain = OkHttpClient.Builder().addInterceptor(HeaderFilterInterceptor(BrimeLioAndroidConfig("key", "not a url"))).build()
            plain.newCall(Request.Builder().url(server.url("/batch")).build()).execute().close()
            assertNull(server.takeRequest().getHeader("X-Team"))
        }
    }
}
