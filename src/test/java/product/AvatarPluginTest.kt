package product

import ai.vallavex.jalrodor.model.driveningress.v2.Flame
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation
import android.os.Looper
import app.avatar.AudioSession
import app.avatar.AvatarSdk
import app.avatar.TelemetryInitializer
import backend.AvatarRestServer
import backend.DrivingServer
import collector.OtlpCollector
import com.talkino.app.MainActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.common.StandardMethodCodec
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.DartCalls

/** Dart's avatar load and view through MainActivity's avatar plugin, against the backend's loopback stand-ins. */
@RunWith(RobolectricTestRunner::class)
class AvatarPluginTest {
    private lateinit var dart: BinaryMessenger

    /**
     * Sends the call as Dart would, then runs main-looper work every 5 ms until a reply arrives or
     * 8 s pass. With no reply, replies[0] throws.
     */
    private fun call(channel: String, method: String, arguments: Any?): Any? {
        val replies = DartCalls.call(dart, channel, StandardMethodCodec.INSTANCE, method, arguments)
        val end = System.currentTimeMillis() + 8000
        while (replies.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return replies[0]
    }

    @Test
    fun loadsAnAvatarAndCreatesItsView() {
        val rest = AvatarRestServer()
        rest.start()
        val driving = DrivingServer().apply { fallback = rest }
        AvatarSdk.apiBaseUrlOverride = driving.start()
        TelemetryInitializer.collectorUrlOverride = OtlpCollector().url()
        val head = "ply\nformat binary_little_endian 1.0\nelement vertex 1\nproperty float x\nproperty float y\nproperty float z\nend_header\n".toByteArray()
        rest.avatars["demo"] = AvatarRestServer.Avatar().apply {
            files["shape.pb"] = byteArrayOf(1, 2)
            // The header declares one vertex of three little-endian floats, so the body is exactly
            // 12 bytes: x 0, y 0.1, z 0.
            files["sd.ply"] = head + ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putFloat(0f).putFloat(0.1f).putFloat(0f).array()
            files["idle.pb"] = FlameAnimation.newBuilder().apply {
                // Four keyframes, each with 3 jaw-pose values and 100 expression values.
                repeat(4) { addKeyframes(Flame.newBuilder().addAllJawPose(listOf(0f, 0f, 0f)).addAllExpression(List(100) { 0f })) }
            }.build().toByteArray()
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val engine = activity.flutterEngine!!
        dart = engine.dartExecutor.dartSide()
        val sdk = "jalrodor/sdk"
        assertEquals(null, call(sdk, "initialize", mapOf("appId" to "app-1")))
        assertEquals(mapOf("id" to "demo", "isFromCache" to false), call(sdk, "loadAvatar", mapOf("id" to "demo")))
        // Only the code before ':' is compared, so the message text may change freely.
        assertEquals("error NETWORK_FAILED", "${call(sdk, "loadAvatar", mapOf("id" to "unknown"))}".substringBefore(':'))
        // The avatar view, as Flutter's platform-view widget asks for it: the factory loads the avatar from the cache.
        val params = StandardMessageCodec.INSTANCE.encodeMessage(mapOf("id" to "demo"))!!
        // The create call carries its params as a byte array, so the encoded buffer's remaining
        // bytes are copied out.
        val bytes = ByteArray(params.remaining()).also { params.get(it) }
        val views = "flutter/platform_views_2"
        assertEquals(null, call(views, "create", mapOf("id" to 1, "viewType" to "jalrodor/avatar_view", "params" to bytes)))
        assertTrue(engine.platformViewsController2.getPlatformViewById(1) is AudioSession)
        assertEquals(null, call(sdk, "clearAvatarCache", mapOf("id" to "demo")))
        driving.server.shutdown()
        rest.server.shutdown()
    }
}
