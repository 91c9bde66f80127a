/*
 * Brings up the SDK's logging and telemetry at startup. It first resolves the endpoint for the app
 * and region, then reopens or prepares the on-disk log file and starts its flush loop. Next it
 * records device attributes once and builds OpenTelemetry log and metric providers that export
 * over OTLP HTTP. After that it replays queued events, records each stage's timing as an init
 * trace, and starts clock sync last. The log and metric setups each skip when their initialized
 * flag is set and swallow their own failures, so initialize continues past a broken exporter;
 * collectorUrlOverride only affects exporters built after it is set.
 */
package app.avatar

import android.content.Context
import android.os.Build
import android.util.Log
import app.device.DeviceInfoCache
import app.logging.LogSink
import avatar.assets.CacheFileFilter
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.common.AttributesBuilder
import io.opentelemetry.exporter.otlp.http.logs.OtlpHttpLogRecordExporter
import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter
import io.opentelemetry.sdk.logs.SdkLoggerProvider
import io.opentelemetry.sdk.logs.export.BatchLogRecordProcessor
import io.opentelemetry.sdk.metrics.Aggregation
import io.opentelemetry.sdk.metrics.InstrumentSelector
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.View
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import io.opentelemetry.sdk.resources.Resource
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.net.URI
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

internal object TelemetryInitializer {
    /** Base URL of the OTLP collector (e.g. "http://127.0.0.1:4318"); null sends to the built-in endpoints. */
    @JvmField
    @Volatile
    var collectorUrlOverride: String? = null

    /**
     * t0 comes from the caller, and t1, t2 and t3 mark the end of each stage here;
     * recordInitTelemetry turns them into spans prepare (t0 to t1), resolve_region (t1 to t2) and
     * init_telemetry (t2 to t3).
     */
    suspend fun initialize(context: Context, appId: String, region: String, t0: Long) {
        val t1 = System.currentTimeMillis()

        // Endpoint resolution is awaited before t2 is taken, so its whole duration falls into the
        // resolve_region span.
        EndpointResolver.resolve(context, appId, "1.3.7-beta.1", region)

        val t2 = System.currentTimeMillis()

        // LogSink: reopen the newest log file for appending while it holds fewer than 1000 lines
        val logDir = File(context.filesDir, "jalrodor/logs")
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        LogSink.logDir = logDir
        // Picks the most recently modified file accepted by CacheFileFilter(2); if listFiles
        // returns null or nothing matches, LogSink keeps no current file or writer from this step.
        val latest = logDir.listFiles(CacheFileFilter(2))?.sortedWith(compareBy { it.lastModified() })?.lastOrNull()
        if (latest != null) {
            // The whole file is read to count lines, and writeCount is set even when the file is
            // full: a file with 1200 lines stores 1200 but gets no writer, while one with 40 lines
            // is reopened.
            val lineCount = latest.useLines { it.count() }
            LogSink.writeCount = lineCount
            if (lineCount < 1000) {
                LogSink.currentFile = latest
                // The true flag opens the file in append mode, so existing lines are kept and new
                // ones go after them.
                LogSink.writer = BufferedWriter(FileWriter(latest, true))
            }
        }
        // Cancelling any earlier flush job before launching the new one keeps a repeated
        // initialize from running two flush loops at once.
        LogSink.flushJob?.cancel()
        LogSink.flushJob = LogSink.scope.launch { HeartbeatLoop.flush(this) }
        // ready is set only after the directory, file and flush loop are in place.
        AvatarLogger.ready = true

        // Device info must be collected before initOtelMetrics, which reads is_emulator and
        // device_type back out of DeviceInfoCache.
        collectDeviceInfo(context)
        initOtelLogger(context)
        initOtelMetrics()

        OtelTracing.init()

        // Send the events that were queued before initialization
        val pending = AvatarLogger.pendingEvents
        // The lock on the queue is held for the whole replay and the clear, so events queued from
        // other threads wait rather than being cleared unsent.
        synchronized(pending) {
            if (pending.isNotEmpty()) {
                val size = pending.size
                AvatarLogger.info("Tracker", "flushing $size queued events: ${pending.map { it.message }}")
                for (event in AvatarLogger.pendingEvents) {
                    AvatarLogger.sendEvent(event.level, event.message, *event.kv)
                }
                AvatarLogger.pendingEvents.clear()
            }
        }

        val t3 = System.currentTimeMillis()
        recordInitTelemetry(t0, t1, t2, t3, region)

        // Clock sync starts last; callbacks registered in initOtelLogger run once it calibrates.
        ClockSync.init(AvatarSdk.getApiHost())
    }

