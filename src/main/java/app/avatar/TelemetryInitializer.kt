package app.avatar

import android.content.Context
import android.os.Build
import android.util.Log
import app.device.DeviceInfoCache
import app.logging.LogSink
import app.util.FileComparator
import avatar.assets.CacheFileFilter
import com.google.protobuf.ca_2
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.net.URI
import java.util.IdentityHashMap
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

/**
 * Starts telemetry in a fixed order; t0 to t3 mark the phases that recordInitTelemetry reports as
 * prepare, resolve_region and init_telemetry spans.
 */
internal object TelemetryInitializer {
    suspend fun initialize(context: Context, appId: String, region: String, t0: Long) {
        val t1 = System.currentTimeMillis()

        RegionResolver.resolve(context, appId, "1.3.7-beta.1", region)

        val t2 = System.currentTimeMillis()

        // LogSink: reopen the newest log file for appending while it holds fewer than 1000 lines
        val logDir = File(context.filesDir, "jalrodor/logs")
        if (!logDir.exists()) {
            logDir.mkdirs()
        }
        LogSink.logDir = logDir
        // Only the last file in FileComparator order is considered for reuse; with no files,
        // LogSink keeps its own default file and writer.
        val latest = logDir.listFiles(CacheFileFilter(2))?.sortedWith(FileComparator(5))?.lastOrNull()
        if (latest != null) {
            // Reads the whole file to count lines, so this cost grows with the file up to the
            // 1000-line cap.
            val lineCount = latest.useLines { it.count() }
            LogSink.lineCount = lineCount
            // A file at or over 1000 lines is not reopened, but lineCount still records its size.
            if (lineCount < 1000) {
                LogSink.currentFile = latest
                // The second FileWriter argument opens the file for appending, so earlier lines
                // are kept.
                LogSink.writer = BufferedWriter(FileWriter(latest, true))
            }
        }
        // Cancelling the previous drain job first means a repeated initialize leaves only one job
        // draining the queue.
        LogSink.flushJob?.cancel()
        LogSink.flushJob = LogSink.scope.launch { LogSink.drainQueue() }
        // Set before the queued events are flushed below.
        AvatarLogger.ready = true

        collectDeviceInfo(context)
        initOtelLogger(context)
        initOtelMetrics()

        OtelTracing.init()

        // Send the events that were queued before initialization
        val pending = AvatarLogger.pendingEvents
        // Holding the queue's lock while sending and clearing keeps an event added meanwhile from
        // being cleared without being sent.
        synchronized(pending) {
            if (pending.isNotEmpty()) {
                val size = pending.size
                AvatarLogger.info("Tracker", "flushing $size queued events: ${pending.map { it.name }}")
                for (event in AvatarLogger.pendingEvents) {
                    AvatarLogger.sendEvent(event.kind, event.name, *event.attributes)
                }
                AvatarLogger.pendingEvents.clear()
            }
        }

        val t3 = System.currentTimeMillis()
        recordInitTelemetry(t0, t1, t2, t3, region)

        ClockSync.scheduleSync(appId)
    }

