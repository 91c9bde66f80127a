package app.avatar

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.metrics.DoubleHistogram
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import java.util.concurrent.ConcurrentHashMap

/**
 * The SDK's metrics: one histogram per name on the meter provider. Every record sets
 * exportPending, so the next periodic export sends it.
 */
object OtelMetrics {
    @Volatile
    @JvmField
    var initialized = false

    @JvmField
    var meterProvider: SdkMeterProvider? = null

    @Volatile
    @JvmField
    var exportPending = false

    /** Bucket bounds in seconds for http.client.request.duration. */
    @JvmField
    val httpDurationBuckets = listOf(0.005, 0.01, 0.025, 0.05, 0.075, 0.1, 0.25, 0.5, 0.75, 1.0, 2.5, 5.0, 7.5, 10.0)

    @JvmField
    val latencyBucketsMs = listOf(10.0, 25.0, 50.0, 100.0, 250.0, 500.0, 1000.0, 2500.0, 5000.0, 10000.0, 30000.0)

    /** Latency histograms that get latencyBucketsMs instead of the default bounds. */
    @JvmField
    val histogramBuckets: Map<String, List<Double>> = listOf(
        "ws_connect_latency", "fetch_avatar_latency", "fetch_avatar_metadata_latency",
        "download_avatar_assets_latency", "template_resources_load_measure",
    ).associateWith { latencyBucketsMs }

    /** Instruments by name, each on the meter provider it was made on. */
    private val histograms = ConcurrentHashMap<Pair<String, SdkMeterProvider>, DoubleHistogram>()

    private fun record(name: String, unit: String, value: Double, attributes: Attributes) {
        // Before a provider is set, records are dropped and exportPending is left unchanged.
        val provider = meterProvider ?: return
        // Instruments are keyed by provider as well as name, so a replaced provider gets new
        // instruments. The unit is fixed by the first record of a name on that provider.
        histograms.getOrPut(name to provider) {
            provider.get("example-jalrodor").histogramBuilder(name).setUnit(unit).build()
        }.record(value, attributes)
        // This is set after the value is recorded, so a flush prompted by it finds the value.
        exportPending = true
    }

    private fun toAttributes(attrs: Map<String, Any?>): Attributes {
        val builder = Attributes.builder()
        for ((key, value) in attrs) {
            // Wrapped values are unwrapped, Ints widen to Long, and any unlisted type is stored as
            // its string.
            when (value) {
                is StrValue -> builder.put(key, value.value)
                is BoolValue -> builder.put(key, value.value)
                is LongValue -> builder.put(key, value.value)
                is DoubleValue -> builder.put(key, value.value)
                is Boolean -> builder.put(key, value)
                is Long, is Int -> builder.put(key, (value as Number).toLong())
                is Double -> builder.put(key, value)
                // Null values are left out rather than stored as "null".
                null -> {}
                else -> builder.put(key, value.toString())
            }
        }
        return builder.build()
    }

    /**
     * Plain counts get the unit "1". Both overloads record a Double.
     */
    @JvmStatic
    fun recordMetric(name: String, value: Double, attrs: Map<String, Any?>) = record(name, "1", value, toAttributes(attrs))

    @JvmStatic
    fun recordMetric(name: String, value: Long, attrs: Map<String, Any?>) = record(name, "1", value.toDouble(), toAttributes(attrs))

    @JvmStatic
    fun recordLatency(name: String, ms: Double, attrs: Map<String, Any?>) = record(name, "ms", ms, toAttributes(attrs))

    /** One HTTP request the SDK made: its duration goes to http.client.request.duration in seconds. */
    @JvmStatic
    fun recordRequest(pathTemplate: String, method: String, durationMs: Double, statusCode: Int?, serverAddress: String?) {
        val builder = Attributes.builder()
            .put("http.request.method", method)
            .put("url.template", pathTemplate)
        if (serverAddress != null) builder.put("server.address", serverAddress)
        // A null status code is recorded as error.type _OTHER instead of a status.
        if (statusCode != null) builder.put("http.response.status_code", statusCode.toLong()) else builder.put("error.type", "_OTHER")
        // Example: 250 ms is recorded as 0.25, in seconds like httpDurationBuckets.
        record("http.client.request.duration", "s", durationMs / 1000.0, builder.build())
    }
}