    private fun collectDeviceInfo(context: Context) {
        // Device info is collected at most once per process; later calls return at once and keep
        // the cached map.
        if (DeviceInfoCache.attributes != null) {
            return
        }
        // LinkedHashMap keeps the attributes in insertion order.
        val info = LinkedHashMap<String, AvatarHandle>()
        try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            info["app_namespace"] = StrValue(packageName)
            // A failure in the package lookup drops only app_version, app_build and app_name, and
            // the device fields below are still collected.
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val versionName = packageInfo.versionName
                if (versionName != null) {
                    info["app_version"] = StrValue(versionName)
                }
                // longVersionCode needs API 28; older devices fall back to the int versionCode
                // widened to Long.
                val build = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode
                else packageInfo.versionCode.toLong()
                info["app_build"] = LongValue(build)
                val applicationInfo = packageInfo.applicationInfo
                if (applicationInfo != null) {
                    info["app_name"] = StrValue(packageManager.getApplicationLabel(applicationInfo).toString())
                }
            } catch (e: Throwable) {
            }
            val model = Build.MODEL
            info["device_manufacturer"] = StrValue(Build.MANUFACTURER)
            info["device_model"] = StrValue(model)
            info["device_type"] = StrValue("Mobile")
            info["os_name"] = StrValue("Android")
            info["os_version"] = StrValue(Build.VERSION.RELEASE)
            val displayMetrics = context.resources.displayMetrics
            info["screen_width"] = LongValue(displayMetrics.widthPixels.toLong())
            info["screen_height"] = LongValue(displayMetrics.heightPixels.toLong())
            info["locale"] = StrValue(Locale.getDefault().toLanguageTag())
            info["timezone"] = StrValue(TimeZone.getDefault().id)
            val fingerprint = Build.FINGERPRINT
            // Emulator detection is a heuristic on the build fingerprint and model strings only.
            val isEmulator = fingerprint.startsWith("generic") || fingerprint.contains("emulator") ||
                model.contains("Emulator") || model.contains("Android SDK")
            info["is_emulator"] = BoolValue(isEmulator)
        } catch (e: Throwable) {
        }
        // The outer catch lets whatever was gathered before an exception still be cached here, so
        // a partial map is stored and never retried.
        DeviceInfoCache.attributes = info
    }

    private fun initOtelLogger(context: Context) {
        if (EventLogger.initialized) {
            Log.i("OtelLogger", "Already initialized, skipping")
            return
        }
        try {
            OtelEventStore.initialize(context)
            val resource = Resource.getDefault().merge(Resource.create(resourceAttributes().build()))
            val endpoint = collectorUrlOverride?.let { "$it/v1/logs" } ?: "https://t.telemetry.example/v1/logs"
            val logExporter = OtlpHttpLogRecordExporter.builder().setEndpoint(endpoint)
                .addHeader("stream-name", "jalrodor")
                .setTimeout(10, TimeUnit.SECONDS).build()
            val exporter = LogExporter(
                ShutdownHandle(exporterHost(endpoint), logExporter)
            )
            // Log records are batched and exported every 5 seconds by the SDK's background
            // processor.
            val processor = BatchLogRecordProcessor.builder(exporter).setScheduleDelay(5, TimeUnit.SECONDS).build()
            EventLogger.loggerProvider = SdkLoggerProvider.builder().setResource(resource).addLogRecordProcessor(processor).build()
            // initialized is set only after the provider is built, so a failure above leaves it
            // false and the next call tries again.
            EventLogger.initialized = true
            Log.i(
                "OtelLogger",
                "Initialized successfully - endpoint: $endpoint, stream: jalrodor"
            )
            // Pending events are flushed once immediately and again through onSynced, either right
            // away or after ClockSync calibrates.
            FLUSH_PENDING_EVENTS()

            // Run the callback now if the clock is already synced, else once it is
            val onSynced: () -> Unit = { FLUSH_PENDING_EVENTS() }
            // The calibrated check and the callback registration happen in one block synchronized
            // on ClockSync; the callback itself is run outside that lock.
            val runNow = synchronized(ClockSync) {
                if (ClockSync.calibrated) {
                    true
                } else {
                    ClockSync.pendingCallbacks.add(onSynced)
                    false
                }
            }
            if (runNow) {
                // An exception from the second flush is ignored so startExport still runs.
                try {
                    onSynced()
                } catch (e: Throwable) {
                }
            }

            EventLogger.startExport()
        } catch (e: Throwable) {
            Log.w("OtelLogger", "Failed to initialize: " + e.message)
        }
    }

    private fun initOtelMetrics() {
        if (OtelMetrics.initialized) {
            Log.i("OtelMetrics", "Already initialized, skipping")
            return
        }
        try {
            val attributes = resourceAttributes()
            // A missing key or a value of another type simply leaves the attribute off the metric
            // resource.
            val isEmulator = (DeviceInfoCache.attributes ?: emptyMap())["is_emulator"] as? BoolValue
            if (isEmulator != null) {
                attributes.put(AttributeKey.booleanKey("is_emulator"), isEmulator.value)
            }
            val deviceType = (DeviceInfoCache.attributes ?: emptyMap())["device_type"] as? StrValue
            if (deviceType != null) {
                attributes.put(AttributeKey.stringKey("device_type"), deviceType.value)
            }
            val resource = Resource.getDefault().merge(Resource.create(attributes.build()))
            val endpoint = collectorUrlOverride?.let { "$it/v1/metrics" } ?: "https://t.telemetry.example/v1/metrics"
            val metricExporter = OtlpHttpMetricExporter.builder().setEndpoint(endpoint)
                .setTimeout(10, TimeUnit.SECONDS).build()
            val exporter = MetricsExporter(exporterHost(endpoint), metricExporter)
            val reader = PeriodicMetricReader.builder(exporter).setInterval(10, TimeUnit.SECONDS).build()
            val providerBuilder = SdkMeterProvider.builder().setResource(resource).registerMetricReader(reader)

            // The HTTP client duration histogram gets explicit buckets from
            // OtelMetrics.httpDurationBuckets instead of the SDK defaults.
            providerBuilder.registerView(
                InstrumentSelector.builder().setName("http.client.request.duration").build(),
                View.builder().setAggregation(Aggregation.explicitBucketHistogram(OtelMetrics.httpDurationBuckets)).build()
            )

            // Every entry in histogramBuckets registers a view matched by instrument name, each
            // with its own bucket boundaries.
            for ((name, buckets) in OtelMetrics.histogramBuckets) {
                providerBuilder.registerView(
                    InstrumentSelector.builder().setName(name).build(),
                    View.builder().setAggregation(Aggregation.explicitBucketHistogram(buckets)).build()
                )
            }

            // As with the logger, initialized is set only after the provider builds, so a failed
            // setup can be retried.
            OtelMetrics.meterProvider = providerBuilder.build()
            OtelMetrics.initialized = true
            Log.i("OtelMetrics", "Initialized successfully - endpoint: $endpoint")
        } catch (e: Throwable) {
            Log.w("OtelMetrics", "Failed to initialize: " + e.message)
        }
    }

    // Resource attributes shared by the log and metric providers
    private fun resourceAttributes(): AttributesBuilder {
        // A null sdkVersion falls back to the fixed version string also used for
        // render_sdk_version.
        val version = AvatarSdk.sdkVersion ?: "1.3.7-beta.1"
        val attributes = Attributes.builder()
        attributes.put("service.name", "jalrodor")
        attributes.put("sdk.version", version)
        attributes.put("sdk.platform", "android")
        attributes.put("sdk.package", AvatarSdk.sdkPackage)
        attributes.put("render_sdk_version", "1.3.7-beta.1")
        attributes.put("app_id", AvatarSdk.appId)
        attributes.put("region", AvatarSdk.config.region)
        // The enum name is lowercased with Locale.ROOT so the value does not change with the
        // device locale.
        attributes.put("dsm", AvatarSdk.config.drivingServiceMode.name.lowercase(Locale.ROOT))
        return attributes
    }

    // Host of the endpoint, or "_OTHER" when it can't be parsed
    private fun exporterHost(endpoint: String): String {
        var host = "_OTHER"
        try {
            // URI throws on a malformed string and returns a null host for inputs such as a
            // relative path; both cases keep "_OTHER".
            val parsed = URI(endpoint).host
            if (parsed != null) {
                host = parsed
            }
        } catch (e: Throwable) {
        }
        return host
    }

    private fun recordInitTelemetry(t0: Long, t1: Long, t2: Long, t3: Long, region: String) {
        val initScope = OtelTracing.startInitTrace(
            t0,
            mapOf(
                "region" to AvatarSdk.config.region,
                "dsm" to AvatarSdk.config.drivingServiceMode.name.lowercase(Locale.ROOT),
                "requested_region" to region
            )
        )
        initScope.recordEvent("prepare", startMs = t0, endMs = t1)
        initScope.recordEvent("resolve_region", startMs = t1, endMs = t2)
        initScope.recordEvent("init_telemetry", startMs = t2, endMs = t3)

        // A template load recorded before initialization finished
        AvatarSdk.pendingLoadTemplate?.let { (startMs, endMs) ->
            initScope.recordEvent("load_template", startMs = startMs, endMs = endMs)
            AvatarSdk.pendingLoadTemplate = null
        }

        initScope.recordSession(true, t3, emptyMap())
    }
}