    private fun collectDeviceInfo(context: Context) {
        // Device info is collected once; later calls reuse the cached map.
        if (DeviceInfoCache.attributes != null) {
            return
        }
        val info = LinkedHashMap<String, Any>()
        // Any failure keeps the attributes gathered so far, and the partial map is still cached
        // below, so collection is not retried.
        try {
            val packageManager = context.packageManager
            val packageName = context.packageName
            info["app_namespace"] = StringValue(packageName)
            try {
                val packageInfo = packageManager.getPackageInfo(packageName, 0)
                val versionName = packageInfo.versionName
                if (versionName != null) {
                    info["app_version"] = StringValue(versionName)
                }
                // longVersionCode exists from API 28; older releases only have the int
                // versionCode.
                val build = if (Build.VERSION.SDK_INT >= 28) packageInfo.longVersionCode
                else packageInfo.versionCode.toLong()
                info["app_build"] = LongValue(build)
                val applicationInfo = packageInfo.applicationInfo
                if (applicationInfo != null) {
                    info["app_name"] = StringValue(packageManager.getApplicationLabel(applicationInfo).toString())
                }
            } catch (e: Throwable) {
            }
            val model = Build.MODEL
            info["device_manufacturer"] = StringValue(Build.MANUFACTURER)
            info["device_model"] = StringValue(model)
            info["device_type"] = StringValue("Mobile")
            info["os_name"] = StringValue("Android")
            info["os_version"] = StringValue(Build.VERSION.RELEASE)
            val displayMetrics = context.resources.displayMetrics
            info["screen_width"] = LongValue(displayMetrics.widthPixels.toLong())
            info["screen_height"] = LongValue(displayMetrics.heightPixels.toLong())
            info["locale"] = StringValue(Locale.getDefault().toLanguageTag())
            info["timezone"] = StringValue(TimeZone.getDefault().id)
            val fingerprint = Build.FINGERPRINT
            // Heuristic check based on the build fingerprint and model strings.
            val isEmulator = fingerprint.startsWith("generic") || fingerprint.contains("emulator") ||
                model.contains("Emulator") || model.contains("Android SDK")
            info["is_emulator"] = BooleanValue(isEmulator)
        } catch (e: Throwable) {
        }
        DeviceInfoCache.attributes = info
    }

