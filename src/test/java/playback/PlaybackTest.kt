package playback

import ai.vallavex.jalrodor.avatar.AvatarCore
import ai.vallavex.jalrodor.model.driveningress.v2.Flame
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation
import android.app.Activity
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.os.Looper
import app.audio.AudioFramePlayer
import app.audio.AudioTrackControl
import app.audio.ConversationMode
import app.audio.PlayerState
import app.avatar.AnimationFrames
import app.avatar.AudioConfig
import app.avatar.AudioSession
import app.avatar.AudioSyncMode
import app.avatar.AvatarController
import app.avatar.AvatarView
import app.avatar.NamedEntity
import app.avatar.PersistedStateFile
import app.avatar.StreamChunk
import app.avatar.Transform
import avatar.AnimationFrame
import avatar.AvatarTemplateConfig
import avatar.CharacterData
import avatar.assets.AvatarAssetParser
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get().also {
        app.avatar.AvatarSdk.appContext = it.applicationContext
        // A view exists only after the SDK was initialized with its configuration.
        app.avatar.AvatarSdk.config = app.avatar.Configuration2("us-west", app.avatar.DrivingServiceMode.DIRECT, app.avatar.LogLevel.ALL, app.avatar.QualityPreset.HIGH, emptyMap<String, String>())
    }
    private val core = AvatarCore(AvatarTemplateConfig(ByteArray(64) { it.toByte() }))
    private val idleBytes = animation(4, 0.5f)
    private val meta = AvatarAssetParser.parse(
        """{"version":"1","updatedAt":"2025-01-01T00:00:00Z",
        "models":{"shape":{"resource":{"type":"pb","local":"shape.pb","remote":"x"}},"gs":{"resource":{"type":"ply","local":"sd.ply","remote":"x"}}},
        "animations":{"frameIdle":{"resource":{"type":"pb","local":"idle.pb","remote":"x"}},"customAnimations":[]},
        "camera":{"fovXRadians":0.6,"fovYRadians":0.8,"translationZ":2.0},"transform":{"scale":1.0}}""",
        "a1",
    )
    private val avatar = StreamChunk("a1", false, meta, CharacterData(ByteArray(8), ply(), emptyList()), idleBytes, emptyMap(), emptyMap())
    private val character = core.loadCharacter("a1", avatar.characterData)
    private val frames = (0 until 40).map { frame(it * 0.01f) }

    private fun ply(): ByteArray {
        val head = "ply\nformat binary_little_endian 1.0\nelement vertex 3\nproperty float x\nproperty float y\nproperty float z\nend_header\n".toByteArray()
        val body = ByteBuffer.allocate(36).order(ByteOrder.LITTLE_ENDIAN)
        floatArrayOf(-0.1f, -0.1f, 0f, 0.1f, 0.1f, 0f, 0f, 0.05f, 0.02f).forEach { body.putFloat(it) }
        return head + body.array()
    }

    private fun animation(count: Int, jaw: Float): ByteArray = FlameAnimation.newBuilder().apply {
        repeat(count) { i -> addKeyframes(Flame.newBuilder().addAllJawPose(listOf(jaw + i * 0.01f, 0f, 0f)).addAllExpression(List(100) { 0f })) }
    }.build().toByteArray()

    private fun frame(jaw: Float) = AnimationFrame(FloatArray(300), FloatArray(100), FloatArray(3), FloatArray(3), FloatArray(3), floatArrayOf(jaw, 0f, 0f), FloatArray(6), FloatArray(2), true)

    private fun player(): AudioFramePlayer {
        val idle = AnimationFrames(core, core.loadAnimation("a1", idleBytes))
        // The test drives the render ticks itself: the player's own render loop is stopped.
        return AudioFramePlayer(activity, avatar, CoroutineScope(SupervisorJob()), linkedMapOf(PersistedStateFile.IDLE to idle), character, core, AudioConfig())
            .also { it.renderThread.quit() }
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    /** Plays [samples] samples of audio and waits until the track's head has passed them. */
    private fun play(p: AudioFramePlayer, id: String, samples: Int, last: Boolean = false) {
        val head = p.audioTrack.playbackHeadPosition
        p.onAudioData(ByteArray(samples * 2), id, !last, last)
        if (!last) waitFor("head") { p.audioTrack.playbackHeadPosition >= head + samples }
    }

    private fun start(p: AudioFramePlayer, id: String) {
        p.startConversation(id, ConversationMode.CONVERSATION)
        waitFor("playing") { p.playerState == PlayerState.Playing }
    }

    /** Shows the platform view's avatar view on a surface; returns its player, render ticks left to the test. */
    private fun shown(session: AudioSession): AudioFramePlayer {
        val p = session.avatarController().player.also { it.renderThread.quit() }
        activity.setContentView(session.getView())
        (session.getView() as AvatarView).onSurfaceTextureAvailable(SurfaceTexture(0), 320, 640)
        return p
    }

    @Test
    fun showsTheAvatarWithItsRendererReady() {
        val p = player()
        val controller = AvatarController(activity, avatar, p.lastFrame, AudioConfig(), p, CoroutineScope(SupervisorJob()))
        val errors = CopyOnWriteArrayList<NamedEntity>()
        controller.onError = { errors.add(it) }
        val view = AvatarView(activity)
        view.controller = controller
        activity.setContentView(view)
        // The renderer starts on the view's surface with the SPIR-V shaders of the APK's assets;
        // a failure would reach the controller's callback on the main thread.
        view.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 640)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.rendererReady)
        assertEquals(emptyList<NamedEntity>(), errors)
    }

    @Test
    fun playsAConversationInStepWithTheAudio() {
        val p = player()
        start(p, "c1")
        p.addFrames("c1", frames.subList(0, 10), false)
        p.addFrames("other", frames, false)
        play(p, "c1", 640)
        p.renderOneFrame()
        assertSame(frames[1], p.lastFrame)
        // Half a frame further the frame shown is halfway between the two.
        play(p, "c1", 320)
        p.renderOneFrame()
        assertEquals(AnimationFrame.interpolate(frames[1], frames[2], 0.5f), p.lastFrame)
        p.addFrames("c1", frames.subList(10, 12), true)
        play(p, "c1", 640, last = true)
        waitFor("end of playback") { p.lastSummary != null && p.playerState == PlayerState.Idle }
        val summary = p.lastSummary!!
        assertEquals(PlayerState.Idle, p.playerState)
        assertEquals(12, summary.serverFrameCount)
        assertEquals("completed", summary.endReason)
        assertEquals(100L, summary.audioDurationMs)
        assertTrue(summary.audioEnded && summary.animationEnded)
    }

    @Test
    fun pausesForMissingFramesAndReportsStalls() {
        val p = player()
        p.syncMode = AudioSyncMode.STRICT_SYNC
        val stalls = CopyOnWriteArrayList<Boolean>()
        p.starvationCallback = { stalls.add(it) }
        start(p, "c1")
        p.addFrames("c1", frames.subList(0, 2), false)
        play(p, "c1", 640)
        p.renderOneFrame()
        play(p, "c1", 640)
        p.renderOneFrame()
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, p.audioTrack.playState)
        assertEquals(listOf(true), stalls)
        p.addFrames("c1", frames.subList(2, 6), false)
        waitFor("frames") { p.frames.size == 6 }
        p.renderOneFrame()
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, p.audioTrack.playState)
        assertEquals(listOf(true, false), stalls)
        // No audio for two seconds while playing is an audio stall, closed by the next chunk.
        Thread.sleep(2300)
        play(p, "c1", 640)
        p.interruptConversation(false)
        val summary = p.lastSummary!!
        assertEquals("interrupted", summary.endReason)
        assertEquals(1, summary.starvation.size)
        assertNotNull(summary.starvation[0].durationMs)
        assertEquals(1, summary.audioStall.size)
        assertNotNull(summary.audioStall[0].durationMs)
    }

    @Test
    fun fallsBackToTheIdleLoopAndRecovers() {
        val p = player()
        start(p, "c1")
        p.enableFallbackMode("c1", "server_error", "conn")
        play(p, "c1", 640)
        repeat(3) { p.renderOneFrame() }
        // The idle loop plays while no frames come (idle jaw values start at 0.5).
        val onScreen = p.lastFrame
        assertTrue(onScreen.jawPose[0] >= 0.5f)
        // Frames reaching five frames past the audio end the fallback, blending from the frame on
        // screen into the frame ahead of the audio.
        p.addFrames("c1", frames.subList(0, 8), false)
        waitFor("frames") { p.frames.size == 8 }
        p.renderOneFrame()
        play(p, "c1", 640)
        p.renderOneFrame()
        assertEquals(AnimationFrame.interpolate(onScreen, frames[6], 0.2f), p.lastFrame)
        p.interruptConversation(false)
        assertTrue(!p.lastSummary!!.isFallback)
    }

    @Test
    fun pausesAndResumesThePlayback() {
        val p = player()
        start(p, "c1")
        p.addFrames("c1", frames.subList(0, 10), false)
        play(p, "c1", 640)
        p.renderOneFrame()
        p.setState(PlayerState.Paused, true)
        p.withAudioTrack("pause", AudioTrackControl.PAUSE)
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, p.audioTrack.playState)
        val shown = p.lastFrame
        p.onAudioData(ByteArray(1280), "c1", true, false)
        p.renderOneFrame()
        assertSame(shown, p.lastFrame)
        p.withAudioTrack("resume", AudioTrackControl.RESUME)
        p.setState(PlayerState.Playing, true)
        waitFor("head") { p.audioTrack.playbackHeadPosition >= 1280 }
        p.renderOneFrame()
        assertSame(frames[2], p.lastFrame)
    }

    @Test
    fun boundsFollowTheAvatarTransform() {
        val session = AudioSession(activity, avatar, AudioConfig(), 8, DartExecutor())
        val view = session.getView() as AvatarView
        val p = shown(session)
        assertNull(view.getBoundingRect())
        p.renderOneFrame()
        val rect = view.getBoundingRect()!!
        assertTrue(rect.width() > 0f && rect.height() > 0f)
        // Offset and scale apply in device coordinates (-1..1, y up) to the projected bounds.
        view.avatarTransform = Transform(0.25f, -0.25f, 0.5f)
        val moved = view.getBoundingRect()!!
        fun x(px: Float) = ((px / 320f * 2f - 1f) * 0.5f + 0.25f + 1f) / 2f * 320f
        fun y(px: Float) = (1f - ((1f - px / 640f * 2f) * 0.5f - 0.25f)) / 2f * 640f
        listOf(x(rect.left) to moved.left, y(rect.top) to moved.top, x(rect.right) to moved.right, y(rect.bottom) to moved.bottom)
            .forEach { (expected, actual) -> assertEquals(expected, actual, 0.01f) }
        session.dispose()
        // A transform set before the view has its surface reaches the renderer made then.
        val early = AudioSession(activity, avatar, AudioConfig(), 9, DartExecutor())
        (early.getView() as AvatarView).avatarTransform = Transform(0.25f, -0.25f, 0.5f)
        shown(early).renderOneFrame()
        // The idle frame shown may differ slightly from the first session's.
        val e = (early.getView() as AvatarView).getBoundingRect()!!
        listOf(moved.left to e.left, moved.top to e.top, moved.right to e.right, moved.bottom to e.bottom)
            .forEach { (expected, actual) -> assertEquals(expected, actual, 1f) }
        early.dispose()
    }

    @Test
    fun setsTheVolumeOfThisAndLaterTracks() {
        val p = player()
        p.setVolume(0.25f)
        assertEquals(0.25f, ReflectionHelpers.getField<Float>(p.audioTrack, "mLeftVolume"), 0f)
        val first = p.audioTrack
        start(p, "c1")
        assertTrue(first !== p.audioTrack)
        assertEquals(0.25f, ReflectionHelpers.getField<Float>(p.audioTrack, "mLeftVolume"), 0f)
    }

    @Test
    fun sendsEventsToDart() {
        val dart = DartExecutor()
        val events = CopyOnWriteArrayList<Any?>()
        val channel = "jalrodor/avatar_view/7/events"
        dart.dartSide().setMessageHandler(channel) { message, _ -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message!!)) }
        val session = AudioSession(activity, avatar, AudioConfig(), 7, dart)
        dart.dartSide().send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall("listen", null)))
        // A frame before the view has its surface is not drawn: the first rendering comes after, once.
        session.avatarController().player.renderOneFrame()
        val p = shown(session)
        p.syncMode = AudioSyncMode.STRICT_SYNC
        start(p, "c1")
        p.addFrames("c1", frames.subList(0, 2), false)
        // Frame-rate info goes out at most every 250 ms of the (paused) clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        play(p, "c1", 640)
        p.renderOneFrame()
        play(p, "c1", 640)
        p.renderOneFrame()
        waitFor("events") {
            shadowOf(Looper.getMainLooper()).idle()
            events.containsAll(listOf(mapOf("type" to "onConversationState", "value" to "playing"), mapOf("type" to "onAnimationState", "value" to "conversation"),
                mapOf("type" to "onPlaybackStall", "value" to true), mapOf("type" to "onFirstRendering"))) &&
                events.any { (it as Map<*, *>)["type"] == "onFrameRateInfo" }
        }
        val rate = events.map { it as Map<*, *> }.first { it["type"] == "onFrameRateInfo" }["value"] as Map<*, *>
        assertEquals(setOf("productionFps", "displayFps", "totalFrameMs", "cpuUsagePercent", "frameP95Ms", "frameP99Ms",
            "jankRatio50Ms", "avgGpuRenderMs"), rate.keys)
        assertEquals(1, events.count { it == mapOf("type" to "onFirstRendering") })
        session.dispose()
    }
}
