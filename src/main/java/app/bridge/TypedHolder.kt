/*
 * A single holder class that serves many unrelated bridge roles, and the constructor used decides
 * which object sits in `target`. Each method casts `target` to the one type that its role needs,
 * and `kind` is read only while constructing and in `toString`. The groups of methods cover
 * several areas: reflective EnumSet and metric instrument creation, Flutter renderer, event-sink
 * and text-input plumbing, fragment permission results, analytics session timing, window-layout
 * listener proxies, header accumulation, notification-extras parsing, stack frame conversion and a
 * Play Store version check. Methods in a group share state through the target, so call order
 * matters. For example, `startInputConnection` primes the flag that `applyEditingState` reads, and
 * `checkAppForeground` leaves a pending flag that `updateSessionState` consumes.
 */
package app.bridge

import android.app.Activity
import android.app.ActivityManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import app.bridge.f_2 as Codes
import app.bridge.p_2 as InstrumentContext
import io.opentelemetry.sdk.metrics.InstrumentType as ConversationState
import app.media.player.InputConfiguration
import app.media.player.Matrix
import io.flutter.embedding.engine.systemchannels.NavigationChannel.DefaultHandler as NavigationHandler
import app.media.player.PlayerSurface
import app.media2.ConfigHolder
import app.media2.ErrorReporter
import app.media2.Flags
import app.media2.SessionHolder
import app.view.Camera
import app.view.RendererHolder
import io.flutter.plugin.common.JSONMethodCodec as ChannelCodec
import channels.NetworkStateListener
import io.flutter.plugin.common.EventChannel.EventSink as StreamSink
import collect.CompactMap
import collect.EntryChecks
import collect.ValueListBuilder
import collect.ValueLists
import com.google.android.gms.internal.measurement.od_2
import consumers.ConsumerHandler
import consumers.ConsumerSubscription
import errors.Failures
import executor.BehindEvent
import executor.ReplayErrors
import featureflags.SampleBuffer
import fragment.Fragment
import fragment.FragmentManagerImpl
import fragment.PendingIntentSender
import headers.HeaderNames
import io.flutter.plugin.common.MethodChannel
import io.sentry.SentryOptions
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.EnumSet
import java.util.HashMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.ConcurrentHashMap
import layout.LayoutListener
import io.flutter.plugin.common.BinaryMessenger
import metrics.Builder
import io.opentelemetry.api.metrics.DoubleHistogram as Instrument
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import org.json.JSONArray
import org.json.JSONException
import receiver.AvatarConfig
import result.ResultCallback
import wrappers.PackageWrappers

/**
 * Because `target` is `Any?` and every method casts it, calling a method whose role doesn't match
 * the stored target throws ClassCastException instead of failing softly.
 */
class TypedHolder(var kind: Int, var target: Any?) : Builder, Camera, com.google.gson.internal.ObjectConstructor<Any?>, SampleBuffer, ResultCallback, NetworkStateListener {

    /**
     * Starts with a null target and then replaces it by kind. For example, 5 gives a HashMap, 19
     * gives the PlayerState that addHeader casts to, and 8 stays null. Any other kind, including
     * 0, gets a ConcurrentHashMap with initial capacity 16.
     */
    constructor(kind: Int) : this(kind, null) {
        target = when (kind) {
            5 -> HashMap<Any, Any>()
            14 -> io.sentry.transport.n_2()
            19 -> PlayerState(14)
            8 -> null
            else -> ConcurrentHashMap<Any, Any>(16)
        }
    }

