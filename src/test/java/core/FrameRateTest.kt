package core

import ai.vallavex.jalrodor.avatar.AvatarCore
import ai.vallavex.jalrodor.model.driveningress.v2.Flame
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation
import android.app.Activity
import app.audio.AudioFramePlayer
import app.avatar.AnimationFrames
import app.avatar.AudioConfig
import app.avatar.AvatarController
import app.avatar.FrameCallbackAdapter
import app.avatar.PersistedStateFile
import app.avatar.StreamChunk
import avatar.AvatarTemplateConfig
import avatar.CharacterData
import avatar.assets.AvatarAssetParser
import framerate.FrameRateInfo
import framerate.FrameSample
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FrameRateTest {
    private fun res(name: String) = """{"type":"pb","local":"$name","remote":"http://127.0.0.1/$name"}"""

    @Test
    fun frameSamplesBecomeFrameRateInfo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A 64-byte template and a one-keyframe idle animation of 100 zero expressions are enough
        // for the controller to run.
        val core = AvatarCore(AvatarTemplateConfig(ByteArray(64) { it.toByte() }))
        val idle = FlameAnimation.newBuilder().addKeyframes(Flame.newBuilder().addAllExpression(List(100) { 0f })).build().toByteArray()
        // A one-vertex PLY: the header, then 12 zero bytes for x, y and z.
        val ply = "ply\nformat binary_little_endian 1.0\nelement vertex 1\nproperty float x\nproperty float y\nproperty float z\nend_header\n".toByteArray() + ByteArray(12)
        val meta = AvatarAssetParser.parse(
            """{"version":"1","updatedAt":"u","models":{"shape":{"resource":${res("shape.pb")}},"gs":{"resource":${res("sd.ply")}}},
            "animations":{"frameIdle":{"resource":${res("idle.pb")}}},"camera":{},"transform":{}}""", "a1")
        val avatar = StreamChunk("a1", false, meta, CharacterData(ByteArray(8), ply, emptyList()), idle, emptyMap(), emptyMap())
        val scope = CoroutineScope(SupervisorJob())
        val frames = linkedMapOf(PersistedStateFile.IDLE to AnimationFrames(core, core.loadAnimation("a1", idle)))
        val player = AudioFramePlayer(activity, avatar, scope, frames, core.loadCharacter("a1", avatar.characterData), core, AudioConfig())
        val controller = AvatarController(activity, avatar, player.lastFrame, AudioConfig(), player, scope)
        val tracker = controller.timingTracker
        tracker.enabled = true
        var info: FrameRateInfo? = null
        // Each update replaces info, so the last one is checked.
        tracker.onUpdate = { info = it }

        // One frame from 2.5 s ago, then ten frames of 10 ms each, finishing 40 ms apart except one
        // 100 ms gap (a jank). The old frame leaves the 2 s window.
        val base = System.currentTimeMillis() - 1000
        FrameCallbackAdapter(controller, 0).invoke(FrameSample(base - 1500, base - 1490, 2f))
        // Ends fall at base, base + 40, …, base + 320, then base + 420, which leaves the one 100
        // ms gap.
        val ends = (0 until 9).map { base + it * 40L } + (base + 420L)
        val samples = ends.map { FrameSample(it - 10, it, 2f) }
        samples.forEach { FrameCallbackAdapter(controller, 0).invoke(it) }

        val result = info!!
        // frameCount and jankCount include the old frame; its 1.5 s gap to the next frame is the
        // second jank.
        assertEquals(11, tracker.frameCount)
        assertEquals(2, tracker.jankCount)
        // Only the ten frames inside the window are listed.
        assertEquals(samples, result.frames)
        // 10 frames from the first start to the last end, 430 ms.
        assertEquals(10 * 1000f / 430, result.fps, 1e-3f)
        // Of the nine intervals, eight are 40 ms and one is 100 ms, so the 95th percentile is 100.
        assertEquals(100f, result.frameIntervalP95Ms, 0f)
        // One jank among nine intervals is 11.1 %.
        assertEquals(100f * 1 / 9, result.jankRatioPercent, 1e-3f)
        // Every frame runs 10 ms from start to end.
        assertEquals(10f, result.averageFrameTimeMs, 0f)
    }
}
