package app.avatar

import android.content.Context
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import io.flutter.plugin.platform.PlatformViewRegistry
import jalrodor.platform.AvatarPlatformViewFactory
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The avatar SDK's Flutter plugin: the "jalrodor/sdk" method channel for the SDK's entry points
 * and the avatar views' session calls, and the avatar view factory (AvatarPlatformViewFactory
 * type 1) whose views it keeps by view id for those calls.
 */
class JalroDorPlugin(private val context: Context, messenger: BinaryMessenger, registry: PlatformViewRegistry) :
    MethodChannel.MethodCallHandler {
    private val scope = MainScope()
    private val sessions = HashMap<Int, AudioSession>()

    init {
        MethodChannel(messenger, "jalrodor/sdk").setMethodCallHandler(this)
        val avatarViews = AvatarPlatformViewFactory(messenger)
        registry.registerViewFactory("jalrodor/avatar_view", object : PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            override fun create(context: Context, viewId: Int, args: Any?): PlatformView =
                avatarViews.create(context, viewId, args).also { if (it is AudioSession) sessions[viewId] = it }
        })
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "initialize" -> try {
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
                AvatarSdk.clientId = call.argument<String>("token") ?: ""
                result.success(null)
            }
            "checkDeviceSupport" -> scope.launch { SuspendResultForwarder(result).run() }
            "getDeviceScore" -> scope.launch { DeviceScoreReporter.report(result) }
            "connect", "disconnect", "send", "yieldAudioData" -> {
                val session = sessions[call.argument<Int>("viewId") ?: -1]
                    ?: return result.error("NO_VIEW", "No avatar view ${call.argument<Int>("viewId")}", null)
                val audio = call.argument<ByteArray>("audio") ?: ByteArray(0)
                val isFinal = call.argument<Boolean>("isFinal") ?: false
                when (call.method) {
                    "connect" -> session.avatarController().connect().also { result.success(null) }
                    "disconnect" -> session.avatarController().close().also { result.success(null) }
                    "send" -> scope.launch { SendAudioTask(session, audio, isFinal, result).run() }
                    else -> scope.launch { YieldAudioTask(session, audio, isFinal, result).run() }
                }
            }
            else -> result.notImplemented()
        }
    }
}
