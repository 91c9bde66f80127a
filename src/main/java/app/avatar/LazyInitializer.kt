/*
 * Three lambda values carry SDK setup work: one loads template bytes through base.b(), times that
 * load and wraps the result in an AvatarCore, one builds a serializer for a list of strings, and
 * one drains EventLogger's pending event queue into storage. The core builder reports the load
 * time to OtelMetrics with a result attribute of "success" or "asset_missing", and on failure also
 * sends it through AvatarLogger before rethrowing.
 */
package app.avatar

import ai.vallavex.jalrodor.avatar.AvatarCore
import avatar.AvatarTemplateConfig
import e6.m4_2
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Singleton blocks for SDK work: creating the avatar core from the template
 * assets, creating a serializer, and flushing queued events.
 */
val CREATE_AVATAR_CORE: () -> AvatarCore = {
    val base = m4_2(AvatarSdk.appContext, 1)
    AvatarLogger.record(
        LogLevel.ALL, "template_init_start", arrayOf("stage" to "sdk_init"), false
    )
    val startMs = System.currentTimeMillis()
    val bytes = try {
        base.b()
    } catch (e: Throwable) {
        AvatarLogger.record(
            LogLevel.ERROR,
            "template_init",
            arrayOf("reason" to (e.message ?: e.javaClass.simpleName), "stage" to "sdk_init"),
            false
        )
        // The elapsed time is taken before rethrowing so a failed load still reports how long it
        // ran.
        val duration = (System.currentTimeMillis() - startMs).toDouble()
        val attributes = mapOf(
            "file_count" to LongValue(1L),
            "cache_hit" to BoolValue(true),
            "cache_type" to StrValue("assets"),
            "result" to StrValue("asset_missing"),
        )
        OtelMetrics.recordLatency("template_resources_load_measure", duration, attributes)
        // The logger gets the same attributes as the metric plus a description holding the error
        // message, or the exception's class name when the message is null.
        AvatarLogger.trackMetricDetail(
            "template_resources_load_measure",
            duration,
            attributes + mapOf("description" to StrValue(e.message ?: e.javaClass.simpleName))
        )
        // Rethrowing means no AvatarCore is built; the caller sees the original failure.
        throw e
    }
    val duration = (System.currentTimeMillis() - startMs).toDouble()
    OtelMetrics.recordLatency(
        "template_resources_load_measure",
        duration,
        mapOf(
            "file_count" to LongValue(1L),
            "cache_hit" to BoolValue(true),
            "cache_type" to StrValue("assets"),
            "result" to StrValue("success"),
        )
    )
    AvatarCore(AvatarTemplateConfig(bytes))
}

val CREATE_TIMELINE_SERIALIZERS = {
    ListSerializer(String.serializer())
}

val FLUSH_PENDING_EVENTS: () -> Unit = {
    val q = EventLogger.pendingEvents
    val snap = synchronized(q) {
        // The queue is copied and cleared under its own lock and stored outside it, so events
        // enqueued during storage stay for the next flush and none are stored twice.
        if (q.isEmpty()) null else q.toList().also { q.clear() }
    }
    if (snap != null) {
        for (event in snap) {
            // Events are stored in the order they were queued, keeping each one's original enqueue
            // timestamp.
            EventLogger.storeEvent(event.level, event.message, event.kv, event.enqueueMono)
        }
    }
}
