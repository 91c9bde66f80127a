/*
 * Holds the SDK's process-wide state and runs its one-time start-up. initialize2 uses a
 * three-state flag guarded by a lock so that concurrent or repeated calls do nothing. It then
 * stores the context, app id and configuration, and starts telemetry, activity tracking, native
 * log levels, device reporting and bootstrap work, mostly on background coroutines. A blank app id
 * takes a separate path: it sends one OpenTelemetry-shaped error log over HTTP and throws.
 * checkDeviceSupport decides support from a Vulkan probe, a model deny list, a SoC list or a
 * cached benchmark score, and resolveRegion changes the region that getApiHost reads.
 */
package app.avatar

import ai.vallavex.jalrodor.avatar.AvatarCore
import ai.vallavex.jalrodor.vulkan.VulkanCore
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import avatar.assets.AvatarManager
import hooks.ShutdownHooks
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import telemetry.JsonBuilder

object AvatarSdk {

    /**
     * Read by getApiHost and resolveRegion; reading it before initialize2 assigns it throws
     * UninitializedPropertyAccessException, which is why resolveRegion checks isInitialized first.
     */
    internal lateinit var config: Configuration2
    /**
     * Always holds the application context rather than the caller's context, so an Activity passed
     * to initialize2 is not retained here; hasContext reports whether it has been set.
     */
    internal lateinit var appContext: Context

    /**
     * True only after every synchronous step of initialize2 completes without an exception; while
     * that work runs the state is INITIALIZING, so this returns false.
     */
    internal val initialized: Boolean get() = initState == InitState.INITIALIZED
    /**
     * Every read-modify-write of initState in initialize2 happens under this lock, so exactly one
     * caller can move the state out of UNINITIALIZED.
     */
    private val lock = Any()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * When this is null, the failed-start telemetry in initialize2 reports a built-in version
     * string instead.
     */
    @JvmField var sdkVersion: String? = null
    @JvmField internal var sdkPackage = "acme-android-sdk"
    /** The session token Dart sets: sent as X-Session-Key on the driving socket, its tail logged as session_token_suffix. */
    @JvmField var clientId: String = ""
    /**
     * Assigned by initialize2 only after the blank check and the duplicate-call guard have both
     * passed.
     */
    @JvmField var appId: String = ""

    /**
     * Volatile so the initialized getter, which reads without the lock, sees state changes written
     * under the lock on another thread.
     */
    @Volatile private var initState = InitState.UNINITIALIZED

    @JvmField internal var apiBaseUrlOverride: String? = null

    /**
     * Builds the host from the configured region. A region starting with "cn-" selects one base
     * domain and every other region selects the other, so region "eu-west" gives "api.eu-west."
     * followed by the second base. config must already be assigned.
     */
    fun getApiHost(): String {
        val r = config.region
        val base = if (r.startsWith("cn-")) "globex.example" else "acme.example"
        return "api.$r.$base"
    }

    internal fun hasContext() = this::appContext.isInitialized

    @JvmField internal var traceId: String = ""

    /**
     * Every value is true, so a SoC found here marks the device supported without a benchmark,
     * provided the Vulkan probe passed and the model is not on the deny list. Keys are matched
     * against the lowercased SoC name.
     */
    private val socScores: Map<String, Boolean> = mapOf(
        "sun" to true, "sm8750" to true, "pineapple" to true, "sm8650" to true,
        "sm8635" to true, "kalama" to true, "sm8550" to true, "palima" to true,
        "sm8475" to true, "taro" to true, "waipio" to true, "sm8450" to true,
        "lahaina" to true, "sm8350" to true, "kona" to true, "sm8250" to true,
        "msmnile" to true, "sm8150" to true, "sm7675" to true, "crow" to true,
        "sm7550" to true, "ukee" to true, "sm7475" to true, "parrot" to true,
        "sm7435" to true, "diwali" to true, "sm7450" to true, "yupik" to true,
        "sm7325" to true, "sm7350" to true, "lito" to true, "sm7225" to true,
        "sm7250" to true, "mt6991" to true, "mt6989" to true, "mt6985" to true,
        "mt6983" to true, "mt6896" to true, "mt6895" to true, "mt6893" to true,
        "mt6891" to true, "mt6889" to true, "mt6885" to true, "mt6886" to true,
        "mt6877" to true, "mt6878" to true, "laguna" to true, "zumapro" to true,
        "zuma" to true, "cloudripper" to true, "gs101" to true, "slider" to true,
        "whitechapel" to true, "s5e9945" to true, "s5e9925" to true, "s5e9840" to true,
        "s5e9830" to true, "s5e8845" to true, "s5e8835" to true, "s5e8825" to true,
    )

