package telemetry

import app.avatar.AvatarLogger
import app.avatar.AvatarSdk
import app.avatar.ClockSync
import app.avatar.Configuration2
import app.avatar.DrivingServiceMode
import app.avatar.EventLogger
import app.avatar.FLUSH_PENDING_EVENTS
import app.avatar.LogLevel
import app.avatar.OtelEventStore
import app.avatar.OtelMetrics
import app.avatar.OtelTracing
import app.avatar.ParsedTraceparent
import app.avatar.QualityPreset
import app.avatar.StackTraceFormatter
import app.avatar.StrValue
import app.avatar.TelemetryInitializer
import app.avatar.TraceIds
import app.device.DeviceInfoCache
import collector.OtlpCollector
import collector.OtlpCollector.attributes
import collector.OtlpCollector.children
import collector.OtlpCollector.hex
import collector.OtlpCollector.string
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

private typealias Msg = Map<Int, List<Any>>

@RunWith(RobolectricTestRunner::class)
class TelemetryJobsTest {
    companion object {
        val collector = OtlpCollector()
    }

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
        synchronized(collector) {
            if (!AvatarSdk.initialized) {
                TelemetryInitializer.collectorUrlOverride = collector.url()
                AvatarSdk.apiBaseUrlOverride = "http://127.0.0.1:9"
                AvatarSdk.initialize2(RuntimeEnvironment.getApplication(), "app-telemetry",
                    Configuration2("eu-central", DrivingServiceMode.values()[0], LogLevel.ALL, QualityPreset.values()[0], emptyMap<Any, Any>()))
            }
        }
        await("telemetry start") { (ClockSync.calibrated && EventLogger.ready && OtelTracing.initialized && OtelMetrics.initialized).takeIf { it } }
    }

    private fun spans(): List<Msg> {
        OtelTracing.tracerProvider!!.forceFlush().join(10, TimeUnit.SECONDS)
        return collector.messages("/v1/traces", 1, 2, 2)
    }

    private fun logs(body: String): List<Msg> {
        EventLogger.loggerProvider!!.forceFlush().join(10, TimeUnit.SECONDS)
        return collector.messages("/v1/logs", 1, 2, 2).filter { string(children(it, 5)[0], 1) == body }
    }

    private fun outbox(): String = OtelEventStore.storeFile!!.readText()

    @Test
    fun sdkInitialisationStartsTelemetryInItsFixedOrder() {
        start()
        assertEquals("Mobile", (DeviceInfoCache.attributes["device_type"] as StrValue).value)
        assertTrue(AvatarLogger.ready)
        val root = await("sdk_init span") { spans().find { string(it, 5) == "sdk_init" } }
        val phases = spans().filter { hex(it, 4) == hex(root, 2) }.sortedBy { it[7]!![0] as Long }
        assertEquals(listOf("prepare", "resolve_region", "init_telemetry"), phases.map { string(it, 5) })
        // Each phase starts where the one before it ended.
        assertEquals(phases[0][8], phases[1][7])
        assertEquals(phases[1][8], phases[2][7])
        val resource = attributes(collector.messages("/v1/traces", 1, 1)[0], 1)
        assertEquals("jalrodor", resource["service.name"])
        assertEquals("app-telemetry", resource["app_id"])
        assertTrue(OtelEventStore.storeFile!!.path.endsWith("jalrodor/otel_events.jsonl"))
    }

    @Test
    fun logEventsWaitForTheClockGoThroughTheOutboxAndAreSentOnce() {
        start()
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
        assertEquals(13L, sent[2]!![0])
        val attrs = attributes(sent, 6)
        assertEquals("v", attrs["k"])
        assertEquals("tele_parked", attrs["event.name"])
        assertNull(attrs["_index"])
        await("outbox emptied of tele_parked") { (!outbox().contains("tele_parked")).takeIf { it } }

        // A failed send keeps the event in the outbox.
        collector.status = 400
        EventLogger.log(LogLevel.ALL, "tele_unsent", Pair("n", StrValue("1")))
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
        EventLogger.startExport()
        assertEquals(1, logs("tele_unsent").size)
        assertEquals(1, logs("tele_parked").size)
    }

    @Test
    fun loadAvatarTraceWithItsPhasesReachesTheCollector() {
        start()
        val t0 = System.currentTimeMillis()
        val flow = OtelTracing.startLoadTrace("avatar-7", mapOf("source" to "network"), t0)
        flow.recordEvent("fetch_metadata", t0, t0 + 5)
        flow.recordEvent("load_assets", t0 + 5, t0 + 9, mapOf("needs_download" to true))
        flow.recordSession(false, t0 + 10, mapOf("error" to "boom"))
        val root = await("load_avatar span") { spans().find { string(it, 5) == "load_avatar" && attributes(it, 9)["avatar_id"] == "avatar-7" } }
        assertEquals(2L, children(root, 15)[0][3]!![0])
        assertEquals("boom", attributes(root, 9)["error"])
        val phases = spans().filter { hex(it, 4) == hex(root, 2) }
        assertEquals(setOf("fetch_metadata", "load_assets"), phases.map { string(it, 5) }.toSet())
        assertTrue(phases.all { hex(it, 1) == hex(root, 1) })
        assertEquals(true, attributes(phases.first { string(it, 5) == "load_assets" }, 9)["needs_download"])
        // Its ids make a W3C traceparent that parses back.
        val trace = hex(root, 1)!!
        val span = hex(root, 2)!!
        assertEquals(ParsedTraceparent(trace, span, true), TraceIds.parseTraceParent("00-$trace-$span-01"))
    }

    @Test
    fun metricsAndTheExportersRequestDurationsReachTheCollector() {
        start()
        OtelMetrics.recordMetric("tele_metric", 42L, mapOf("kind" to StrValue("test")))
        // The periodic reader exports every 10 seconds.
        val metric = await("tele_metric", 25_000) { collector.messages("/v1/metrics", 1, 2, 2).find { string(it, 1) == "tele_metric" } }
        assertEquals("test", attributes(children(metric, 9, 1)[0], 9)["kind"])
        val resource = attributes(collector.messages("/v1/metrics", 1, 1)[0], 1)
        assertEquals("Mobile", resource["device_type"])
        // Each export's own POST is recorded at the next export and sent with the one after.
        val durations = await("request durations") {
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
        repeat(3) { AvatarLogger.record(LogLevel.ALL, "tele_dup", arrayOf("stage" to "s1", "caller" to caller), true) }
        val first = await("tele_dup") { logs("tele_dup").singleOrNull() }
        assertTrue(attributes(first, 6)["caller"].toString().contains("TelemetryJobsTest"))
        // Once the window has passed, the next one goes out with the count suppressed meanwhile.
        AvatarLogger.suppressor.counters.computeIfPresent("tele_dup|stage=s1") { _, p -> Pair(p.first - 60_000, p.second) }
        AvatarLogger.record(LogLevel.ALL, "tele_dup", arrayOf("stage" to "s1", "caller" to caller), true)
        val second = await("second tele_dup") { logs("tele_dup").takeIf { it.size == 2 } }
        assertEquals("2", attributes(second[1], 6)["suppressed_count"])
    }
}
