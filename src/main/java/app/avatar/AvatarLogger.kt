/*
 * Routes SDK log lines and tracker events. Each of debug, info, warn and error queues a LogEntry
 * on LogSink.pending regardless of minLevel, and writes to Android Log only when its level passes
 * minLevel. Tracker events go through record, which can collapse repeats by a key built from the
 * name and TelemetryBuffer.KEYS attributes. record then either holds the event in pendingEvents
 * while ready is false or hands it to sendEvent. sendEvent merges a clock-derived timestamp, the
 * caller's attributes and commonParams into one map, logs it through info, and passes the caller's
 * attributes to EventLogger.
 */
package app.avatar

import android.os.SystemClock
import android.util.Log
import app.logging.LogEntry
import app.logging.LogSink
import kotlinx.coroutines.launch

internal object AvatarLogger {

    /**
     * Supplies the per-key counters, the clock and the window length timeoutMs that record uses to
     * suppress repeats.
     */
    val suppressor = TelemetryBuffer()

    // ---- Events queued until the logger is ready ----

    val pendingEvents = mutableListOf<QueuedEvent>()

    /**
     * Read without a lock by record and enqueueRecord; while false, record queues events in
     * pendingEvents and enqueueRecord leaves out the AvatarSdk identity attributes.
     */
    @Volatile
    var ready: Boolean = false

    /**
     * Threshold for Android Log output only; enqueueRecord ignores it, so records at any level
     * reach LogSink.
     */
    var minLevel: LogLevel = LogLevel.WARNING

    // ---- Public customer-visible SDK log methods ----

    fun debug(tag: String, message: String) {
        enqueueRecord(LogLevel.ALL, tag, message, null, null)
        if (LogLevel.ALL >= minLevel) {
            Log.d("[JalroDor] $tag", message)
        }
    }

    fun info(tag: String, message: String, attrs: Map<String, String?>? = null) {
        enqueueRecord(LogLevel.ALL, tag, message, null, attrs)
        if (LogLevel.ALL >= minLevel) {
            // Appends attrs as "k=v, " pairs in brackets on a new line, keeping the trailing
            // separator; e.g. message "m" with {a=1} becomes "m\n[a=1, ]", and a null value prints
            // as "null".
            val suffix = if (attrs != null) {
                val sb = StringBuilder(message)
                sb.append("\n[")
                for ((k, v) in attrs) {
                    sb.append(k).append("=").append(v).append(", ")
                }
                sb.append("]")
                sb.toString()
            } else {
                message
            }
            Log.i("[JalroDor] $tag", suffix)
        }
    }

    fun warn(tag: String, message: String, throwable: Throwable? = null) {
        enqueueRecord(LogLevel.WARNING, tag, message, throwable, null)
        if (LogLevel.WARNING >= minLevel) {
            Log.w("[JalroDor] $tag", message, throwable)
        }
    }

    fun error(tag: String, message: String, throwable: Throwable? = null) {
        enqueueRecord(LogLevel.ERROR, tag, message, throwable, null)
        if (LogLevel.ERROR >= minLevel) {
            Log.e("[JalroDor] $tag", message, throwable)
        }
    }

    /**
     * Enqueue a log record directly to [LogSink] — unaffected by [minLevel].
     * All public customer-visible SDK log methods (`debug`, `info`, `warn`, `error`) call this.
     */
    internal fun enqueueRecord(
        level: LogLevel,
        tag: String,
        message: String,
        throwable: Throwable?,
        attrs: Map<String, String?>?,
    ) {
        // Attributes are layered in order: fixed tag, platform and version, then identity fields
        // once ready, then exception text, then caller attrs; putAll overwrites on duplicate keys,
        // so caller attrs win.
        val allAttrs = mutableMapOf<String, String?>()
        allAttrs["tag"] = tag
        allAttrs["platform"] = "Android"
        allAttrs["sdk_version"] = "1.3.7-beta.1"
        
        if (ready) {
            allAttrs["app_id"] = AvatarSdk.appId
            allAttrs["user_id"] = AvatarSdk.traceId
            allAttrs["region"] = AvatarSdk.config.region
            allAttrs["framework"] = ""
            allAttrs["framework_version"] = ""
        }
        if (throwable != null) {
            allAttrs["exception"] = throwable.toString()
        }
        if (attrs != null) {
            allAttrs.putAll(attrs)
        }
        // The entry's level is the enum name in lower case, and ts is wall-clock time at enqueue.
        LogSink.pending.offer(
            LogEntry(
                level = level.name.lowercase(),
                ts = System.currentTimeMillis(),
                msg = message,
                extra = allAttrs,
            ),
        )
        // Flush once a full batch has queued up.
        if (LogSink.pending.size >= 100) {
            // Every call that sees 100 or more entries launches its own drain on LogSink.scope, so
            // a burst can start several; below that, HeartbeatLoop.flush empties the queue every
            // 10 seconds.
            LogSink.scope.launch { LogSink.drainQueue() }
        }
    }

    // ---- Tracker auto-events ----

    internal fun trackMetric(name: String, value: Double, attrs: Map<String, Any>) {
        OtelMetrics.recordMetric(name, value, attrs)
    }

