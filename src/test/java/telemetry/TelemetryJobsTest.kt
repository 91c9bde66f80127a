package telemetry

import ai.vallavex.jalrodor.avatar.AvatarCore
import ai.vallavex.jalrodor.model.driveningress.v2.Flame
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation
import app.audio.AudioFramePlayer
import app.audio.PlaybackQualityData
import app.audio.PlayerState
import app.audio.StarvationEvent
import app.avatar.AnimationFrames
import app.avatar.AudioConfig
import app.avatar.AvatarController
import app.avatar.AvatarLogger
import app.avatar.AvatarSdk
import app.avatar.ClockSync
import app.avatar.Configuration2
import app.avatar.DrivingServiceMode
import app.avatar.EventLogger
import app.avatar.FLUSH_PENDING_EVENTS
import app.avatar.LogLevel
import app.avatar.MetricsExporter
import app.avatar.OtelEventStore
import app.avatar.OtelMetrics
import app.avatar.OtelTracing
import app.avatar.ParsedTraceparent
import app.avatar.PersistedStateFile
import app.avatar.PlaybackReporter
import app.avatar.QualityPreset
import app.avatar.StackTraceFormatter
import app.avatar.StrValue
import app.avatar.StreamChunk
import app.avatar.TelemetryInitializer
import app.avatar.TraceIds
import app.device.DeviceInfoCache
import avatar.AvatarTemplateConfig
import avatar.CharacterData
import avatar.assets.AvatarAssetParser
import avatar.assets.AvatarManager
import backend.AvatarRestServer
import collector.OtlpCollector
import collector.OtlpCollector.attributes
import collector.OtlpCollector.children
import collector.OtlpCollector.hex
import collector.OtlpCollector.string
import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A decoded protobuf message: each field number maps to the values read for that field, so
 * it[7]!![0] is the first value of field 7.
 */
private typealias Msg = Map<Int, List<Any>>

@RunWith(RobolectricTestRunner::class)
class TelemetryJobsTest {
    // One collector for the whole class: telemetry starts once and keeps exporting to it across
    // tests, so each test finds its records by a name of its own, such as tele_parked.
    companion object {
        val collector = OtlpCollector()
        /**
         * Set under the collector's lock; volatile so that a later test sees it.
         */
        @Volatile var started = false
    }

