/*
 * Handles three kinds of callbacks through one two-argument function, chosen by `kind`. Kind 0
 * groups uplink audio chunk sizes into latency records on the controller's player. Kind 1 reacts
 * to player state changes: it resets frame timing, sends start and end events, and on Idle after
 * playing builds the playback quality log, metrics and latency spans. Any other kind copies one
 * attribute into an OpenTelemetry builder. Both controller branches share mutable state on the
 * controller, so a quality report is sent only when Idle follows Playing with no Paused in
 * between.
 */
package app.avatar

import android.os.SystemClock
import android.util.Log
import app.audio.PlayerState
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.AttributesBuilder

/**
 * `owner` must match the branch that `kind` selects: an AvatarController for 0 and 1, an
 * AttributesBuilder for anything else. A mismatch throws ClassCastException at the first cast.
 */
class PlaybackReporter(
    val kind: Int,
    val owner: Any,
) : Function2<Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {

        // Uplink batch: reports latency once enough audio has been accumulated
        0 -> {
            // The current time in ms, used only as the window start when the controller has no
            // firstSendTimestamp yet.
            val nowMs = (p1 as Number).toLong()
            // Each entry is a Pair of chunk size and timestamp. An empty batch leaves all
            // controller state untouched.
            val batch = p2 as List<*>
            val tracker = owner as AvatarController
            if (batch.isNotEmpty()) {
                // Byte threshold for one latency record. For example, frameBytes 640 gives 1280.
                val avatarPerRound = tracker.uplinkAudioConfig.frameBytes * 2
                for (entry in batch) {
                    val e = entry as Pair<*, *>
                    val size = (e.first as Number).toInt()
                    val ts = (e.second as Number).toLong()
                    tracker.chunkCount += size
                    // Trace with threshold 1280 and entries of 700, 700 and 300. After the first
                    // entry the count is 700. The second brings it to 1400, which records 1400
                    // bytes ending at the second timestamp and resets the count. The third leaves
                    // 300, which is flushed below.
                    if (tracker.chunkCount >= avatarPerRound) {
                        tracker.player.recordFrameLatency(
                            tracker.chunkCount,
                            tracker.firstSendTimestamp ?: nowMs,
                            ts,
                        )
                        // The next window starts at the timestamp of the chunk that closed this
                        // one, so consecutive windows share their boundary.
                        tracker.firstSendTimestamp = ts
                        tracker.chunkCount = 0
                    }
                }
                // Flushes any remainder at the end of each batch, so chunkCount is always 0 after
                // a non-empty batch and never carries over to the next one.
                if (tracker.chunkCount > 0) {
                    // The remainder window ends at the last entry's timestamp.
                    val lastTs = ((batch.last() as Pair<*, *>).second as Number).toLong()
                    tracker.player.recordFrameLatency(
                        tracker.chunkCount,
                        tracker.firstSendTimestamp ?: nowMs,
                        lastTs,
                    )
                    tracker.firstSendTimestamp = lastTs
                    tracker.chunkCount = 0
                }
            }
            Unit
        }
        // Playback state change
        1 -> {
            // For this branch p1 is the new PlayerState and p2 says whether playback is in
            // fallback mode.
            val state = p1 as PlayerState
            val isFallback = p2 as Boolean
            val tracker = owner as AvatarController
            when (state) {
                PlayerState.Playing -> {
                    // restart frame timing for the new playback
                    val timing = tracker.timingTracker
                    timing.frameCount = 0
                    timing.startTimeMs = System.currentTimeMillis()
                    timing.lastFrameTimeMs = 0L
                    timing.jankCount = 0
                    timing.sumIntervalMs = 0.0
                    timing.sumSquaresMs = 0.0
                    timing.frameCpuTimes.clear()
                    // Process CPU time in ms at playback start, stored with the wall-clock start
                    // time.
                    timing.startCpuTimeMs = android.os.Process.getElapsedCpuTime()
                    tracker.isPlaying = true
                    // isStreaming is cleared only on Idle. A Playing that follows Paused therefore
                    // does not send playback_started again, and it does not overwrite the fallback
                    // flag captured here.
                    if (!tracker.isStreaming) {
                        tracker.isStreaming = true
                        tracker.isFallbackMode = isFallback
                        // A null conversation id becomes an empty string, and the conversation_id
                        // attribute is then omitted.
                        val convId = tracker.conversationId ?: ""
                        tracker.lastConversationId = convId
                        val startAttrs = buildList {
                            add(Pair("avatar_id", tracker.avatarConfig.id))
                            if (tracker.lastConversationId.isNotEmpty()) add(Pair("conversation_id", tracker.lastConversationId))
                        }
                        AvatarLogger.sendEvent(
                            LogLevel.ALL,
                            "playback_started",
                            *startAttrs.toTypedArray(),
                        )
                    }
                }
                PlayerState.Idle -> {
                    // The conversation id is read and cleared on every Idle, even when no report
                    // follows.
                    val convId = tracker.conversationId
                    tracker.conversationId = null
                    // Paused also clears isPlaying, so Idle after Paused sends no report and
                    // leaves lastSummary in place.
                    if (tracker.isPlaying) {
                        val summary = tracker.player.lastSummary
                        // The summary is consumed here, so a second Idle cannot report it again.
                        tracker.player.lastSummary = null
                        if (summary != null) {
                            val convIdStr = convId ?: ""
                            val frameStats = tracker.timingTracker.snapshot()

                            val starvations = summary.starvation
                            // Events with a null duration still add to the count but add nothing
                            // to max or total. No durations gives a max of 0.
                            val stallDurations = starvations.mapNotNull { it.durationMs }
                            val totalStall = stallDurations.sum()
                            val maxStall = stallDurations.maxOrNull() ?: 0L
                            val stallJson = org.json.JSONObject().apply {
                                put("count", starvations.size)
                                put("max_ms", maxStall)
                                put("total_ms", totalStall)
                                // The stall ratio is rounded to four decimals. For example, 350 ms
                                // of stall over 10000 ms gives 0.035. A zero playback duration
                                // gives 0.0 and avoids the division.
                                put("ratio", if (frameStats.durationMs > 0) Math.round(totalStall.toDouble() / frameStats.durationMs * 10000) / 10000.0 else 0.0)
                                put("req_end", starvations.any { it.reqEnd })
                                put("events", org.json.JSONArray().apply {
                                    for (s in starvations) {
                                        put(org.json.JSONObject().apply {
                                            put("start_ts", s.startTs)
                                            // audioTime is scaled by 1000 and rounded. For
                                            // example, 1.2345 becomes 1235.
                                            put("audio_time_ms", Math.round(s.audioTime * 1000))
                                            // JSONObject.NULL writes an explicit null so the key
                                            // is still present for events without a duration.
                                            put("duration_ms", s.durationMs ?: org.json.JSONObject.NULL)
                                            put("frames_at_enter", s.framesAtEnter)
                                            put("frames_at_recover", s.framesAtRecover ?: org.json.JSONObject.NULL)
                                        })
                                    }
                                })
                            }

                            // Built the same way as the stall block, but without req_end or
                            // audio_time_ms.
                            val audioStarvations = summary.audioStall
                            val audioStallDurations = audioStarvations.mapNotNull { it.durationMs }
                            val audioTotalStall = audioStallDurations.sum()
                            val audioMaxStall = audioStallDurations.maxOrNull() ?: 0L
                            val audioStallJson = org.json.JSONObject().apply {
                                put("count", audioStarvations.size)
                                put("max_ms", audioMaxStall)
                                put("total_ms", audioTotalStall)
                                put("ratio", if (frameStats.durationMs > 0) Math.round(audioTotalStall.toDouble() / frameStats.durationMs * 10000) / 10000.0 else 0.0)
                                put("events", org.json.JSONArray().apply {
                                    for (s in audioStarvations) {
                                        put(org.json.JSONObject().apply {
                                            put("start_ts", s.startTs)
                                            put("duration_ms", s.durationMs ?: org.json.JSONObject.NULL)
                                            put("frames_at_enter", s.framesAtEnter)
                                            put("frames_at_recover", s.framesAtRecover ?: org.json.JSONObject.NULL)
                                        })
                                    }
                                })
                            }

                            val fpsJson = org.json.JSONObject().apply {
                                // FPS and CPU usage are rounded to one decimal, jank ratio to two
                                // and the fps coefficient to three. For example, an avg fps of
                                // 29.96 is written as 30.0.
                                put("avg_fps", Math.round(frameStats.avgFps * 10.0) / 10.0)
                                put("frame_count", frameStats.frameCount)
                                put("duration_ms", frameStats.durationMs)
                                put("jank_ratio", Math.round(frameStats.jankRatio.toDouble() * 100) / 100.0)
                                put("fps_cv", Math.round(frameStats.fpsCv.toDouble() * 1000) / 1000.0)
                                put("cpu_usage_percent", Math.round(frameStats.cpuUsagePercent * 10.0) / 10.0)
                                // Benchmark scores are added only when a benchmark result exists.
                                AvatarSdk.benchmarkResult?.let { bench ->
                                    put("cpu_score", bench.cpuScore)
                                    put("gpu_score", bench.gpuScore)
                                }
                                put("renderer_backend", "vulkan")
                            }

                            val latencyData = summary.latency
                            // The latency block is omitted when empty. Keys must be Strings and
                            // values Numbers, or the casts throw.
                            val latencyJson = if (latencyData.isNotEmpty()) {
                                org.json.JSONObject().apply {
                                    for ((k, v) in latencyData) put(k as String, (v as Number).toLong())
                                }
                            } else null

                            // any stall during playback raises the report level
                            val hasStalls = starvations.isNotEmpty() || audioStarvations.isNotEmpty()

                            // Nested JSON blocks are sent as string attributes. The same array
                            // goes to both the structured log and the typed event.
                            val attrs = buildList<Pair<String, AvatarHandle>> {
                                add(Pair("avatar_id", StrValue(tracker.avatarConfig.id)))
                                if (convIdStr.isNotEmpty()) add(Pair("conversation_id", StrValue(convIdStr)))
                                add(Pair("end_reason", StrValue(summary.endReason)))
                                add(Pair("is_fallback", BoolValue(summary.isFallback)))
                                add(Pair("is_custom_animation", BoolValue(summary.isCustomAnimation)))
                                // Any codec other than OPUS is reported as "pcm".
                                add(Pair("input_audio_format", StrValue(if (tracker.uplinkAudioConfig.codec == AudioCodec.OPUS) "opus" else "pcm")))
                                add(Pair("uplink_audio_format", StrValue(tracker.getUplinkAudioFormat())))
                                add(Pair("audio_duration_ms", LongValue(summary.audioDurationMs)))
                                add(Pair("audio_ended", BoolValue(summary.audioEnded)))
                                add(Pair("animation_frame_count", LongValue(summary.serverFrameCount.toLong())))
                                add(Pair("animation_ended", BoolValue(summary.animationEnded)))
                                add(Pair("fps", StrValue(fpsJson.toString())))
                                add(Pair("stall", StrValue(stallJson.toString())))
                                add(Pair("audio_stall", StrValue(audioStallJson.toString())))
                                if (latencyJson != null) add(Pair("latency", StrValue(latencyJson.toString())))
                                tracker.drivingConnection?.let { conn ->
                                    val sent = conn.sentCount.get()
                                    val err = conn.errorCount.get()
                                    // The send counts are added only after at least one send. Both
                                    // counters are reset on every Idle below.
                                    if (sent > 0) {
                                        add(Pair("ws_send_total", LongValue(sent.toLong())))
                                        add(Pair("ws_send_failed", LongValue(err.toLong())))
                                    }
                                }
                            }
                            val deduped = attrs.toTypedArray()
                            val level = if (hasStalls) LogLevel.WARNING else LogLevel.ALL
                            // The log and the typed event are sent only when the logger is ready.
                            // The metrics below are recorded either way.
                            if (AvatarLogger.ready) {
                                val common = AvatarLogger.commonParams()
                                val timeAttrs = buildList {
                                    val now = SystemClock.elapsedRealtime()
                                    // Maps the monotonic clock onto wall time. For example, now
                                    // 5000 with monoBaseMs 1000 gives wallClockBaseMs + 4000. The
                                    // lock makes both bases come from the same sync.
                                    val localTs = synchronized(ClockSync) {
                                        now - ClockSync.monoBaseMs + ClockSync.wallClockBaseMs
                                    }
                                    add(Pair("timestamp", localTs.toString()))
                                    val serverTs = ClockSync.toServerTimeOrNull(SystemClock.elapsedRealtime())
                                    if (serverTs != null) add(Pair("server_timestamp", serverTs.toLong().toString()))
                                }
                                // Insertion order is level, time fields, playback attributes, then
                                // common params. A later key overwrites an earlier one, so common
                                // params win on a name clash.
                                val fields = buildMap(8) {
                                    put("level", level.name.lowercase())
                                    for ((key, value) in timeAttrs) put(key, value)
                                    for ((key, value) in deduped) {
                                        put(
                                            key,
                                            when (value) {
                                                is StrValue -> value.value
                                                is BoolValue -> value.value.toString()
                                                is LongValue -> value.value.toString()
                                                is DoubleValue -> value.value.toString()
                                                else -> value.toString()
                                            },
                                        )
                                    }
                                    // Reads exactly the first eight common params, so
                                    // commonParams() must return at least eight entries or the
                                    // index throws.
                                    for (i in 0 until 8) {
                                        val (key, value) = common[i]
                                        put(key, value)
                                    }
                                }
                                AvatarLogger.info("Tracker", "track: playback_quality", fields)
                                // A failure in the typed send is caught and logged, so metric
                                // recording below still runs.
                                try {
                                    EventLogger.log(level, "playback_quality", *deduped)
                                } catch (e: Throwable) {
                                    Log.w("[JalroDor] Tracker", "OTel typed send failed: " + e.message)
                                }
                            }
                            val dsm = AvatarSdk.config.drivingServiceMode.name.lowercase()
                            val perfAttrs = arrayOf(
                                Pair("dsm", StrValue(dsm)),
                                Pair("is_fallback", BoolValue(summary.isFallback)),
                                Pair("is_custom_animation", BoolValue(summary.isCustomAnimation)),
                                Pair("end_reason", StrValue(summary.endReason)),
                                Pair("renderer_backend", StrValue("vulkan")),
                            )
                            // These low-cardinality attributes tag every metric and span below.
                            val pa = mapOf(*perfAttrs)
                            OtelMetrics.recordMetric("playback_duration_ms", frameStats.durationMs, pa)
                            OtelMetrics.recordMetric("playback_audio_duration_ms", summary.audioDurationMs, pa)
                            OtelMetrics.recordMetric("playback_animation_frame_count", summary.serverFrameCount.toLong(), pa)
                            // Metrics round avg fps to a whole number, while the JSON keeps one
                            // decimal.
                            OtelMetrics.recordMetric("playback_avg_fps", Math.round(frameStats.avgFps).toLong(), pa)
                            OtelMetrics.recordMetric("playback_jank_frame_count", frameStats.jankFrameCount.toLong(), pa)
                            // GPU percentiles are recorded only when p50 is positive. The three
                            // percentiles are always recorded together.
                            if (frameStats.gpuRenderP50Ms > 0f) {
                                OtelMetrics.recordMetric("playback_gpu_render_p50_ms", Math.round(frameStats.gpuRenderP50Ms).toLong(), pa)
                                OtelMetrics.recordMetric("playback_gpu_render_p90_ms", Math.round(frameStats.gpuRenderP90Ms).toLong(), pa)
                                OtelMetrics.recordMetric("playback_gpu_render_p95_ms", Math.round(frameStats.gpuRenderP95Ms).toLong(), pa)
                            }
                            OtelMetrics.recordMetric("playback_cpu_usage_percent", Math.round(frameStats.cpuUsagePercent).toLong(), pa)
                            OtelMetrics.recordMetric("playback_stall_count", starvations.size.toLong(), pa)
                            OtelMetrics.recordMetric("playback_stall_max_ms", maxStall, pa)
                            OtelMetrics.recordMetric("playback_stall_total_ms", totalStall, pa)
                            OtelMetrics.recordMetric("playback_audio_stall_count", audioStarvations.size.toLong(), pa)
                            OtelMetrics.recordMetric("playback_audio_stall_max_ms", audioMaxStall, pa)
                            OtelMetrics.recordMetric("playback_audio_stall_total_ms", audioTotalStall, pa)
                            tracker.drivingConnection?.let { conn ->
                                val sent = conn.sentCount.get()
                                val err = conn.errorCount.get()
                                if (sent > 0) {
                                    OtelMetrics.recordMetric("playback_ws_send_total", sent.toLong(), pa)
                                    OtelMetrics.recordMetric("playback_ws_send_failed", err.toLong(), pa)
                                }
                            }
                            // tap_0 is the baseline for each marker span. Without it no marker
                            // spans are recorded. A value that is present but not a Long throws
                            // here.
                            val ts0 = latencyData["tap_0"] as Long?
                            if (ts0 != null) {
                                val audioFormatAttrs = arrayOf(
                                    Pair("input_audio_format", StrValue(if (tracker.uplinkAudioConfig.codec == AudioCodec.OPUS) "opus" else "pcm")),
                                    Pair("uplink_audio_format", StrValue(tracker.getUplinkAudioFormat())),
                                )
                                val audioFormatMap = mapOf(*audioFormatAttrs)
                                // Copies the perf attributes into a new map and adds the audio
                                // formats, leaving `pa` unchanged.
                                val trackAttrs = LinkedHashMap(pa).apply { putAll(audioFormatMap) }
                                AvatarController.recordMarkerSpan(summary, ts0, trackAttrs, "playback_latency_tap_1_ms", "tap_1")
                                AvatarController.recordMarkerSpan(summary, ts0, trackAttrs, "playback_latency_tap_2_ms", "tap_2")
                                AvatarController.recordMarkerSpan(summary, ts0, trackAttrs, "playback_latency_tap_4_ms", "tap_4")
                                AvatarController.recordMarkerSpan(summary, ts0, trackAttrs, "playback_latency_anim_0_ms", "anim_0")
                                AvatarController.recordMarkerSpan(summary, ts0, trackAttrs, "playback_latency_anim_1_ms", "anim_1")
                                AvatarController.recordMarkerSpan(summary, ts0, trackAttrs, "playback_latency_anim_2_ms", "anim_2")
                            }
                            AvatarController.reportPlaybackTrace(tracker, convId ?: "", summary)
                        }
                    }
                    // Runs on every Idle, whether or not a report was sent.
                    tracker.isPlaying = false
                    tracker.drivingConnection?.let {
                        // The per-playback send counters restart from zero after each Idle.
                        it.sentCount.set(0)
                        it.errorCount.set(0)
                    }
                    // Sends playback_ended only when a matching playback_started was sent.
                    if (tracker.isStreaming) {
                        tracker.isStreaming = false
                        val closeAttrs = buildList {
                            add(Pair("avatar_id", tracker.avatarConfig.id))
                            // Source comes from the fallback flag captured when streaming started,
                            // not from the current p2.
                            add(Pair("source", if (tracker.isFallbackMode) "fallback" else "streaming"))
                            if (tracker.lastConversationId.isNotEmpty()) add(Pair("conversation_id", tracker.lastConversationId))
                        }
                        AvatarLogger.sendEvent(
                            LogLevel.ALL,
                            "playback_ended",
                            *closeAttrs.toTypedArray(),
                        )
                    }
                }
                // Pausing clears only isPlaying. Streaming stays active, so resuming sends no new
                // start event.
                PlayerState.Paused -> {
                    tracker.isPlaying = false
                }
                else -> {}
            }
            // The callback is invoked after handling, for every state including those with no
            // branch of their own.
            tracker.onEventCallback?.invoke(state)
            Unit
        }
        // Writes every entry except the index
        else -> {
            // For this branch p1 must be an AttributeKey and p2 its value, which is written under
            // that key.
            val entry = p1 as AttributeKey<Any?>
            if (entry.key != "_index")
                (owner as AttributesBuilder).put(entry, p2)
            Unit
        }
    }
}
