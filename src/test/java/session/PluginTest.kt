package session

import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import app.avatar.AudioCodec
import app.avatar.AudioSession
import app.avatar.AvatarSdk
import app.avatar.ClockSync
import app.avatar.InitState
import app.avatar.TelemetryInitializer
import ai.vallavex.jalrodor.model.driveningress.v2.Flame
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation
import backend.AvatarRestServer
import backend.DrivingServer
import collector.OtlpCollector
import com.talkino.app.MainActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.common.StandardMethodCodec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import testing.DartCalls

/** The SDK reached from the start: MainActivity's avatar plugin, as a Dart app calls it. */
@RunWith(RobolectricTestRunner::class)
class PluginTest {
    private val server = DrivingServer()

    @After
    fun tearDown() {
        server.server.shutdown()
    }

    private lateinit var dart: BinaryMessenger

    private fun call(method: String, args: Any?) = DartCalls.call(dart, "jalrodor/sdk", StandardMethodCodec.INSTANCE, method, args)

    private fun views(method: String, args: Any?) = DartCalls.invoke(dart, "flutter/platform_views_2", StandardMethodCodec.INSTANCE, method, args)

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    @Test
    fun theAvatarPluginAnswersTheSdkCalls() {
        // The API looks up the app's region and tells its clock.
        server.fallback = AvatarRestServer().apply { regions["app-1"] = "eu-central" }
        AvatarSdk.apiBaseUrlOverride = server.start()
        TelemetryInitializer.collectorUrlOverride = OtlpCollector().url()
        ReflectionHelpers.setField(AvatarSdk, "initState", InitState.UNINITIALIZED)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val engine = activity.flutterEngine!!
        dart = engine.dartExecutor.dartSide()
        val replies = listOf(
            call("initialize", mapOf("appId" to " ")),
            call("initialize", mapOf("appId" to "app-1", "region" to "us-west", "drivingServiceMode" to "DIRECT", "logLevel" to "ALL")),
            call("checkDeviceSupport", null),
            call("setSessionToken", mapOf("token" to server.issueSessionKey())),
            call("send", mapOf("viewId" to 9)),
            call("unknownMethod", null),
        )
        waitFor("the answers, the region and the server's clock") {
            replies.all { it.isNotEmpty() } && AvatarSdk.config.region == "eu-central" && ClockSync.toServerTimeOrNull(SystemClock.elapsedRealtime()) != null
        }
        assertEquals(
            listOf("error INVALID_ARGUMENT", "null", "null", "error NO_VIEW", "notImplemented"),
            replies.filterIndexed { i, _ -> i != 2 }.map { "${it.single()}".substringBefore(':') },
        )
    }

    @Test
    fun aViewMadeByThePluginsFactoryRunsItsSessionFromTheChannel() {
        // The REST API answers behind the driving server, on the one base URL the SDK is given.
        val rest = AvatarRestServer()
        rest.start()
        rest.avatars["a1"] = AvatarRestServer.Avatar().apply {
            files["shape.pb"] = ByteArray(8)
            files["sd.ply"] = "ply\nformat binary_little_endian 1.0\nelement vertex 1\nproperty float x\nproperty float y\nproperty float z\nend_header\n".toByteArray() + ByteArray(12)
            files["idle.pb"] = FlameAnimation.newBuilder().addKeyframes(Flame.newBuilder().addAllJawPose(listOf(0f, 0f, 0f)).addAllExpression(List(100) { 0f })).build().toByteArray()
        }
        server.fallback = rest
        AvatarSdk.apiBaseUrlOverride = server.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val engine = activity.flutterEngine!!
        dart = engine.dartExecutor.dartSide()
        call("initialize", mapOf("appId" to "app-1", "region" to "us-west", "drivingServiceMode" to "DIRECT"))
        call("setSessionToken", mapOf("token" to server.issueSessionKey()))
        val loaded = call("loadAvatar", mapOf("id" to "a1"))
        waitFor("the avatar") { loaded.isNotEmpty() }
        server.creditBalance(60_000)
        // Dart creating the platform view: the engine asks the registered factory for it.
        val params = StandardMessageCodec.INSTANCE.encodeMessage(mapOf("id" to "a1", "audioFormat" to mapOf("inputAudioFormat" to "pcm", "opusUplinkEnabled" to false)))!!
        views("create", mapOf("id" to 4, "viewType" to "jalrodor/avatar_view", "params" to ByteArray(params.remaining()).also { params.get(it) }))
        val session = engine.platformViewsController2.getPlatformViewById(4)
        // An input format the SDK does not know falls back to PCM instead of failing the view.
        val aac = StandardMessageCodec.INSTANCE.encodeMessage(mapOf("id" to "a1", "audioFormat" to mapOf("inputAudioFormat" to "aac")))!!
        views("create", mapOf("id" to 5, "viewType" to "jalrodor/avatar_view", "params" to ByteArray(aac.remaining()).also { aac.get(it) }))
        assertEquals(AudioCodec.PCM, (engine.platformViewsController2.getPlatformViewById(5) as AudioSession).avatarController().uplinkAudioConfig.codec)
        views("dispose", 5)
        call("connect", mapOf("viewId" to 4))
        waitFor("the session") { server.received.any { it.hasClientConfigureSession() } }
        call("send", mapOf("viewId" to 4, "audio" to ByteArray(3200), "isFinal" to true))
        waitFor("the audio") { server.received.any { it.hasClientAudioInput() && it.clientAudioInput.end } }
        // The view's own calls: the volume reaches the player's track; bounds wait for a rendered frame.
        assertEquals(listOf(null), call("setVolume", mapOf("viewId" to 4, "volume" to 0.5)))
        assertEquals(listOf(null), call("getBoundingRect", mapOf("viewId" to 4)))
        val player = (session as AudioSession).avatarController().player
        assertEquals(0.5f, ReflectionHelpers.getField<Float>(player.audioTrack, "mLeftVolume"), 0f)
        // Flutter disposing the view releases its player, and its id is unknown again.
        views("dispose", 4)
        assertEquals(AudioTrack.STATE_UNINITIALIZED, player.audioTrack.state)
        assertTrue(player.executor.isShutdown)
        assertFalse(player.renderThread.also { it.join(2000) }.isAlive)
        assertEquals(listOf("error NO_VIEW"), listOf("pause", "connect").flatMap { call(it, mapOf("viewId" to 4)) }.map { "$it".substringBefore(':') }.distinct())
        rest.server.shutdown()
    }
}