    private fun initOtelLogger(context: Context) {
        // Skipping when already initialized keeps a second call from building another logger
        // provider.
        if (OtelLogger.initialized) {
            Log.i("OtelLogger", "Already initialized, skipping")
            return
        }
        try {
            TelemetryContext.init(context)
            val resource = ed.a_2.c.b(ed.a_2.a(resourceAttributes().v()))
            val exporterBuilder = qb.e_2("log", "http://localhost:4318/v1/logs")
            exporterBuilder.a("User-Agent", "OTel-OTLP-Exporter-Java/1.46.0")
            exporterBuilder.c("https://t.telemetry.example/v1/logs")
            exporterBuilder.a("stream-name", "jalrodor")
            Objects.requireNonNull(TimeUnit.SECONDS, "unit")
            // 10000000000 ns is a 10 second timeout.
            exporterBuilder.d = 10000000000L
            val logExporter = wb.a_2(exporterBuilder, exporterBuilder.b())
            val exporter = LogExportAdapter(
                HostTaggedLogExporter(exporterHost("https://t.telemetry.example/v1/logs"), logExporter)
            )
            val processors = ArrayList<pc.b_2>()
            val settings = ca_2(3)
            val source = ma.m_2(cd.h_2(6))
            val meterProvider = ib.g_2.u
            // 5000000000 ns is a 5 second interval.
            processors.add(pc.b_2(exporter, meterProvider, 5000000000L))
            OtelLogger.loggerProvider = nc.h_2(resource, settings, processors, cd.q_2(2, source))
            OtelLogger.initialized = true
            Log.i(
                "OtelLogger",
                "Initialized successfully - endpoint: https://t.telemetry.example/v1/logs, stream: jalrodor"
            )
            // Runs once right after setup, and again through onSynced when the clock sync
            // completes.
            OtelLogger.flushPending()

            // Run the callback now if the clock is already synced, else once it is
            val onSynced: () -> Unit = { OtelLogger.flushPending() }
            // The check and the registration happen under the ClockSync lock, so the callback is
            // neither lost nor run twice if sync completes at the same moment.
            val runNow = synchronized(ClockSync) {
                if (ClockSync.synced) {
                    true
                } else {
                    ClockSync.pendingCallbacks.add(onSynced)
                    false
                }
            }
            // Runs outside the lock; a failing callback must not abort startExport.
            if (runNow) {
                try {
                    onSynced()
                } catch (e: Throwable) {
                }
            }

            OtelLogger.startExport()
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
            // Starts from the shared attributes and adds is_emulator and device_type only for
            // metrics, and only when collectDeviceInfo stored them with the expected types.
            val attributes = resourceAttributes()
            val isEmulator = (DeviceInfoCache.attributes ?: emptyMap())["is_emulator"] as? BooleanValue
            if (isEmulator != null) {
                attributes.y(gb.f_2.a(fb.b_2.BOOLEAN, "is_emulator"), isEmulator.value)
            }
            val deviceType = (DeviceInfoCache.attributes ?: emptyMap())["device_type"] as? StringValue
            if (deviceType != null) {
                attributes.y(gb.f_2.a(fb.b_2.STRING, "device_type"), deviceType.value)
            }
            val resource = ed.a_2.c.b(ed.a_2.a(attributes.v()))
            val exporterBuilder = qb.e_2("metric", "http://localhost:4318/v1/metrics")
            val exporterConfig = tc.c_2()
            exporterBuilder.i = ca_2(15)
            exporterBuilder.a("User-Agent", "OTel-OTLP-Exporter-Java/1.46.0")
            exporterBuilder.c("https://t.telemetry.example/v1/metrics")
            val exporterDefaults = a2.o(8)
            Objects.requireNonNull(TimeUnit.SECONDS, "unit")
            exporterBuilder.d = 10000000000L
            val metricExporter = xb.a_2(exporterBuilder, exporterBuilder.b(), exporterDefaults, exporterConfig)
            val exporter = HostTaggedMetricExporter(exporterHost("https://t.telemetry.example/v1/metrics"), metricExporter)
            Objects.requireNonNull(TimeUnit.MILLISECONDS, "unit")
            val executor = Executors.newScheduledThreadPool(1, mc.e_2("PeriodicMetricReader", 0))
            // 10000000000 ns: metrics are read and exported every 10 seconds on a single scheduler
            // thread.
            val reader = tc.f_2(exporter, 10000000000L, executor)
            val readers = IdentityHashMap<tc.f_2, tc.a_2>()
            val views = ArrayList<dd.a_2>()
            val source = ma.m_2(cd.h_2(6))
            readers[reader] = tc.a_2()

            val durationSelector = rc.c_2("http.client.request.duration")
            val durationViewBuilder = rc.d_2.a()
            // Request durations get their own bucket boundaries instead of the default ones.
            durationViewBuilder.w = dd.g_2(OtelMetrics.httpDurationBuckets)
            val durationView = durationViewBuilder.e()
            views.add(dd.a_2(durationSelector, durationView, durationView.b, durationView.c, yc.c_2.a()))

            // Each configured histogram name gets a view with its own buckets.
            for ((name, buckets) in OtelMetrics.histogramBuckets) {
                Objects.requireNonNull(name, "name")
                val selector = rc.c_2(name)
                val viewBuilder = rc.d_2.a()
                viewBuilder.w = dd.g_2(buckets)
                val view = viewBuilder.e()
                views.add(dd.a_2(selector, view, view.b, view.c, yc.c_2.a()))
            }

            OtelMetrics.meterProvider = rc.r_2(views, readers, ArrayList(), resource, ad.a_2.x, cd.q_2(2, source))
            OtelMetrics.initialized = true
            Log.i("OtelMetrics", "Initialized successfully - endpoint: https://t.telemetry.example/v1/metrics")
        } catch (e: Throwable) {
            Log.w("OtelMetrics", "Failed to initialize: " + e.message)
        }
    }

    // Resource attributes shared by the log and metric providers
    private fun resourceAttributes(): da.j_2 {
        // Falls back to the built-in version string when AvatarSdk.sdkVersion is null.
        val version = AvatarSdk.sdkVersion ?: "1.3.7-beta.1"
        val attributes = da.j_2(8)
        attributes.z("service.name", "jalrodor")
        attributes.z("sdk.version", version)
        attributes.z("sdk.platform", "android")
        attributes.z("sdk.package", AvatarSdk.sdkPackage)
        attributes.z("render_sdk_version", "1.3.7-beta.1")
        attributes.z("app_id", AvatarSdk.appId)
        attributes.z("region", AvatarSdk.config.region)
        attributes.z("dsm", AvatarSdk.config.dsm.name.lowercase(Locale.ROOT))
        return attributes
    }

    // Host of the endpoint, or "_OTHER" when it can't be parsed
    private fun exporterHost(endpoint: String): String {
        var host = "_OTHER"
        try {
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
                "dsm" to AvatarSdk.config.dsm.name.lowercase(Locale.ROOT),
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

        // Recorded at t3, when initialization finished.
        initScope.recordSession(true, t3, emptyMap())
    }
}