    /**
     * Matched exactly and case-sensitively against Build.MODEL alone, without the manufacturer; a
     * match marks the device unsupported. This check runs after the Vulkan probe and before the
     * SoC list.
     */
    private val deniedDeviceModels: Set<String> = setOf(
        "ALN-AL80", "ALN-AL00", "ALN-AL10", "LEM-AL00", "NCO-AL00", "WDY-LX2",
        "ALT-NX1", "CLK-LX2", "JDY-LX2", "NTH-AN00", "SM-T220", "SM-T500",
        "SM-A217F", "SM-A042F", "SM-A125F", "SM-A055M", "SM-P615",
        "25040RP0AG", "22011119TI", "M2003J15SC", "2409BRN2CC", "M2007J1SC",
        "XIG03", "23054RA19C", "2201116TG", "V2312A", "V2353A", "V2249",
        "CPH2579", "PERM10", "PGAM10", "PFEM10", "NE2210", "RMX3841",
        "Lenovo TB-J606F", "Dream_tablet_Overlook",
    )

    /**
     * Filled by loadBenchmarkResult and returned as-is on later calls, so the benchmark runs at
     * most once while it stays set.
     */
    @Volatile internal var benchmarkResult: DeviceScore? = null

    @Volatile private var pendingRequest: Pair<*, *>? = null

    /**
     * The default is 24 × 60 = 1440 minutes, which is one day.
     */
    @Volatile internal var cacheTtlMinutes: Int = 24 * 60

    /** A template load timed (start, end) before initialization finished, for the sdk_init trace. */
    @Volatile internal var pendingLoadTemplate: Pair<Long, Long>? = null

    /**
     * Warms the benchmark cache so that a later checkDeviceSupport reaching the benchmark branch
     * returns at once. Failures are swallowed and leave the cache empty, so the next call tries
     * again.
     */
    suspend fun prefetchBenchmark() {
        if (benchmarkResult != null) return
        try { loadBenchmarkResult() } catch (_: Throwable) {}
    }