    /**
     * Kind 0 wraps a histogram descriptor, and both `build` and `toString` depend on that target.
     */
    constructor(context: InstrumentContext, name: String) : this(0, Codes(name, ConversationState.HISTOGRAM, 2, context))
    /**
     * The reporter's delegate becomes the target, not the reporter itself.
     */
    constructor(reporter: ErrorReporter) : this(6, reporter.delegate)
    /**
     * Stores a copy, so later puts or removes on the caller's bundle don't change what the getters
     * read.
     */
    constructor(data: Bundle) : this(1, Bundle(data))
    /**
     * Delegates to kind 19 first so that target is already a PlayerState when addHeader casts it.
     * The sequence is written in decimal (7 becomes "7"), and Session is added only when non-null.
     */
    constructor(sequence: Int, userAgent: String, session: String?) : this(19) { addHeader("User-Agent", userAgent); addHeader("CSeq", sequence.toString()); if (session != null) addHeader("Session", session) }
    /**
     * Kind 18 wires a JSON method channel on the navigation channel name and installs a fresh
     * default handler on it.
     */
    constructor(messenger: BinaryMessenger) : this(18, null) {
        val navigationHandler = NavigationHandler()
        target = MethodChannel(messenger, "flutter/navigation", ChannelCodec.INSTANCE, null)
        (target as MethodChannel).setMethodCallHandler(navigationHandler)
    }

    /**
     * Target must be a Type. For `EnumSet<TimeUnit>` the result is an empty EnumSet of TimeUnit,
     * while a raw EnumSet or a non-class element type goes to Failures.raise and yields null if
     * that call returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun construct(): Any? {
        val type = target as Type
        if (type !is ParameterizedType) {
            Failures.raise("Invalid EnumSet type: ", type)
            return null
        }
        // The unchecked cast to `Class<Nothing>` only satisfies the Enum bound of `noneOf`, and
        // the class itself is used unchanged.
        val elementType: Type = type.actualTypeArguments[0]
        if (elementType is Class<*>) return EnumSet.noneOf(elementType as Class<Nothing>)
        Failures.raise("Invalid EnumSet type: ", type)
        return null
    }

    /**
     * Requires the kind-0 target, and the result is cast to the histogram type before being
     * returned as an Instrument.
     */
    override fun build(): Instrument? = (target as Codes).buildInstrument(BehindEvent(29)) as HistogramInstrument?

    override fun toString(): String = when (kind) {
        // Kind 0 passes the simple class name "TypedHolder" into the descriptor's own text, and
        // every other kind falls back to the default identity string.
        0 -> (target as Codes).describe(TypedHolder::class.java.simpleName)
        else -> super.toString()
    }

    /**
     * The sink is assigned before refresh so that the refresh sees the new sink. Clearing mirrors
     * this by nulling it first.
     */
    override fun attachListener(arguments: Any?, sink: StreamSink) { val avatarConfig = target as AvatarConfig; avatarConfig.sink = sink; avatarConfig.refresh() }
    override fun clearListener(arguments: Any?) { val avatarConfig = target as AvatarConfig; avatarConfig.sink = null; avatarConfig.refresh() }
    /**
     * The listener is removed from the previous renderer before swapping, so the old renderer
     * stops calling it. This method does not register the listener on the new renderer.
     */
    override fun attachRenderer(renderer: io.flutter.embedding.engine.renderer.FlutterRenderer) {
        val holder = target as RendererHolder
        holder.renderer?.removeIsDisplayingFlutterUiListener(holder.renderListener)
        holder.renderer = renderer
    }
    /**
     * Same detach as hideAndDetach but leaves the view's alpha alone. It is harmless when no
     * renderer is attached.
     */
    override fun detachFromRenderer() {
        val holder = target as RendererHolder
        val renderer = holder.renderer
        if (renderer != null) {
            renderer.removeIsDisplayingFlutterUiListener(holder.renderListener)
        }
        holder.renderer = null
    }
    /**
     * Alpha 0 hides the view before the renderer link is dropped.
     */
    override fun hideAndDetach() {
        val holder = target as RendererHolder
        holder.view.setAlpha(0.0f)
        holder.renderer?.removeIsDisplayingFlutterUiListener(holder.renderListener)
        holder.renderer = null
    }

