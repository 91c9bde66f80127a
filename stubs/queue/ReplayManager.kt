// Stand-in for the analytics SDK's send queue as its newer Android part builds it from a queue config (not
// served; the served core's PostHogQueue takes an endpoint instead). Each event is written to its own file
// under "<path>/<name>" (the oldest dropped past the queue size); the oldest are sent a batch at a time through
// the config's sender once flushAt wait, on flush() and every flush interval after start(). A failed send keeps
// its files when the status is worth retrying or the network failed. All work runs on the executor's thread.
package queue

import com.posthog.PostHogConfig
import com.posthog.PostHogEvent
import com.posthog.internal.PostHogApiError
import com.posthog.internal.PostHogQueueInterface
import featureflags.ReplayQueueConfig
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

internal class ReplayManager(
    private val config: PostHogConfig,
    private val spec: ReplayQueueConfig,
    private val executor: ScheduledExecutorService,
) : PostHogQueueInterface {
    private val dir = File(spec.host, spec.apiKey)
    private val files = ArrayList<File>()
    private var timer: ScheduledFuture<*>? = null

    private fun setting(read: (Any?) -> Any?) = read(config) as Int

    override fun add(event: PostHogEvent) = executor.execute {
        dir.mkdirs()
        if (files.size >= setting(spec.serialize)) files.removeAt(0).delete()
        val file = File(dir, "${event.uuid ?: UUID.randomUUID()}.event")
        file.bufferedWriter().use { spec.onRetry(event, it) }
        files.add(file)
        if (files.size >= setting(spec.deserialize)) send()
    }

    override fun flush() = executor.execute(::send)

    private fun send() {
        val batch = files.take(setting(spec.onSuccess))
        if (batch.isEmpty()) return
        val events = batch.mapNotNull { file -> file.inputStream().use { spec.onStart(it) } }
        val keep = try {
            spec.onComplete(events)
            false
        } catch (e: PostHogApiError) {
            spec.isRetriableStatusCode(e.statusCode)
        } catch (e: IOException) {
            true
        }
        if (!keep) {
            batch.forEach { it.delete() }
            files.removeAll(batch)
        }
    }

    override fun start() {
        val seconds = setting(spec.onFailure).toLong()
        timer = executor.scheduleWithFixedDelay(::send, seconds, seconds, TimeUnit.SECONDS)
    }

    override fun stop() {
        timer?.cancel(false)
    }

    override fun clear() = executor.execute {
        files.forEach { it.delete() }
        files.clear()
    }
}