    // Polls every 100 ms until probe gives non-null, then returns that value; after timeoutMs it
    // throws IllegalStateException. Boolean conditions go through takeIf { it }, because false
    // would otherwise count as an answer.
    private fun <T : Any> await(what: String, timeoutMs: Long = 20_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            probe()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(100)
        }
    }

    /** The SDK's initialisation, which starts telemetry, once for the whole class. */
    private fun start() {
        // The lock makes a second caller wait until the first has started the SDK, so
        // initialisation runs once.
        synchronized(collector) {
            if (!started) {
                started = true
                // Set before initialising, so the exporters are built towards this class's
                // collector.
                TelemetryInitializer.collectorUrlOverride = collector.url()
                // API calls go to a local port; the avatar-load test points this at its own server
                // instead.
                AvatarSdk.apiBaseUrlOverride = "http://127.0.0.1:9"
                if (!AvatarSdk.initialized) {
                    AvatarSdk.initialize2(RuntimeEnvironment.getApplication(), "app-telemetry",
                        Configuration2("eu-central", DrivingServiceMode.values()[0], LogLevel.ALL, QualityPreset.values()[0], emptyMap<Any, Any>()))
                } else {
                    // Another test class started the SDK towards its own collector: telemetry starts again towards this one.
                    EventLogger.initialized = false
                    OtelMetrics.initialized = false
                    // The earlier meter provider stops exporting.
                    OtelMetrics.meterProvider?.shutdown()?.join(10, TimeUnit.SECONDS)
                    OtelTracing.initialized = false
                    // Only telemetry restarts; the SDK keeps its appId and region from the first
                    // initialisation.
                    runBlocking { TelemetryInitializer.initialize(RuntimeEnvironment.getApplication(), AvatarSdk.appId, AvatarSdk.config.region, System.currentTimeMillis()) }
                }
            }
        }
        // Outside the lock, so every test waits until the clock, log export, tracing and metrics
        // are ready, not only the test that started the SDK.
        await("telemetry start") { (ClockSync.calibrated && EventLogger.ready && OtelTracing.initialized && OtelMetrics.initialized).takeIf { it } }
    }

    private fun spans(): List<Msg> {
        // Flushing first makes spans that ended just now reach the collector. The path 1, 2, 2
        // follows the OTLP nesting: resource spans, then scope spans, then spans.
        OtelTracing.tracerProvider!!.forceFlush().join(10, TimeUnit.SECONDS)
        return collector.messages("/v1/traces", 1, 2, 2)
    }

    private fun logs(body: String): List<Msg> {
        // Field 5 of a log record is its body, and field 1 of that AnyValue is its string.
        EventLogger.loggerProvider!!.forceFlush().join(10, TimeUnit.SECONDS)
        return collector.messages("/v1/logs", 1, 2, 2).filter { string(children(it, 5)[0], 1) == body }
    }

    // The outbox holds one JSON object per line for each event not yet sent.
    private fun outbox(): String = OtelEventStore.storeFile!!.readText()

    @Test
    fun sdkInitialisationStartsTelemetryInItsFixedOrder() {
        start()
        assertEquals("Mobile", (DeviceInfoCache.attributes["device_type"] as StrValue).value)
        assertTrue(AvatarLogger.ready)
        val root = await("sdk_init span") { spans().find { string(it, 5) == "sdk_init" } }
        // Phases are the spans whose parent id (field 4) is the root's span id (field 2), ordered
        // by start time (field 7).
        val phases = spans().filter { hex(it, 4) == hex(root, 2) }.sortedBy { it[7]!![0] as Long }
        assertEquals(listOf("prepare", "resolve_region", "init_telemetry"), phases.map { string(it, 5) })
        // Each phase starts where the one before it ended.
        assertEquals(phases[0][8], phases[1][7])
        assertEquals(phases[1][8], phases[2][7])
        // Field 1 of the first resource-spans entry is its resource; that resource's field 1 holds
        // the resource attributes.
        val resource = attributes(collector.messages("/v1/traces", 1, 1)[0], 1)
        assertEquals("jalrodor", resource["service.name"])
        assertEquals(AvatarSdk.appId, resource["app_id"])
        assertTrue(OtelEventStore.storeFile!!.path.endsWith("jalrodor/otel_events.jsonl"))
    }

    @Test
    fun logEventsWaitForTheClockGoThroughTheOutboxAndAreSentOnce() {
        start()
        // While the clock is uncalibrated, events wait in memory and stay out of the outbox.
        ClockSync.calibrated = false
        EventLogger.log(LogLevel.WARNING, "tele_parked", Pair("k", StrValue("v")))
        assertTrue(EventLogger.pendingEvents.any { it.message == "tele_parked" })
        assertFalse(outbox().contains("tele_parked"))
        // The clock syncs: the parked event is stored in the outbox, then exported.
        ClockSync.calibrated = true
        FLUSH_PENDING_EVENTS()
        assertTrue(outbox().contains("\"event\":\"tele_parked\""))
        val sent = await("tele_parked record") { logs("tele_parked").singleOrNull() }
        assertEquals("WARN", string(sent, 3))
        // 13 is the OTLP severity number for WARN.
        assertEquals(13L, sent[2]!![0])
        val attrs = attributes(sent, 6)
        assertEquals("v", attrs["k"])
        assertEquals("tele_parked", attrs["event.name"])
        assertNull(attrs["_index"])
        // The event leaves the outbox only after the send, which can come after the collector
        // already has it, hence the wait.
        await("outbox emptied of tele_parked") { (!outbox().contains("tele_parked")).takeIf { it } }

        // A failed send keeps the event in the outbox.
        collector.status = 400
        EventLogger.log(LogLevel.ALL, "tele_unsent", Pair("n", StrValue("1")))
        // Flush on each try: the refused request is what shows the event was attempted.
        await("tele_unsent refused") {
            EventLogger.loggerProvider!!.forceFlush().join(10, TimeUnit.SECONDS)
            collector.received.find { it.status == 400 && String(it.body).contains("tele_unsent") }
        }
        collector.status = 200
        assertTrue(outbox().contains("tele_unsent"))
        assertTrue(logs("tele_unsent").isEmpty())

        // The next start replays what was not sent, and nothing sent before is sent again.
        EventLogger.startExport()
        await("tele_unsent replayed") { logs("tele_unsent").singleOrNull() }
        await("outbox emptied of tele_unsent") { (!outbox().contains("tele_unsent")).takeIf { it } }
        // With the outbox now empty, a second start has nothing to replay; otherwise the counts
        // below would be 2.
        EventLogger.startExport()
        assertEquals(1, logs("tele_unsent").size)
        assertEquals(1, logs("tele_parked").size)
    }

    @Test
    fun outboxKeepsTheNewestTenThousandEvents() {
        start()
        val file = OtelEventStore.storeFile!!
        // The store's lock keeps writers out while the file is swapped for 10,000 old events with
        // ids 900001 to 910000.
        val saved = synchronized(OtelEventStore.lock) {
            file.readText().also { file.writeText((1..10_000).joinToString("") { "{\"id\":${900_000 + it},\"event\":\"old\",\"level\":\"ALL\",\"contents\":{},\"timestamp\":1}\n" }) }
        }
        // The 10,001st event drops the oldest one, so the file starts at 900002 and ends with
        // tele_cap.
        EventLogger.log(LogLevel.ALL, "tele_cap")
        synchronized(OtelEventStore.lock) {
            val lines = file.readLines()
            // The real outbox goes back before asserting, so a failure does not leave 10,000 old
            // events for the other tests.
            file.writeText(saved)
            assertEquals(10_000, lines.size)
            assertTrue(lines[0].startsWith("{\"id\":900002,"))
            assertTrue(lines.last().contains("\"event\":\"tele_cap\""))
        }
    }

    @Test
    fun metricsAreSentOnlyWhenAnExportIsPending() = OtlpCollector().use { own ->
        val exporter = MetricsExporter("127.0.0.1", OtlpHttpMetricExporter.builder().setEndpoint(own.url() + "/v1/metrics").build())
        // With no export pending, export reports success without sending any request.
        OtelMetrics.exportPending = false
        assertTrue(exporter.export(emptyList<Any>()).join(10, TimeUnit.SECONDS).isSuccess)
        assertEquals(0, own.received.size)
        OtelMetrics.exportPending = true
        assertTrue(exporter.export(emptyList<Any>()).join(10, TimeUnit.SECONDS).isSuccess)
        assertEquals(1, own.received.size)
    }

    @Test
    fun loadAvatarTraceWithItsPhasesReachesTheCollector() {
        start()
        val t0 = System.currentTimeMillis()
        val flow = OtelTracing.startLoadTrace("avatar-7", mapOf("source" to "network"), t0)
        flow.recordEvent("fetch_metadata", t0, t0 + 5)
        flow.recordEvent("load_assets", t0 + 5, t0 + 9, mapOf("needs_download" to true))
        flow.recordSession(false, t0 + 10, mapOf("error" to "boom"))
        // Field 9 of a span holds its attributes.
        val root = await("load_avatar span") { spans().find { string(it, 5) == "load_avatar" && attributes(it, 9)["avatar_id"] == "avatar-7" } }
        // Field 15 is the span status and its field 3 the code; 2 is OTLP's ERROR, which comes
        // from recordSession(false, ...).
        assertEquals(2L, children(root, 15)[0][3]!![0])
        assertEquals("boom", attributes(root, 9)["error"])
        val phases = spans().filter { hex(it, 4) == hex(root, 2) }
        assertEquals(setOf("fetch_metadata", "load_assets"), phases.map { string(it, 5) }.toSet())
        assertTrue(phases.all { hex(it, 1) == hex(root, 1) })
        assertEquals(true, attributes(phases.first { string(it, 5) == "load_assets" }, 9)["needs_download"])
        // Its ids make a W3C traceparent that parses back.
        val trace = hex(root, 1)!!
        val span = hex(root, 2)!!
        // Version 00 with flags 01, the sampled bit, so the parsed result is sampled.
        assertEquals(ParsedTraceparent(trace, span, true), TraceIds.parseTraceParent("00-$trace-$span-01"))
    }

    @Test
    fun metricsAndTheExportersRequestDurationsReachTheCollector() {
        start()
        OtelMetrics.recordMetric("tele_metric", 42L, mapOf("kind" to StrValue("test")))
        // The periodic reader exports every 10 seconds.
        val metric = await("tele_metric", 25_000) { collector.messages("/v1/metrics", 1, 2, 2).find { string(it, 1) == "tele_metric" } }
        // Field 9 of a metric is its histogram and that histogram's field 1 its data points; a
        // point's attributes are its field 9.
        assertEquals("test", attributes(children(metric, 9, 1)[0], 9)["kind"])
        val resource = attributes(collector.messages("/v1/metrics", 1, 1)[0], 1)
        assertEquals("Mobile", resource["device_type"])
        // Each export's own POST is recorded at the next export and sent with the one after.
        val durations = await("request durations") {
            // Each flush forces an export, which carries the previous POST's duration.
            OtelMetrics.meterProvider!!.forceFlush().join(10, TimeUnit.SECONDS)
            collector.messages("/v1/metrics", 1, 2, 2).filter { string(it, 1) == "http.client.request.duration" }
                .flatMap { children(it, 9, 1) }.map { attributes(it, 9) }
                .takeIf { points -> points.any { it["url.template"] == "/v1/metrics" } }
        }
        val point = durations.first { it["url.template"] == "/v1/metrics" }
        assertEquals("POST", point["http.request.method"])
        assertEquals("127.0.0.1", point["server.address"])
        assertEquals(200L, point["http.response.status_code"])
    }

    @Test
    fun loggerSuppressesDuplicatesAndSendsTheCallerSummary() {
        start()
        val caller = StackTraceFormatter.callerSummary()
        // Three identical records inside the window: only the first is sent, and the other two are
        // counted.
        repeat(3) { AvatarLogger.record(LogLevel.ALL, "tele_dup", arrayOf("stage" to "s1", "caller" to caller), true) }
        val first = await("tele_dup") { logs("tele_dup").singleOrNull() }
        assertTrue(attributes(first, 6)["caller"].toString().contains("TelemetryJobsTest"))
        // Once the window has passed, the next one goes out with the count suppressed meanwhile.
        AvatarLogger.suppressor.counters.computeIfPresent("tele_dup|stage=s1") { _, p -> Pair(p.first - 60_000, p.second) }
        AvatarLogger.record(LogLevel.ALL, "tele_dup", arrayOf("stage" to "s1", "caller" to caller), true)
        val second = await("second tele_dup") { logs("tele_dup").takeIf { it.size == 2 } }
        // 2 is the two copies held back from the three calls above.
        assertEquals("2", attributes(second[1], 6)["suppressed_count"])
    }

    @Test
    fun avatarLoadLatencyIsRecordedInMilliseconds() {
        start()
        val rest = AvatarRestServer()
        AvatarSdk.apiBaseUrlOverride = rest.start()
        // The shape, splat and idle files each hold a single byte.
        rest.avatars["tele-avatar"] = AvatarRestServer.Avatar().apply { listOf("shape.pb", "sd.ply", "idle.pb").forEach { files[it] = byteArrayOf(1) } }
        runBlocking { AvatarManager.fetchAvatar("tele-avatar", false, null) }
        rest.server.shutdown()
        val metric = await("fetch_avatar_latency") {
            OtelMetrics.meterProvider!!.forceFlush().join(10, TimeUnit.SECONDS)
            collector.messages("/v1/metrics", 1, 2, 2).find { string(it, 1) == "fetch_avatar_latency" }
        }
        // Field 3 of a metric is its unit.
        assertEquals("ms", string(metric, 3))
    }

    /** A player and its controller for one loaded avatar, as an avatar view makes them. */
    private fun controller(): AvatarController {
        val ctx = RuntimeEnvironment.getApplication()
        val core = AvatarCore(AvatarTemplateConfig(ByteArray(64) { it.toByte() }))
        val idle = FlameAnimation.newBuilder().apply {
            // Four idle keyframes, each with a 3-value jaw pose and 100 expression values.
            repeat(4) { addKeyframes(Flame.newBuilder().addAllJawPose(listOf(0f, 0f, 0f)).addAllExpression(List(100) { 0f })) }
        }.build().toByteArray()
        val meta = AvatarAssetParser.parse(
            """{"version":"1","updatedAt":"2025-01-01T00:00:00Z",
            "models":{"shape":{"resource":{"type":"pb","local":"shape.pb","remote":"x"}},"gs":{"resource":{"type":"ply","local":"sd.ply","remote":"x"}}},
            "animations":{"frameIdle":{"resource":{"type":"pb","local":"idle.pb","remote":"x"}},"customAnimations":[]},
            "camera":{"fovXRadians":0.6,"fovYRadians":0.8,"translationZ":2.0},"transform":{"scale":1.0}}""",
            "avatar-9",
        )
        // A one-vertex binary PLY: after the header come 12 bytes, three little-endian floats for
        // x, y and z (0, 0.1, 0).
        val ply = "ply\nformat binary_little_endian 1.0\nelement vertex 1\nproperty float x\nproperty float y\nproperty float z\nend_header\n".toByteArray() +
            ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putFloat(0f).putFloat(0.1f).putFloat(0f).array()
        val avatar = StreamChunk("avatar-9", false, meta, CharacterData(ByteArray(8), ply, emptyList()), idle, emptyMap(), emptyMap())
        val scope = CoroutineScope(SupervisorJob())
        val player = AudioFramePlayer(ctx, avatar, scope, linkedMapOf(PersistedStateFile.IDLE to AnimationFrames(core, core.loadAnimation("avatar-9", idle))),
            core.loadCharacter("avatar-9", avatar.characterData), core, AudioConfig())
        return AvatarController(ctx, avatar, player.lastFrame, AudioConfig(), player, scope)
    }

    @Test
    fun playbackReportsStartQualityEndAndLatency() {
        start()
        val controller = controller()
        // Uplink audio is counted into latency samples of two frames' bytes each.
        val frame = controller.uplinkAudioConfig.frameBytes
        controller.drivingConnection.playbackReporter!!(1_000L, listOf(Pair(frame, 1_010L), Pair(frame, 1_020L), Pair(frame / 2, 1_030L)))
        assertEquals(0, controller.chunkCount)
        assertEquals(1_030L, controller.firstSendTimestamp)

        val reporter = PlaybackReporter(1, controller)
        controller.conversationId = "conv-1"
        // Playing emits playback_started, which carries the conversation id set just before.
        reporter(PlayerState.Playing, false)
        val t0 = System.currentTimeMillis()
        // The summary is set before the switch to Idle, because that switch is what reports it.
        controller.player.lastSummary = PlaybackQualityData(
            40, 2_000L, true, true, false, false, "completed",
            listOf(StarvationEvent(1.2345, false, t0 + 50, 3, 0L, 150L, 5)), emptyList(),
            mapOf("tap_0" to t0, "tap_1" to t0 + 120, "anim_0" to t0 + 300),
            emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), t0, t0 + 2_000,
        )
        reporter(PlayerState.Idle, false)

        val started = attributes(await("playback_started") { logs("playback_started").lastOrNull() }, 6)
        assertEquals("avatar-9", started["avatar_id"])
        assertEquals("conv-1", started["conversation_id"])
        val quality = await("playback_quality") { logs("playback_quality").lastOrNull() }
        // A stall raises the report to WARN.
        assertEquals("WARN", string(quality, 3))
        val report = attributes(quality, 6)
        assertEquals("completed", report["end_reason"])
        val stall = org.json.JSONObject(report["stall"] as String)
        assertEquals(1, stall.getInt("count"))
        assertEquals(150L, stall.getLong("max_ms"))
        // 1.2345 s of audio time is reported as 1235 ms.
        assertEquals(1235L, stall.getJSONArray("events").getJSONObject(0).getLong("audio_time_ms"))
        // Latency markers are sent as absolute times; tap_1 lies 120 ms after t0.
        assertEquals(120L, org.json.JSONObject(report["latency"] as String).getLong("tap_1") - t0)
        assertEquals("streaming", attributes(await("playback_ended") { logs("playback_ended").lastOrNull() }, 6)["source"])

        // The report's metrics, among them the latency from tap_0 to each marker.
        OtelMetrics.meterProvider!!.forceFlush().join(10, TimeUnit.SECONDS)
        val metrics = collector.messages("/v1/metrics", 1, 2, 2).associateBy { string(it, 1) }
        assertTrue(metrics.keys.containsAll(listOf("playback_stall_count", "playback_stall_max_ms", "playback_audio_duration_ms", "playback_animation_frame_count")))
        val tap1 = children(metrics["playback_latency_tap_1_ms"]!!, 9, 1)[0]
        // Field 5 of a histogram point is its sum, a double read here as raw bits: 120 = tap_1 −
        // tap_0.
        assertEquals(120.0, java.lang.Double.longBitsToDouble(tap1[5]!![0] as Long), 0.0)
        assertEquals("pcm", attributes(tap1, 9)["input_audio_format"])
        assertTrue(metrics.containsKey("playback_latency_anim_0_ms"))
        // and the playback trace with a span per latency marker.
        val playback = await("playback span") { spans().find { string(it, 5) == "playback" && attributes(it, 9)["conversation_id"] == "conv-1" } }
        // tap_0 is the reference point, so only tap_1 and anim_0 get latency spans.
        assertEquals(setOf("latency_tap_1", "latency_anim_0"), spans().filter { hex(it, 4) == hex(playback, 2) }.map { string(it, 5) }.toSet())
    }
}