    internal fun trackMetricDetail(name: String, value: Double, attrs: Map<String, AvatarHandle>) {
        // The metric value goes first under "value" as a DoubleValue, followed by attrs in map
        // order; an attrs entry keyed "value" becomes a second pair.
        val mutable = mutableListOf<Pair<String, AvatarHandle>>(
            Pair("value", DoubleValue(value)),
        )
        for ((k, v) in attrs) {
            mutable.add(Pair(k, v))
        }
        // Failures from EventLogger are logged as a warning and not rethrown.
        try {
            EventLogger.log(LogLevel.ALL, name, *mutable.toTypedArray())
        } catch (e: Throwable) {
            Log.w("[JalroDor] Tracker", "logMetricDetail failed: ${e.message}")
        }
    }

    /**
     * Falls back to the class's simple name when message is null, then caps the text at 300
     * characters.
     */
    fun errorMessage(error: Exception) =
        (error.message ?: error.javaClass.simpleName).take(300)

    // ---- Tracker integration ----

    /** Record an event: suppresses repeated keys, enqueues or logs. */
    fun record(level: LogLevel, name: String, attributes: Array<out Pair<String, String?>>, dedupe: Boolean) {
        var attrs = attributes

        if (dedupe) {
            // The key is the name plus "|k=v" for each KEYS entry found with a non-null value, in
            // KEYS order; e.g. name "tap" with screen=home gives "tap|screen=home" if screen were
            // one of KEYS.
            val sb = StringBuilder(name)
            for (k in TelemetryBuffer.KEYS) {
                // Only the first pair with a matching key counts; absent or null values are
                // skipped, not written as empty.
                val v = attributes.find { it.first == k }?.second ?: continue
                sb.append('|')
                    .append(k)
                    .append('=')
                    .append(v)
            }
            val key = sb.toString()

            val now = suppressor.millisTimeSource()
            var count: Int? = null
            // count is set inside the lambda only when a new window starts, which is how the
            // return below tells an emitted event from a suppressed one.
            suppressor.counters.compute(key) { _, current ->
                if (current == null || now - current.first >= suppressor.timeoutMs) {
                    // New window or expired: emit with the count suppressed so far, and reset
                    count = current?.second ?: 0
                    // For example, after one emitted event and three repeats inside timeoutMs,
                    // the next event past the interval is emitted with suppressed_count=3.
                    Pair(now, 0)
                } else {
                    // The start time is kept, so the window does not slide with repeats; it ends
                    // timeoutMs after the last emitted event.
                    Pair(current.first, current.second + 1)
                }
            }
            // No count means this event is suppressed.
            val suppressedCount = count ?: return
            // A first event, or one with no repeats in between, is sent without suppressed_count.
            if (suppressedCount > 0) {
                attrs = attributes.toMutableList().apply {
                    add(Pair("suppressed_count", suppressedCount.toString()))
                }.toTypedArray()
            }
        }
        if (!ready) {
            synchronized(pendingEvents) {
                @Suppress("UNCHECKED_CAST")
                pendingEvents.add(QueuedEvent(level, name, attrs as Array<Pair<String, String>>, System.currentTimeMillis(), ClockSync.toServerTimeOrNull(SystemClock.elapsedRealtime())))
            }
            // Queued events are not passed to sendEvent here.
            return
        }
        sendEvent(level, name, *attrs)
    }

    /** Immediately send a single tracker event. */
    internal fun sendEvent(level: LogLevel, name: String, vararg attributes: Pair<String, String?>) {
        val common = commonParams()
        val extra = mutableListOf<Pair<String, String?>>()
        // Timestamp: base offset plus monotonic time elapsed since the reference point.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Reads both bases under the ClockSync monitor; e.g. wallClockBaseMs 1,000,000, monoBaseMs
        // 5,000 and elapsedRealtime 8,000 give timestamp 1,003,000.
        val ts = synchronized(ClockSync) {
            (ClockSync.wallClockBaseMs + (elapsedRealtime - ClockSync.monoBaseMs)).toString()
        }
        extra.add(Pair("timestamp", ts))
        // server_timestamp is added only when ClockSync returns a value, truncated by toLong.
        ClockSync.toServerTimeOrNull(SystemClock.elapsedRealtime())?.let {
            extra.add(Pair("server_timestamp", it.toLong().toString()))
        }
        val all = mutableListOf<Pair<String, String?>>(
            Pair("level", level.name.lowercase()),
        )
        all.addAll(extra)
        all.addAll(attributes)
        all.addAll(common)

        // mapOf keeps the last pair per key, so caller attributes override level and timestamps,
        // and commonParams override all of them; e.g. a caller "region" is replaced by the config
        // region.
        val attrMap = mapOf(*all.toTypedArray())

        // The merged map reaches LogSink through info and enqueueRecord; EventLogger below gets
        // only the caller's attributes, without level, timestamps or commonParams.
        info("Tracker", "track: $name", attrMap)

        try {
            EventLogger.emitStrings(level, name, *attributes)
        } catch (e: Throwable) {
            Log.w("[JalroDor] Tracker", "OTel send failed: ${e.message}")
        }
    }

    /**
     * Reads AvatarSdk and its config on each call, so values track the current configuration.
     */
    internal fun commonParams(): Array<Pair<String, String?>> = arrayOf(
        Pair("app_id", AvatarSdk.appId),
        Pair("user_id", AvatarSdk.traceId),
        Pair("sdk_version", "1.3.7-beta.1"),
        Pair("platform", "Android"),
        Pair("region", AvatarSdk.config.region),
        Pair("dsm", AvatarSdk.config.drivingServiceMode.name.lowercase()),
        Pair("framework", ""),
        Pair("framework_version", ""),
    )
}
