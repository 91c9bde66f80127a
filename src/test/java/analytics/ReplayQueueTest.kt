package analytics

import app.bridge2.BridgeCore
import app.bridge2.ReplayBufferFactory
import app.brimelio.callbacks.ReplayFactory
import app.brimelio.callbacks.ReplaySession
import app.tasks.OptionsHolder
import com.posthog.PersonProfiles
import com.posthog.PostHogEvent
import com.posthog.internal.PostHogApi
import com.posthog.internal.PostHogApiEndpoint
import com.posthog.internal.PostHogQueueInterface
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import logs.LogRecord
import logs.TypeValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream

class ReplayQueueTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Work runs on one thread in order, so drain() returning means everything queued before it has
     * finished.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor()

    private fun drain() = executor.submit {}.get()

    /**
     * Request bodies are gzip-compressed JSON.
     */
    private fun RecordedRequest.json() = GZIPInputStream(body.inputStream()).reader().readText()

    @Test
    fun eventsAndSnapshotsQueueAndFlushToTheirEndpointsRetryingTransientFailures() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse())
            server.enqueue(MockResponse().setResponseCode(503))
            server.enqueue(MockResponse())
            val factory = ReplayFactory()
            val session = ReplaySession("key", server.url("/").toString(), factory)
            // With flushAt = 2, the second event sends the batch.
            session.flushAt = 2
            val api = PostHogApi(session)
            val path = File(tmp.root, "queue").path

            val events = factory.create(session, api, PostHogApiEndpoint.BATCH, path, executor) as PostHogQueueInterface
            // Only the snapshot queue registers itself as the buffer writer.
            assertNull(session.bufferWriter)
            events.add(PostHogEvent("opened", "user"))
            events.add(PostHogEvent("closed", "user"))
            drain()
            val batch = server.takeRequest(5, TimeUnit.SECONDS)!!
            assertEquals("/batch", batch.path)
            assertTrue(batch.json().contains("\"closed\""))

            val buffer = File("$path-buffer", session.segmentDate)
            buffer.mkdirs()
            // A file already in the buffer directory for the current segment date stays listed as
            // an entry.
            File(buffer, "earlier.event").writeText("{}")
            val holder = factory.create(session, api, PostHogApiEndpoint.SNAPSHOT, path, executor) as OptionsHolder
            assertSame(holder, session.bufferWriter)
            holder.replayManager.add(PostHogEvent("\$snapshot", "user", properties = mutableMapOf("\$snapshot_data" to listOf(1))))
            holder.replayManager.flush()
            drain()
            assertEquals(listOf("earlier.event"), holder.buffer.entries)
            // This upload is answered 503, so the snapshot stays queued.
            assertEquals("/s/", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
            holder.replayManager.flush()
            drain()
            assertTrue(server.takeRequest(5, TimeUnit.SECONDS)!!.json().contains("\$snapshot_data"))
            // The queue is empty after the retry, so this flush sends nothing and the request
            // count stays at 3.
            holder.replayManager.flush()
            drain()
            assertEquals(3, server.requestCount)
        }
    }

    @Test
    fun theFlutterPluginSetsTheConfigFromDartMapsAndReadsLogRecords() {
        val session = ReplaySession("key", "http://localhost", ReplayFactory())
        // Unknown keys such as "other" are ignored, and environment stays null when it is not
        // given.
        ReplayBufferFactory(null as BridgeCore?, session).invoke(mapOf("serviceName" to "app", "flushAt" to 7, "other" to 1))
        assertEquals("app", session.logConfig.serviceName)
        assertEquals(7, session.logConfig.flushAt)
        assertNull(session.logConfig.environment)
        ReplayBufferFactory(session, 0).invoke("never")
        // An unrecognised value leaves the earlier setting (NEVER) unchanged.
        ReplayBufferFactory(session, 0).invoke("sometimes")
        assertEquals(PersonProfiles.NEVER, session.personProfiles)
        // A non-boolean isIdentifiedId is read as false.
        ReplayBufferFactory(session, 14).invoke(mapOf("distinctId" to "u1", "isIdentifiedId" to "yes"))
        assertEquals("u1", session.flagState!!.distinctId)
        assertFalse(session.flagState!!.isIdentifiedId)

        val read = ReplayBufferFactory(session, 17)
        // The level is trimmed and matched regardless of case, traceFlags 3.9 is truncated to 3,
        // and observedTimeUnixNano takes timeUnixNano when absent.
        val record = read.invoke("""{"body":"hi","level":" WARN ","traceFlags":3.9,"timeUnixNano":"5"}""".byteInputStream()) as LogRecord
        assertEquals(TypeValue.WARN, record.level)
        assertEquals(3, record.traceFlags)
        assertEquals("5", record.observedTimeUnixNano)
        // An unknown level falls back to INFO; a record without a body reads as null.
        assertEquals(TypeValue.INFO, (read.invoke("""{"body":"x","level":"loud"}""".byteInputStream()) as LogRecord).level)
        assertNull(read.invoke("""{"level":"info"}""".byteInputStream()))
    }
}