    /**
     * Keys are permission names and Boolean values become Android grant codes, 0 for granted and
     * -1 for denied. For example, {A: true, B: false} gives permissions [A, B] and results [0,
     * -1], relying on keys and values iterating in the same order.
     */
    override fun onActivityResult(result: Any?) {
        val map = result as Map<*, *>
        val manager = target as FragmentManagerImpl
        val permissions = map.keys.map { it as String }.toTypedArray()
        val values = ArrayList(map.values)
        val grantResults = IntArray(values.size)
        for (i in 0 until values.size) {
            grantResults[i] = if (values[i] as Boolean) 0 else -1
        }
        // Requests are matched first-in first-out, so the oldest pending request receives this
        // result. An empty queue means the result is logged and dropped.
        val request = manager.launchedFragments.pollFirst() as PendingIntentSender?
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for $this")
            return
        }
        val fragmentId = request.fragmentId
        // If the requesting fragment is no longer in the store, the result is discarded with a
        // warning.
        val fragment = manager.fragmentStore.findFragment(fragmentId) as Fragment?
        if (fragment == null) {
            Log.w("FragmentManager", "Permission request result delivered for unknown Fragment $fragmentId")
            return
        }
        fragment.onRequestPermissionsResult(request.requestCode, permissions, grantResults)
    }

    /**
     * Unless plugin.i is already true, compares the previous state's span with the new one. For
     * example, previous "abc" at 2..5 and new "abc" at 0..3 match, leaving the flag false, while a
     * new span 0..4 differs in length and sets it. The new state is then stored and forwarded, and
     * if the flag is set, input is restarted on the view and the flag cleared.
     */
    fun applyEditingState(state: PlayerSurface) {
        val plugin = target as io.flutter.plugin.editing.i_2
        val view = plugin.a
        if (!plugin.i) {
            val previous = plugin.o
            if (previous != null) {
                val start = previous.spanStart
                // A negative start means there is no span, and end must exceed start, so empty
                // spans never trigger the text comparison.
                if (start >= 0) {
                    val end = previous.spanEnd
                    if (end > start) {
                        val length = end - start
                        // input restarts unless the previous span holds the same text as the new one
                        plugin.i = length != state.spanEnd - state.spanStart || !(0 until length).all { previous.text[start + it] == state.text[state.spanStart + it] }
                    }
                }
            }
        }
        plugin.o = state
        plugin.h.f(state)
        if (plugin.i) {
            plugin.b.restartInput(view)
            plugin.i = false
        }
    }

    /**
     * Maps the width×height box through a 4×4 transform where entries 12 and 13 are the
     * translation and 15 the divisor. Bounds begin at the projected origin, ordered as minX, maxX,
     * minY, maxY, and the other three corners go through the matrix that shares that array. At
     * density 2, bounds 10.2..50.4 give left 20 (truncated) and right 101 (rounded up), so the
     * rect never shrinks below the scaled box.
     */
    fun updateEditableRect(width: Double, height: Double, transform: DoubleArray) {
        val plugin = target as io.flutter.plugin.editing.i_2
        val bounds = DoubleArray(4)
        // Affine when entries 3 and 7 are zero and 15 is one; the flag is handed to the matrix
        // along with the transform.
        val isAffine = transform[3] == 0.0 && transform[7] == 0.0 && transform[15] == 1.0
        bounds[0] = transform[12] / transform[15]; bounds[1] = bounds[0]
        bounds[2] = transform[13] / transform[15]; bounds[3] = bounds[2]
        val matrix = Matrix(isAffine, transform, bounds)
        matrix.includePoint(width, 0.0)
        matrix.includePoint(width, height)
        matrix.includePoint(0.0, height)
        val density = plugin.a.context.resources.displayMetrics.density.toDouble()
        plugin.m = Rect((bounds[0] * density).toInt(), (bounds[2] * density).toInt(), Math.ceil(bounds[1] * density).toInt(), Math.ceil(bounds[3] * density).toInt())
    }

    /**
     * The order matters here. The plugin's previous state is handled by `d()` and the old `h`
     * receives `e(plugin)` before `h` is replaced by one built from the configuration's state,
     * which may be null. The cached rect `m` is cleared so bounds from a previous connection are
     * not reused. Setting `i` to true makes the next applyEditingState skip its comparison and
     * restart input.
     */
    fun startInputConnection(client: Int, configuration: InputConfiguration) {
        val plugin = target as io.flutter.plugin.editing.i_2
        plugin.d()
        plugin.f = configuration
        plugin.e = od_2(2, client)
        plugin.h.e(plugin)
        plugin.h = io.flutter.plugin.editing.f_2(configuration.stateHolder?.state as PlayerSurface?, plugin.a)
        plugin.e(configuration)
        plugin.i = true
        if (plugin.e.a == 3) plugin.p = false
        plugin.m = null
        plugin.h.a(plugin)
    }

    override fun logMessage(message: String) = println(message)
    /**
     * Debug lines reach stdout only while the target's enabled flag is set; logMessage prints
     * unconditionally.
     */
    override fun logDebug(message: String) { if ((target as ReplayErrors).enabled) println(message) }

    fun setPaymentRequestsEnabled(enabled: Boolean) { (target as WebSettingsBoundaryInterface).setPaymentRequestEnabled(enabled) }

    /**
     * Returns early unless the session has expired at the current wall-clock time. It then marks a
     * start as pending, but starts the session only when the process importance equals 100, the
     * foreground value. If the process is not in the foreground, the pending flag stays set for
     * updateSessionState to act on. Elapsed realtime is passed only when the flag is enabled, and
     * otherwise 0.
     */
    fun checkAppForeground() {
        val sessionHolder = target as SessionHolder
        sessionHolder.checkThread()
        val holder = sessionHolder.holder as ConfigHolder
        val state = holder.sessionState
        ConfigHolder.checkState(state)
        if (!state.isSessionExpired(System.currentTimeMillis())) return
        val currentState = holder.sessionState
        ConfigHolder.checkState(currentState)
        currentState.sessionStartPending.set(true)
        val runningAppProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(runningAppProcessInfo)
        if (runningAppProcessInfo.importance != 100) return
        val logger = holder.logger
        ConfigHolder.checkLogger(logger)
        logger.debug.log("Detected application was in foreground")
        startSession(System.currentTimeMillis(), if (holder.config.isFeatureEnabled(null, Flags.sessionElapsedTime)) SystemClock.elapsedRealtime() else 0L)
    }

    /**
     * On expiry it marks a start pending and resets the session component. It always records the
     * activity time, then starts a session if a start is pending, whether set here or left earlier
     * by checkAppForeground.
     */
    fun updateSessionState(timeMillis: Long, elapsedMillis: Long) {
        val sessionHolder = target as SessionHolder
        sessionHolder.checkThread()
        sessionHolder.checkInitialized()
        val holder = sessionHolder.holder as ConfigHolder
        val state = holder.sessionState
        ConfigHolder.checkState(state)
        if (state.isSessionExpired(timeMillis)) {
            ConfigHolder.checkState(state)
            state.sessionStartPending.set(true)
            holder.sessionComponent().reset()
        }
        ConfigHolder.checkState(state)
        state.lastActiveTime.set(timeMillis)
        if (state.sessionStartPending.get()) startSession(timeMillis, elapsedMillis)
    }

    /**
     * Does nothing when the holder is disabled, so a pending flag stays set. The session id is
     * whole seconds of the given time, so 123456789 ms gives 123456. It is written as the "_sid"
     * user property before being stored, and the pending flag is cleared before the "_s" event is
     * logged. A second "_ssr" event carrying the referrer follows only when a non-empty referrer
     * is pending.
     */
    fun startSession(timeMillis: Long, elapsedMillis: Long) {
        val sessionHolder = target as SessionHolder
        sessionHolder.checkThread()
        val holder = sessionHolder.holder as ConfigHolder
        if (!holder.isEnabled()) return
        val state = holder.sessionState
        ConfigHolder.checkState(state)
        state.lastActiveTime.set(timeMillis)
        // This reading feeds only the debug log, and the events use the caller's elapsedMillis
        // instead.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger = holder.logger
        ConfigHolder.checkLogger(logger)
        logger.debug.logWith("Session started, time", elapsedRealtime)
        val sessionId: Long = timeMillis / 1000L
        val tracker = holder.tracker
        ConfigHolder.checkTracker(tracker)
        tracker.setUserProperty(timeMillis, sessionId, "auto", "_sid")
        ConfigHolder.checkState(state)
        state.sessionId.set(sessionId)
        state.sessionStartPending.set(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        ConfigHolder.checkTracker(tracker)
        tracker.logEvent(timeMillis, elapsedMillis, bundle, "auto", "_s")
        val referrer = state.pendingReferrer.get()
        if (TextUtils.isEmpty(referrer)) return
        val referrerBundle = Bundle()
        referrerBundle.putString("_ffr", referrer)
        ConfigHolder.checkTracker(tracker)
        tracker.logEvent(timeMillis, elapsedMillis, referrerBundle, "auto", "_ssr")
    }

    /**
     * Consumer is loaded through the given class loader so the proxy's interface is the same Class
     * the component's method signature expects. getMethod throws if the component lacks either
     * method. The returned subscription keeps the remove method, the component and this same
     * proxy, so removal passes the identical listener object.
     */
    fun addWindowLayoutListener(component: Any, consumerClass: kotlin.reflect.KClass<*>, activity: Activity, listener: LayoutListener): ConsumerSubscription {
        val handler = ConsumerHandler(consumerClass, listener)
        val loader = target as ClassLoader
        // the extension expects a java.util.function.Consumer, so a reflective proxy stands in for it
        val method = component::class.java.getMethod("addWindowLayoutInfoListener", Activity::class.java, loader.loadClass("java.util.function.Consumer"))
        val newProxyInstance = Proxy.newProxyInstance(loader, arrayOf(loader.loadClass("java.util.function.Consumer")), handler)
        method.invoke(component, activity, newProxyInstance)
        return ConsumerSubscription(component::class.java.getMethod("removeWindowLayoutInfoListener", loader.loadClass("java.util.function.Consumer")), component, newProxyInstance)
    }

    /**
     * Name and value are trimmed, and the name is normalized before checking. The map and each
     * per-name list (capacity 4) are created lazily on first use. Repeated names append, so two
     * calls with the same normalized name keep both values in call order.
     */
    fun addHeader(name: String, value: String) {
        val state = target as PlayerState
        val headerName: String = HeaderNames.normalize(name.trim())
        val headerValue = value.trim()
        EntryChecks.checkEntry(headerName, headerValue)
        var map = state.target as CompactMap?
        if (map == null) { map = CompactMap.create(); state.target = map }
        var values = map[headerName] as ValueListBuilder?
        if (values == null) {
            values = ValueLists.builder(4)
            var currentMap = state.target as CompactMap?
            if (currentMap == null) { currentMap = CompactMap.create(); state.target = currentMap }
            currentMap[headerName] = values
        }
        values.add(headerValue)
    }

    /**
     * Each line is split at its first colon plus at most one whitespace. "Content-Length: 42"
     * yields name and "42", while "Range:a:b" keeps "a:b" as the value. Lines without a colon are
     * skipped silently.
     */
    fun parseHeaders(list: List<String>) {
        for (i in 0 until list.size) {
            val line = list[i]
            val parts = line.split(":\\s?".toRegex(), 2).toTypedArray()
            if (parts.size == 2) addHeader(parts[0], parts[1])
        }
    }

    /**
     * True for "1" or any case of "true". A missing key gives null, which parseBoolean treats as
     * false.
     */
    fun getBoolean(key: String): Boolean {
        val value = getStringValue(key)
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * A missing or empty value yields null without logging, "12" gives 12, and "1.5" logs a
     * warning and yields null.
     */
    fun getInteger(key: String): Int? {
        val value = getStringValue(key)
        if (TextUtils.isEmpty(value)) return null
        return try { value!!.toInt() } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "Couldn't parse value of ${stripNotificationPrefix(key)}($value) into an int")
            null
        }
    }

    /**
     * Missing or empty values return null quietly, while text that isn't a JSON array logs and
     * returns null.
     */
    fun getJsonArray(key: String): JSONArray? {
        val value = getStringValue(key)
        if (TextUtils.isEmpty(value)) return null
        return try { JSONArray(value) } catch (e: JSONException) {
            Log.w("NotificationParams", "Malformed JSON for key ${stripNotificationPrefix(key)}: $value, falling back to default")
            null
        }
    }

    /**
     * Needs at least two entries, so "[100, 200]" gives [100, 200] and "[100]" logs and gives
     * null. Non-numeric entries become 0 through optLong.
     */
    fun getVibrateTimings(): LongArray? {
        val array = getJsonArray("gcm.n.vibrate_timings") ?: return null
        try {
            if (array.length() <= 1) throw JSONException("vibrateTimings have invalid length")
            return LongArray(array.length()) { i -> array.optLong(i) }
        } catch (e: JSONException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings.")
        } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: $array. Skipping setting vibrateTimings.")
        }
        return null
    }

    /**
     * Needs exactly three entries: a colour string and two ints. ["#FF0000", 500, 1000] yields the
     * parsed colour, 500 and 1000. An unparseable colour throws IllegalArgumentException from
     * parseColor and is logged the same way, as is a colour equal to Color.BLACK.
     */
    fun getLightSettings(): IntArray? {
        val array = getJsonArray("gcm.n.light_settings") ?: return null
        val settings = IntArray(3)
        try {
            if (array.length() != 3) throw JSONException("lightSettings don't have all three fields")
            val parseColor: Int = Color.parseColor(array.optString(0))
            if (parseColor == Color.BLACK) throw IllegalArgumentException("Transparent color is invalid")
            settings[0] = parseColor; settings[1] = array.optInt(1); settings[2] = array.optInt(2)
            return settings
        } catch (e: JSONException) {
            Log.w("NotificationParams", "LightSettings is invalid: $array. Skipping setting LightSettings")
        } catch (e: IllegalArgumentException) {
            Log.w("NotificationParams", "LightSettings is invalid: $array. ${e.message}. Skipping setting LightSettings")
        }
        return null
    }

    fun getLocalizedKey(key: String): String? = getStringValue(key.plus("_loc_key"))

    /**
     * Every element is read as a string, and an empty JSON array gives an empty array, not null.
     */
    fun getLocalizedArgs(key: String): Array<out Any?>? {
        val array = getJsonArray(key.plus("_loc_args")) ?: return null
        val length = array.length()
        return Array<String?>(length) { array.optString(it) }
    }

    /**
     * A literal value under the key wins. Otherwise the "_loc_key" names a string resource
     * formatted with the "_loc_args" values. For example, resource "Hello %1$s" with args ["5"]
     * gives "Hello 5". An identifier of 0 means the resource does not exist, and fewer args than
     * placeholders throws MissingFormatArgumentException; both return null so the caller's default
     * applies.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getStringValue(key)
        if (!TextUtils.isEmpty(value)) return value
        val resourceKey = getLocalizedKey(key)
        if (TextUtils.isEmpty(resourceKey)) return null
        val identifier = resources.getIdentifier(resourceKey, "string", packageName)
        if (identifier == 0) {
            Log.w("NotificationParams", "${stripNotificationPrefix(key.plus("_loc_key"))} resource not found: $key Default value will be used.")
            return null
        }
        val args: Array<out Any?>? = getLocalizedArgs(key)
        return if (args == null) resources.getString(identifier) else try {
            resources.getString(identifier, *args)
        } catch (e: MissingFormatArgumentException) {
            Log.w("NotificationParams", "Missing format argument for ${stripNotificationPrefix(key)}: ${Arrays.toString(args)} Default value will be used.", e)
            null
        }
    }

    /**
     * Parsed as a long. An empty or missing value gives null, and non-numeric text logs and gives
     * null.
     */
    fun getEventTime(): Long? {
        val value = getStringValue("gcm.n.event_time")
        if (TextUtils.isEmpty(value)) return null
        return try { value!!.toLong() } catch (e: NumberFormatException) {
            Log.w("NotificationParams", "Couldn't parse value of ${stripNotificationPrefix("gcm.n.event_time")}($value) into a long")
            null
        }
    }

    /**
     * Null or empty input returns null, not an empty list. Lines are set only when non-negative,
     * since StackTraceElement uses negatives for unknown or native lines.
     */
    fun createStackFrames(elements: Array<StackTraceElement?>?, includeSentryFrames: Boolean): ArrayList<io.sentry.protocol.SentryStackFrame>? {
        if (elements != null && elements.isNotEmpty()) {
            val list = ArrayList<io.sentry.protocol.SentryStackFrame>()
            for (element in elements) {
                if (element != null) {
                    val className = element.className
                    // the SDK's own frames are skipped unless asked for, apart from its samples and mobile packages
                    if (includeSentryFrames || !className.startsWith("io.sentry.") || className.startsWith("io.sentry.samples.")
                            || className.startsWith("io.sentry.mobile.")) {
                        val frame = io.sentry.protocol.SentryStackFrame()
                        val options = target as SentryOptions
                        frame.isInApp = classifyInAppPrefix(className, options.inAppIncludes, options.inAppExcludes)
                        frame.module = className
                        frame.function = element.methodName
                        frame.filename = element.fileName
                        if (element.lineNumber >= 0) {
                            frame.lineno = element.lineNumber
                        }
                        frame.isNative = element.isNativeMethod
                        list.add(frame)
                        // Keeps at most 100 frames taken from the top of the stack, so the deepest
                        // callers are the ones dropped.
                        if (list.size >= 100) {
                            break
                        }
                    }
                }
            }
            // Reversed so the list runs from the outermost kept caller to the frame where the
            // trace was taken.
            Collections.reverse(list)
            return list
        }
        return null
    }

    /**
     * Keeps only keys starting with "google.c.a." and the key "from". Iterating the original while
     * removing from the copy avoids changing the set being iterated.
     */
    fun copyFilteredBundle(): Bundle {
        val extras = target as Bundle
        val bundle = Bundle(extras)
        for (key in extras.keySet()) { if (!key.startsWith("google.c.a.") && key != "from") bundle.remove(key) }
        return bundle
    }

    // falls back to the "gcm.notification." spelling of a "gcm.n." key
    fun getStringValue(key: String): String? {
        // The exact key wins whenever present. The alternate spelling is used only if the exact
        // key is absent and the alternate exists. getString returns null for missing keys and for
        // values that aren't strings.
        var resolvedKey = key
        val extras = target as Bundle
        if (!extras.containsKey(resolvedKey) && resolvedKey.startsWith("gcm.n.")) {
            val legacyKey = if (!resolvedKey.startsWith("gcm.n.")) resolvedKey else resolvedKey.replace("gcm.n.", "gcm.notification.")
            if (extras.containsKey(legacyKey)) resolvedKey = legacyKey
        }
        return extras.getString(resolvedKey)
    }

    /**
     * Returns false if no package manager is available or the lookup throws, for example when the
     * store package isn't installed. Otherwise it returns true only when the version code is at
     * least 80837300.
     */
    fun isPlayStoreCompatible(): Boolean {
        val holder = target as ConfigHolder
        val versionCode: Int
        try {
            val packageManager = PackageWrappers.get(holder.context)
            if (packageManager != null) {
                versionCode = packageManager.getPackageInfo(128, "com.android.vending").versionCode
            } else {
                val logger = holder.logger
                ConfigHolder.checkLogger(logger)
                logger.debug.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
        } catch (e: Exception) {
            val logger = holder.logger
            ConfigHolder.checkLogger(logger)
            logger.debug.logWith("Failed to retrieve Play Store version for Install Referrer", e)
            return false
        }
        return versionCode >= 80837300
    }

    companion object {
        var INSTANCE: TypedHolder? = null
        /**
         * Drops the six-character prefix for log messages, so "gcm.n.title" becomes "title" and
         * other keys pass through unchanged.
         */
        fun stripNotificationPrefix(key: String): String = if (key.startsWith("gcm.n.")) key.substring(6) else key
        /**
         * True when either spelling of the flag key holds exactly "1".
         */
        fun isNotificationFlagSet(bundle: Bundle): Boolean = "1" == bundle.getString("gcm.n.e") ||
                "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        /**
         * Null or empty names count as in-app, and includes are checked before excludes. For
         * example, "com.a.B" with includes ["com.a"] and excludes ["com"] is true. A name matching
         * neither list yields null, leaving the decision to the caller.
         */
        fun classifyInAppPrefix(className: String?, includes: List<String>, excludes: List<String>): Boolean? {
            if (className == null || className.isEmpty()) return true
            if (includes.any { className.startsWith(it) }) return true
            if (excludes.any { className.startsWith(it) }) return false
            return null
        }
    }
}
