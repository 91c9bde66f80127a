package app.avatar

import ai.vallavex.jalrodor.avatar.AvatarCore
import android.content.Context
import android.view.View
import app.audio.AudioFramePlayer
import app.audio.AudioTrackControl
import app.audio.ConversationMode
import app.audio.PlayerState
import app.brimelio.callbacks.ProviderTask
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.platform.PlatformView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** The avatar core, built once from the template model. */
internal val avatarCore: AvatarCore by lazy(CREATE_AVATAR_CORE)

/**
 * The avatar's platform view: the [AvatarView], the player that drives it and the session
 * controller, with their events sent to Dart on the view's event channel.
 */
class AudioSession(context: Context, avatar: StreamChunk, audioConfig: AudioConfig, viewId: Int, messenger: BinaryMessenger) : PlatformView {
    @JvmField
    val scope: CoroutineScope = MainScope()

    @JvmField
    var listener: EventChannel.EventSink? = null

    @JvmField
    var lastStatsEventAt = 0L

    /** Told when Flutter disposes the view. */
    var onDispose: (() -> Unit)? = null

    private val view = AvatarView(context)
    private val controller: AvatarController

    init {
        // First use builds the shared core; every later session reuses it.
        val core = avatarCore
        val character = core.loadCharacter(avatar.id, avatar.characterData)
        // Insertion ordered: IDLE is always first; FALLBACK follows only when the avatar supplies
        // those bytes.
        val animations = LinkedHashMap<PersistedStateFile, AnimationFrames>()
        animations[PersistedStateFile.IDLE] = AnimationFrames(core, core.loadAnimation(avatar.id, avatar.idleBytes))
        avatar.animations[PersistedStateFile.FALLBACK]?.let {
            animations[PersistedStateFile.FALLBACK] = AnimationFrames(core, core.loadAnimation(avatar.id, it))
        }
        // The player comes first: the controller starts from the player's last frame and drives
        // this player.
        val player = AudioFramePlayer(context, avatar, scope, animations, character, core, audioConfig)
        player.renderView = view
        controller = AvatarController(context, avatar, player.lastFrame, audioConfig, player, scope)
        view.controller = controller
        // The character's own offset and scale, under the transform Dart sets.
        avatar.meta.characterSettings.transform?.let { view.baseTransform = Transform(it.x, it.y, it.scale) }
        player.stateListener = { state, _ ->
            StateEventHandler(this, 1).invoke(state)
            // playback start and quality reports
            PlaybackReporter(1, controller).invoke(state, player.fallbackMode)
            FrameCallbackAdapter(controller, 1).invoke(if (state == PlayerState.Idle) ConversationMode.IDLE else player.conversation.conversationMode)
        }
        controller.onStateChanged = { StateEventHandler(this, 3).invoke(it) }
        // Each rendered frame feeds the frame timing; while Dart listens its frame-rate info is sent.
        player.frameListener = { FrameCallbackAdapter(controller, 0).invoke(it) }
        controller.timingTracker.onUpdate = { StateEventHandler(this, 6).invoke(it) }
        player.starvationCallback = { StateEventHandler(this, 5).invoke(it) }
        controller.onConnectionStateChanged = { StateEventHandler(this, 0).invoke(it) }
        controller.onError = { StateEventHandler(this, 2).invoke(it) }
        // The session's fallback request: Dart hears why, and the conversation plays on with the idle animation.
        controller.onFallbackRequested = {
            StateEventHandler(this, 2).invoke(it)
            controller.onServerError(controller.conversationId, it.name)
        }
        // The first rendering's idle positions go out on the session's scope (ProviderTask kind 4).
        view.onIdlePositionsReady = { ProviderTask(4, this).invoke() }
        EventChannel(messenger, "jalrodor/avatar_view/$viewId/events").setStreamHandler(object : EventChannel.StreamHandler {
            override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
                listener = events
                // Frame timing is enabled only while Dart listens on the event channel.
                controller.timingTracker.enabled = true
            }

            override fun onCancel(arguments: Any?) {
                listener = null
                controller.timingTracker.enabled = false
            }
        })
    }

    internal fun avatarController(): AvatarController = controller

    /** The view's own calls from Dart: pause and resume by the user, volume, avatar transform and on-screen bounds. */
    internal fun viewCall(call: MethodCall): Any? {
        val player = controller.player
        when (call.method) {
            "pause" -> if (player.playerState == PlayerState.Playing) {
                player.setState(PlayerState.Paused, true)
                player.withAudioTrack("pause", AudioTrackControl.PAUSE)
            }
            "resume" -> if (player.playerState == PlayerState.Paused) {
                player.withAudioTrack("resume", AudioTrackControl.RESUME)
                player.setState(PlayerState.Playing, true)
            }
            "setVolume" -> player.setVolume(call.argument<Double>("volume")!!.toFloat())
            "setAvatarTransform" -> view.avatarTransform =
                Transform(call.argument<Double>("x")!!.toFloat(), call.argument<Double>("y")!!.toFloat(), call.argument<Double>("scale")!!.toFloat())
            else -> return view.getBoundingRect()?.let { mapOf("left" to it.left.toDouble(), "top" to it.top.toDouble(), "right" to it.right.toDouble(), "bottom" to it.bottom.toDouble()) }
        }
        // Handled calls always return null.
        return null
    }

    override fun getView(): View = view

    override fun dispose() {
        // The view goes first, then the scope's coroutines are cancelled, and only then is the
        // owner told.
        view.dispose("platform_view_dispose")
        scope.cancel()
        onDispose?.invoke()
    }
}
