package app.avatar

import android.content.Context
import avatar.assets.AvatarManager
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import io.flutter.plugin.platform.PlatformViewRegistry
import jalrodor.platform.AvatarPlatformViewFactory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import progress.ProgressSink

/**
 * The avatar SDK's Flutter plugin: the "jalrodor/sdk" method channel for the SDK's entry points,
 * the avatar loads and cache clears and the avatar views' session calls, the "jalrodor/sdk/events"
 * event channel for the loads' progress, and the avatar view factory (AvatarPlatformViewFactory
 * type 1) whose views it keeps by view id for those calls until Flutter disposes them.
 */
class JalroDorPlugin(private val context: Context, messenger: BinaryMessenger, registry: PlatformViewRegistry) :
    MethodChannel.MethodCallHandler {
    /**
     * Launched calls start on the main thread, where Flutter expects results to be answered.
     */
    private val scope = MainScope()
    /**
     * Only views that are AudioSessions are kept here, and each removes itself when it is
     * disposed.
     */
    private val sessions = HashMap<Int, AudioSession>()
    /**
     * This is null while Dart is not listening. Progress and error events sent then are dropped.
     */
    private var events: EventChannel.EventSink? = null

    init {
        MethodChannel(messenger, "jalrodor/sdk").setMethodCallHandler(this)
        EventChannel(messenger, "jalrodor/sdk/events").setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, sink: EventChannel.EventSink) { events = sink }
            override fun onCancel(arguments: Any?) { events = null }
        })
        val avatarViews = AvatarPlatformViewFactory(messenger)
        registry.registerViewFactory("jalrodor/avatar_view", object : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            override fun create(context: Context, viewId: Int, args: Any?): PlatformView =
                avatarViews.create(context, viewId, args).also {
                    // After disposal, calls for that view id fall through to NO_VIEW.
                    if (it is AudioSession) sessions[viewId] = it.apply { onDispose = { sessions.remove(viewId) } }
                }
        })
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "initialize" -> try {
                // An unknown enum name makes valueOf throw IllegalArgumentException, which is
                // answered as INVALID_ARGUMENT. Other exceptions are not caught here. Missing
                // arguments take the defaults shown.
                val config = Configuration2(
                    call.argument<String>("region") ?: "us-west",
                    DrivingServiceMode.valueOf(call.argument<String>("drivingServiceMode") ?: "DIRECT"),
                    LogLevel.valueOf(call.argument<String>("logLevel") ?: "WARNING"),
                    QualityPreset.valueOf(call.argument<String>("renderQuality") ?: "HIGH"),
                    call.argument<Map<String, String>>("extraParams") ?: emptyMap<String, String>(),
                )
                AvatarSdk.initialize2(context, call.argument<String>("appId") ?: "", config)
                result.success(null)
            } catch (e: IllegalArgumentException) {
                result.error("INVALID_ARGUMENT", e.message, null)
            }
            "setSessionToken" -> {
                // A missing token is stored as an empty string.
                AvatarSdk.clientId = call.argument<String>("token") ?: ""
                result.success(null)
            }
            "checkDeviceSupport" -> scope.launch { SuspendResultForwarder(result).run() }
            "getDeviceScore" -> scope.launch { DeviceScoreReporter.report(result) }
            "loadAvatar" -> {
                val id = call.argument<String>("id") ?: ""
                val progress = object : ProgressSink {
                    override fun onProgress(progress: Double) {
                        // All loads share one event stream, and the id tells Dart which load an
                        // event belongs to.
                        events?.success(mapOf("type" to "onLoadProgress", "id" to id, "value" to progress))
                    }

                    override fun onError(code: String, message: String?, details: Any?) {
                        // Only the message is forwarded; the code and details are not sent.
                        events?.success(mapOf("type" to "onLoadError", "id" to id, "value" to message))
                    }
                }
                // A missing flag loads the uncompressed model.
                scope.launch { GetEventCall(id, call.argument<Boolean>("useCompressedModel") ?: false, result, progress).invoke() }
            }
            "clearAvatarCache" -> scope.launch { ClearEventsCall(call.argument<String>("id") ?: "", result).invoke() }
            "clearAllAvatarCache" -> scope.launch { AvatarManager.clearAll().also { result.success(null) } }
            "connect", "disconnect", "send", "yieldAudioData", "pause", "resume", "setVolume", "setAvatarTransform", "getBoundingRect" -> {
                // A missing viewId looks up -1 and so fails with NO_VIEW like an unknown view.
                val session = sessions[call.argument<Int>("viewId") ?: -1]
                    ?: return result.error("NO_VIEW", "No avatar view ${call.argument<Int>("viewId")}", null)
                // These are read for every session call, but only send and yieldAudioData use
                // them.
                val audio = call.argument<ByteArray>("audio") ?: ByteArray(0)
                val isFinal = call.argument<Boolean>("isFinal") ?: false
                // The else branch is yieldAudioData, the only method of the outer list not named
                // here.
                when (call.method) {
                    "connect" -> session.avatarController().connect().also { result.success(null) }
                    "disconnect" -> session.avatarController().close().also { result.success(null) }
                    "send" -> scope.launch { SendAudioTask(session, audio, isFinal, result).run() }
                    "pause", "resume", "setVolume", "setAvatarTransform", "getBoundingRect" -> result.success(session.viewCall(call))
                    else -> scope.launch { YieldAudioTask(session, audio, isFinal, result).run() }
                }
            }
            else -> result.notImplemented()
        }
    }
}