    fun initialize2(context: Context, appId: String, configuration: Configuration2) {
        if (appId.isBlank()) {
            // Report the failed start to telemetry before rejecting the call.
            val appCtx = context.applicationContext
            val region = configuration.region
            val dsm = configuration.drivingServiceMode.name.lowercase()
            try {
                // Falls back to a fixed version string when sdkVersion was never set.
                val sdkVersion = this.sdkVersion ?: "1.3.7-beta.1"
                // Multiplies milliseconds by 1,000,000 to get the nanosecond count that
                // timeUnixNano expects; the value is sent as a decimal string.
                val timeUnixNano = System.currentTimeMillis() * 1_000_000L
                val platform = "android"
                val sdkPkg = sdkPackage

                // These attributes describe the SDK build. app_id is sent empty because this path
                // only runs when the given id is blank.
                val resourceAttrs = JSONArray().apply {
                    put(JsonBuilder.stringAttribute("service.name", "jalrodor"))
                    put(JsonBuilder.stringAttribute("sdk.version", sdkVersion))
                    put(JsonBuilder.stringAttribute("sdk.platform", platform))
                    put(JsonBuilder.stringAttribute("sdk.package", sdkPkg))
                    put(JsonBuilder.stringAttribute("app_id", ""))
                    put(JsonBuilder.stringAttribute("region", region))
                    put(JsonBuilder.stringAttribute("dsm", dsm))
                }
                val logAttrs = JSONArray().apply {
                    put(JsonBuilder.stringAttribute("event.name", "sdk_init_failed"))
                    put(JsonBuilder.stringAttribute("error.type", "missing_app_id"))
                    put(JsonBuilder.stringAttribute("error.message", "Failed to initialize AvatarSDK: appId is required. Get your appId at https://app.acme.example/"))
                    put(JsonBuilder.stringAttribute("client_id", ClientIdentity.CLIENT.getId()))
                    // App and device details are collected best effort: an exception anywhere in
                    // this block drops the remaining attributes, but the log is still sent.
                    try {
                        val pm = appCtx.packageManager
                        val pkgName = appCtx.packageName
                        put(JsonBuilder.stringAttribute("app_namespace", pkgName))
                        // A failed package lookup skips only the app version, build and name.
                        try {
                            val pi = pm.getPackageInfo(pkgName, 0)
                            pi.versionName?.let { put(JsonBuilder.stringAttribute("app_version", it)) }
                            // longVersionCode exists from API 28; older releases use the
                            // deprecated int versionCode widened to Long.
                            put(JsonBuilder.longAttribute("app_build", if (Build.VERSION.SDK_INT >= 28) pi.longVersionCode else @Suppress("DEPRECATION") pi.versionCode.toLong()))
                            pi.applicationInfo?.let { ai -> put(JsonBuilder.stringAttribute("app_name", pm.getApplicationLabel(ai).toString())) }
                        } catch (_: Throwable) {}
                        put(JsonBuilder.stringAttribute("device_manufacturer", Build.MANUFACTURER))
                        put(JsonBuilder.stringAttribute("device_model", Build.MODEL))
                        put(JsonBuilder.stringAttribute("device_type", "Mobile"))
                        put(JsonBuilder.stringAttribute("os_name", "Android"))
                        put(JsonBuilder.stringAttribute("os_version", Build.VERSION.RELEASE))
                        val dm = appCtx.resources.displayMetrics
                        put(JsonBuilder.longAttribute("screen_width", dm.widthPixels.toLong()))
                        put(JsonBuilder.longAttribute("screen_height", dm.heightPixels.toLong()))
                        put(JsonBuilder.stringAttribute("locale", Locale.getDefault().toLanguageTag()))
                        put(JsonBuilder.stringAttribute("timezone", TimeZone.getDefault().id))
                        val fp = Build.FINGERPRINT
                        // Any single match on the fingerprint or model strings marks the device as
                        // an emulator.
                        val isEmulator = fp.startsWith("generic") || fp.contains("emulator") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK")
                        // Built by hand because the value is a boolean: it uses the boolValue
                        // form, which the string and long helpers do not produce.
                        put(JSONObject().put("key", "is_emulator").put("value", JSONObject().put("boolValue", isEmulator)))
                    } catch (_: Throwable) {}
                }
                // Nests one log record under resourceLogs → scopeLogs → logRecords. Severity
                // number 17 is the OpenTelemetry number for ERROR, matching severityText.
                val payload = JSONObject().put(
                    "resourceLogs",
                    JSONArray().put(
                        JSONObject()
                            .put("resource", JSONObject().put("attributes", resourceAttrs))
                            .put("scopeLogs", JSONArray().put(
                                JSONObject()
                                    .put("scope", JSONObject().put("name", "acme-jalrodor"))
                                    .put("logRecords", JSONArray().put(
                                        JSONObject()
                                            .put("timeUnixNano", timeUnixNano.toString())
                                            .put("severityNumber", 17)
                                            .put("severityText", "ERROR")
                                            .put("body", JSONObject().put("stringValue", "sdk_init_failed"))
                                            .put("attributes", logAttrs))))))
                )
                // The request runs synchronously on the caller's thread; the 3-second call timeout
                // limits how long it can delay the exception below.
                val httpClient = OkHttpClient.Builder().callTimeout(3L, TimeUnit.SECONDS).build()
                // TelemetryInitializer can override the collector base; the logs path is appended
                // to whichever base is used.
                val request = Request.Builder()
                    .url((TelemetryInitializer.collectorUrlOverride ?: "https://t.globex.example") + "/v1/logs")
                    .header("stream-name", "jalrodor")
                    .post(payload.toString().toRequestBody("application/json".toMediaType()))
                    .build()
                // The response is closed without being read. Any network or HTTP failure is
                // swallowed by the catch around this block, so the IllegalArgumentException below
                // is thrown in every case.
                httpClient.newCall(request).execute().close()
            } catch (_: Throwable) {}
            throw IllegalArgumentException("Failed to initialize AvatarSDK: appId is required. Get your appId at https://app.acme.example/")
        }

        // Only the first caller moves UNINITIALIZED to INITIALIZING and gets null back. Concurrent
        // or later callers get the current state, log a warning and return after the start event.
        val stateOrSkip: InitState? = synchronized(lock) {
            when (initState) {
                InitState.UNINITIALIZED -> { initState = InitState.INITIALIZING; null }
                InitState.INITIALIZING -> {
                    Log.w("SDK", "AvatarSDK initialization already in progress, skip duplicate initialize call.")
                    InitState.INITIALIZING
                }
                InitState.INITIALIZED -> {
                    Log.w("SDK", "AvatarSDK already initialized. Call initialize() only once.")
                    InitState.INITIALIZED
                }
            }
        }

        // null maps to UNINITIALIZED, the only value that lets the call go on. The sdk_init_start
        // event is recorded for skipped calls too.
        val effectiveState = stateOrSkip ?: InitState.UNINITIALIZED
        AvatarLogger.record(
            LogLevel.ALL, "sdk_init_start",
            arrayOf(
                Pair("init_state", effectiveState.name.lowercase()),
                Pair("already_initialized", (effectiveState == InitState.INITIALIZED).toString()),
            ),
            false
        )
        if (effectiveState != InitState.UNINITIALIZED) return

        val initStartTime = System.currentTimeMillis()
        try {
            // Each run of the initialization work starts with an empty shutdown hook list.
            ShutdownHooks.hooks.clear()
            appContext = context.applicationContext
            this.appId = appId
            // Passes a new map built by toMap from the caller's extraParams rather than the
            // caller's map object itself.
            this.config = Configuration2.copy(configuration, null, null, null, configuration.extraParams.toMap(), 11)
            AvatarManager.initialize(context)
            val regionMode = configuration.region
            val launchContext = context.applicationContext
            // Telemetry starts on the IO dispatcher and is not awaited, so initialize2 can return
            // before it finishes; it receives initStartTime from this call.
            CoroutineScope(Dispatchers.IO).launch {
                TelemetryInitializer.initialize(launchContext, appId, regionMode, initStartTime)
            }
            // If applicationContext is not an Application, activity tracking is skipped entirely.
            val application = appContext.applicationContext as? Application
            if (application != null) {
                // Lifecycle callbacks are registered at most once per process.
                val shouldRegister = synchronized(ActivityTracker.lock) {
                    if (ActivityTracker.callbacksRegistered) {
                        false
                    } else {
                        ActivityTracker.callbacksRegistered = true
                        true
                    }
                }
                if (shouldRegister) {
                    // Registration happens outside the lock; the flag set inside it already stops
                    // a second caller from registering.
                    application.registerActivityLifecycleCallbacks(ActivityTracker())
                }
            }
            val logLevel = configuration.logLevel
            AvatarLogger.minLevel = logLevel
            // When the native library is not loaded, only the Kotlin-side minLevel applies. An
            // ordinal above 3 in the mapping below throws, which the catch turns into a reset and
            // rethrow.
            if (!AvatarCore.nativeLoaded) {
                AvatarLogger.warn("SDK", "Skip nativeSetLogLevel: native library not loaded")
            } else {
                // Native log levels count down from 3 as the enum ordinal goes up.
                val nativeLevel = when (logLevel.ordinal) {
                    0 -> 3
                    1 -> 2
                    2 -> 1
                    3 -> 0
                    else -> throw NoWhenBranchMatchedException()
                }
                AvatarCore.nativeSetLogLevel(nativeLevel)
            }
            // Device reporting runs on GlobalScope, so it is not tied to any scope created in this
            // call.
            GlobalScope.launch(Dispatchers.Default) {
                DeviceReporter.reportOnce()
            }
            AvatarLogger.record(LogLevel.ALL, "sdk_initialized", arrayOf(Pair("requested_region", regionMode)), false)
            // Both calls run in order in one coroutine, so drainLogs starts only after prefetch
            // returns.
            CoroutineScope(Dispatchers.Default).launch {
                BootstrapTask.prefetch()
                BootstrapTask.drainLogs()
            }
            // The state is set once the synchronous steps finish; the coroutines launched above
            // may still be running.
            synchronized(lock) { initState = InitState.INITIALIZED }
        } catch (e: Exception) {
            // Resetting to UNINITIALIZED lets a later call retry. The exception is logged and
            // recorded as a failed init session, then rethrown. Only Exception is caught, so an
            // Error skips this reset.
            synchronized(lock) { initState = InitState.UNINITIALIZED }
            AvatarLogger.record(LogLevel.ERROR, "sdk_startup", arrayOf(Pair("reason", e.message ?: e.javaClass.simpleName)), false)
            try {
                OtelTracing.startInitTrace(initStartTime, mapOf("requested_region" to configuration.region))
                    .recordSession(false, System.currentTimeMillis(), mapOf("error" to (e.message ?: e.javaClass.simpleName)))
            } catch (_: Throwable) {}
            throw e
        }
    }

