// Stand-in for the analytics SDK's Flutter plugin (not served), the one MainActivity registers and the tree reads:
// its "brimelio_flutter" channel ("setup" builds the SDK config from Dart's map through the tree's binders and sets
// up the served core with the tree's queue provider, native-crash integration, header filter and flags callback;
// "surveyAction" goes to its surveys delegate), the setup keys it knows and the binder that hands a key's value in a
// Dart map to a setter; whether it has started and is enabled (Dart opts in or out), the generation of its current
// start (an update from an older start is dropped), and its main-thread handler with the delayed flush of pending work.
package app.bridge2

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.brimelio.callbacks.ProviderTask
import app.brimelio.callbacks.ReplayFactory
import app.brimelio.callbacks.ReplaySession
import app.crash.NativeCrashIntegration
import app.tasks.ActionRunnable
import brimelio.SurveysDelegate
import com.brimelio.android.BrimeLioAndroidConfig
import com.posthog.PostHog
import com.posthog.PostHogInterface
import com.posthog.PostHogOnFeatureFlags
import com.posthog.internal.GzipRequestInterceptor
import featureflags.HeaderFilterInterceptor
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.util.Collections
import java.util.WeakHashMap
import okhttp3.OkHttpClient

class BridgeCore : FlutterPlugin, MethodChannel.MethodCallHandler {
    lateinit var channel: MethodChannel
    lateinit var surveys: SurveysDelegate
    private lateinit var context: Context
    @JvmField var config: BrimeLioAndroidConfig? = null
    var sdk: PostHogInterface? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @Volatile @JvmField var started = false
    @Volatile @JvmField var enabled = false
    @Volatile @JvmField var generation = 0
    @JvmField var flushScheduled = false
    @JvmField val pending = ArrayList<Runnable>()
    @JvmField val ready = ArrayList<Runnable>()
    @JvmField val flushRunnable = Runnable {
        flushScheduled = false
        dispatchPending()
    }

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        channel = MethodChannel(binding.binaryMessenger, "brimelio_flutter")
        channel.setMethodCallHandler(this)
        surveys = SurveysDelegate(channel, mainHandler)
        registeredInstances.add(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        registeredInstances.remove(this)
        sdk?.close()
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) = when (call.method) {
        "setup" -> ActionRunnable({ setup(call.arguments as Map<*, *>) }, this, result, 8).run()
        "surveyAction" -> surveys.onSurveyAction(call.argument("presentationId"), call.argument("type"), call.argument("index"), call.argument("response"), result)
        else -> result.notImplemented()
    }

    /** Builds the SDK config from Dart's setup map and sets up the core with it. */
    private fun setup(map: Map<*, *>) {
        val session = ReplaySession(map["apiKey"] as String, map["host"] as String, ReplayFactory())
        bindMapping(map, "personProfiles", ReplayBufferFactory(session, 0))
        bindMapping(map, "logs", ReplayBufferFactory(this, session))
        bindMapping(map, "sessionReplay", ReplayBufferFactory(session, 11))
        bindMapping(map, "sessionReplayBufferLimit", ReplayBufferFactory(session, 12))
        bindMapping(map, "bootstrap", ReplayBufferFactory(session, 14))
        @Suppress("UNCHECKED_CAST")
        bindMapping(map, "headers") { session.headers = it as Map<String, String> }
        bindMapping(map, "flushAt") { session.flushAt = it as Int }
        session.storagePrefix = File(context.cacheDir, "brimelio/events").path
        session.replayStoragePrefix = File(context.cacheDir, "brimelio/snapshots").path
        session.httpClient = OkHttpClient.Builder().proxy(session.proxy)
            .addInterceptor(GzipRequestInterceptor(session)).addInterceptor(HeaderFilterInterceptor(session)).build()
        session.onFeatureFlags = PostHogOnFeatureFlags { mainHandler.post { ProviderTask(8, this).invoke() } }
        session.addIntegration(NativeCrashIntegration(context, session))
        config = session
        sdk = PostHog.with(session)
        generation += 1
        enabled = !session.optOut
        started = true
    }

    /** Moves the work queued so far to the batch the next flush runs. */
    @Synchronized
    fun prepareFlush() {
        ready.addAll(pending)
        pending.clear()
    }

    /** Runs the prepared batch, while started and enabled. */
    fun dispatchPending() {
        val batch = synchronized(this) { ArrayList(ready).also { ready.clear() } }
        if (started && enabled) batch.forEach(Runnable::run)
    }

    fun stopTimers() {
        mainHandler.removeCallbacks(flushRunnable)
        flushScheduled = false
    }

    companion object {
        @JvmField val KNOWN_KEYS = LinkedHashSet<String>()

        @JvmField
        val registeredInstances: MutableSet<BridgeCore> = Collections.newSetFromMap(WeakHashMap())

        @JvmStatic
        fun bindMapping(map: Map<*, *>, key: String, setter: (Any?) -> Any?) {
            if (map.containsKey(key)) setter(map[key])
        }
    }
}

/** Dart's opt-in (or out) for the start it was given in; one from an older start is dropped. */
class OptInUpdate(private val core: BridgeCore, private val generation: Int, private val enabled: Boolean) : Runnable {
    override fun run() {
        if (core.generation == generation) core.enabled = enabled
    }
}