    suspend fun checkDeviceSupport(): Boolean {
        val soc = try {
            // If reading SOC_MODEL throws, for example on releases before API 31 that lack the
            // field, the lowercased Build.HARDWARE is used instead.
            Build.SOC_MODEL.lowercase()
        } catch (_: Throwable) {
            Build.HARDWARE.lowercase()
        }
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        // The result of initializeInstance decides the probe. cleanup runs in every case with its
        // own errors ignored, and any throw counts as false.
        val vulkanOk = try {
            val core = VulkanCore()
            try {
                core.initializeInstance()
            } finally {
                try { core.cleanup() } catch (_: Throwable) {}
            }
        } catch (_: Throwable) { false }
        // The first matching rule wins: a failed Vulkan probe, then the deny list, then the SoC
        // list. Only when none match does the benchmark decide. For example, a device that passes
        // Vulkan, is not denied and has an unlisted SoC is supported only if its CPU score is at
        // least 40.
        var supported: Boolean
        var source: String
        var cpuScoreValue: Int?
        var gpuScoreValue: Int?
        val override: Pair<Boolean, String>? = when {
            !vulkanOk -> false to "render_capability"
            deniedDeviceModels.contains(Build.MODEL) -> false to "device_model_deny"
            socScores.containsKey(soc) -> socScores[soc]!! to "soc_list"
            else -> null
        }
        if (override != null) {
            supported = override.first; source = override.second
            cpuScoreValue = null; gpuScoreValue = null
        } else {
            val result = loadBenchmarkResult()
            cpuScoreValue = result.cpuScore; gpuScoreValue = result.gpuScore
            // The GPU score is logged but does not affect the result. The threshold is inclusive:
            // a CPU score of 40 passes and 39 fails.
            supported = result.cpuScore >= 40; source = "benchmark"
        }
        // Scores appear in the event only on the benchmark path; otherwise the spread of an empty
        // array leaves them out.
        val attrs = arrayOf(
            Pair("device_model", deviceModel),
            Pair("soc", soc),
            Pair("supported", supported.toString()),
            Pair("source", source),
            Pair("vulkan", vulkanOk.toString()),
            *(cpuScoreValue?.let { arrayOf(Pair("cpu_score", it.toString())) } ?: emptyArray()),
            *(gpuScoreValue?.let { arrayOf(Pair("gpu_score", it.toString())) } ?: emptyArray()),
        )
        AvatarLogger.record(LogLevel.ALL, "device_support_check", attrs, false)
        return supported
    }

    /**
     * Returns the cached score, or computes one inside coroutineScope. The caller therefore
     * suspends until PairComputation finishes, and cancellation reaches the computation. A throw
     * leaves the cache unset.
     */
    internal suspend fun loadBenchmarkResult(): DeviceScore {
        val existing = benchmarkResult
        if (existing != null) return existing
        val result = coroutineScope { PairComputation().compute(this) }
        benchmarkResult = result
        return result
    }

    /**
     * Does nothing before config is assigned or when the region is unchanged. Otherwise it
     * replaces config with a copy holding the new region, and getApiHost uses that region on its
     * next call.
     */
    fun resolveRegion(region: String) {
        if (!this::config.isInitialized) return
        if (config.region == region) return
        config = Configuration2.copy(config, region, null, null, null, 26)
        AvatarLogger.info("SDK", "resolved region → $region")
    }
}
