package session

import ai.vallavex.jalrodor.audio.LibopusEncoder
import ai.vallavex.jalrodor.model.driveningress.v2.AudioFormat
import ai.vallavex.jalrodor.model.driveningress.v2.Flame
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation
import ai.vallavex.jalrodor.model.driveningress.v2.Message
import ai.vallavex.jalrodor.model.driveningress.v2.MessageType
import ai.vallavex.jalrodor.model.driveningress.v2.ServerResponseAnimation
import app.audio.PlayerState
import android.app.Activity
import android.os.Looper
import android.provider.Settings
import app.avatar.AudioCodec
import app.avatar.AudioConfig
import app.avatar.AudioSession
import app.avatar.AudioSyncMode
import app.avatar.AvatarSdk
import app.avatar.Configuration2
import app.avatar.DrivingServiceMode
import app.avatar.InitState
import app.avatar.LogLevel
import app.avatar.QualityPreset
import app.avatar.SendAudioTask
import app.avatar.StreamChunk
import app.avatar.WebSocketWatchdog
import app.avatar.YieldAudioTask
import avatar.CharacterData
import avatar.assets.AvatarAssetParser
import backend.DrivingServer
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.StandardMethodCodec
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val server = DrivingServer()
    private val dart = DartExecutor()
    private val events = CopyOnWriteArrayList<Any?>()
    private val idle = FlameAnimation.newBuilder().apply {
        repeat(4) { addKeyframes(Flame.newBuilder().addAllJawPose(listOf(0f, 0f, 0f)).addAllExpression(List(100) { 0f })) }
    }.build().toByteArray()
    private val meta = AvatarAssetParser.parse(
        """{"version":"1","updatedAt":"2025-01-01T00:00:00Z",
        "models":{"shape":{"resource":{"type":"pb","local":"shape.pb","remote":"x"}},"gs":{"resource":{"type":"ply","local":"sd.ply","remote":"x"}}},
        "animations":{"frameIdle":{"resource":{"type":"pb","local":"idle.pb","remote":"x"}},"customAnimations":[]},
        "camera":{"fovXRadians":0.6,"fovYRadians":0.8,"translationZ":2.0},"transform":{"scale":1.0}}""",
        "a1",
    )
    private val avatar = StreamChunk("a1", false, meta, CharacterData(ByteArray(8), ply(), emptyList()), idle, emptyMap(), emptyMap())
    private var viewId = 0

    private fun ply(): ByteArray {
        val head = "ply\nformat binary_little_endian 1.0\nelement vertex 1\nproperty float x\nproperty float y\nproperty float z\nend_header\n".toByteArray()
        return head + ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putFloat(0f).putFloat(0.1f).putFloat(0f).array()
    }

    private fun config(mode: DrivingServiceMode = DrivingServiceMode.DIRECT) =
        Configuration2("us-west", mode, LogLevel.ALL, QualityPreset.HIGH, emptyMap<String, String>())

    /** Puts the SDK back before its setup, so each test initialises it as the app does. */
    private fun initialize(mode: DrivingServiceMode = DrivingServiceMode.DIRECT) {
        ReflectionHelpers.setField(AvatarSdk, "initState", InitState.UNINITIALIZED)
        AvatarSdk.initialize2(activity, "app-1", config(mode))
    }

    @Before
    fun setUp() {
        AvatarSdk.apiBaseUrlOverride = server.start()
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The native library stands in as shadows and counts as loaded.
        LibopusEncoder.libraryLoaded = true
    }

    @After
    fun tearDown() {
        server.server.shutdown()
    }

    /** An avatar view as the platform-view factory makes it, with Dart listening to its events. */
    private fun view(audio: AudioConfig): AudioSession {
        val id = ++viewId
        val channel = "jalrodor/avatar_view/$id/events"
        dart.dartSide().setMessageHandler(channel) { message, _ -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message!!)) }
        val session = AudioSession(activity, avatar, audio, id, dart)
        dart.dartSide().send(channel, StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall("listen", null)))
        return session
    }

    /** Waits for [condition], running what reached the main thread (the events to Dart) meanwhile. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out waiting for $what: $events", System.currentTimeMillis() < end)
            Thread.sleep(5)
        }
    }

    private fun state(value: String) = mapOf("type" to "onConnectionState", "value" to value)

    private fun connected(audio: AudioConfig): AudioSession {
        AvatarSdk.clientId = server.issueSessionKey()
        server.creditBalance(60_000)
        val before = events.count { it == state("connected") }
        return view(audio).also {
            it.avatarController().connect()
            waitFor("connected") { it.avatarController().drivingConnection.connected && events.count { e -> e == state("connected") } > before }
        }
    }

    private class Reply : MethodChannel.Result {
        @Volatile var value: Any? = "none"
        override fun success(result: Any?) { value = result }
        override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { value = errorCode }
        override fun notImplemented() { value = "notImplemented" }
    }

    /** 100 ms of 16 kHz tone. */
    private fun pcm(): ByteArray = ByteBuffer.allocate(3200).order(ByteOrder.LITTLE_ENDIAN).apply {
        repeat(1600) { putShort((8000 * Math.sin(it * 0.2)).toInt().toShort()) }
    }.array()

    @Test
    fun opensASessionAndReportsItsStatesToDart() {
        initialize()
        val session = connected(AudioConfig(16000, 48000, AudioCodec.PCM, false))
        val configure = server.received.first().clientConfigureSession
        assertEquals(16000, configure.sampleRate)
        assertEquals(0, configure.bitrate)
        assertEquals(listOf(state("connecting"), state("connected")), events.filter { (it as Map<*, *>)["type"] == "onConnectionState" })
        assertTrue(session.avatarController().drivingConnection.connectionId.isNotEmpty())
        session.dispose()
    }

    @Test
    fun sendsPcmDirectlyAndOpusFromTheHostWithAudioBeforeConfirmationFlushedAfterIt() = runBlocking {
        initialize()
        // Audio sent before the session is confirmed waits and goes out once it is.
        AvatarSdk.clientId = server.issueSessionKey()
        server.creditBalance(60_000)
        val pcmView = view(AudioConfig(16000, 48000, AudioCodec.PCM, false))
        val early = Reply()
        SendAudioTask(pcmView, pcm(), false, early).run()
        assertTrue(server.received.isEmpty())
        pcmView.avatarController().connect()
        waitFor("connected") { state("connected") in events }
        repeat(9) { SendAudioTask(pcmView, pcm(), it == 8, Reply()).run() }
        waitFor("ten chunks") { server.received.count { it.hasClientAudioInput() } == 10 }
        val inputs = server.received.filter { it.hasClientAudioInput() }.map { it.clientAudioInput }
        assertEquals(setOf(early.value), inputs.map { it.reqId }.toSet())
        assertEquals(listOf(false, true), listOf(inputs[8].end, inputs[9].end))
        // In host mode, yieldAudioData sends the same way; the PCM is encoded to Opus here.
        AvatarSdk.config = Configuration2.copy(AvatarSdk.config, null, DrivingServiceMode.BACKEND, null, null, 25)
        val wrongMode = Reply()
        SendAudioTask(pcmView, pcm(), true, wrongMode).run()
        assertEquals("", wrongMode.value)
        pcmView.avatarController().close()
        val opusView = connected(AudioConfig(16000, 32000, AudioCodec.PCM, true))
        repeat(5) { YieldAudioTask(opusView, pcm(), it == 4, Reply()).run() }
        waitFor("opus end") { server.received.any { it.hasClientAudioInput() && it.clientAudioInput.end && it.clientAudioInput.reqId != early.value } }
        val configure = server.received.filter { it.hasClientConfigureSession() }.last().clientConfigureSession
        assertEquals(32000, configure.bitrate)
        val packets = server.received.filter { it.hasClientAudioInput() && it.clientAudioInput.reqId != early.value }
        // 500 ms of audio in 20 ms packets, each an Opus packet.
        assertEquals(25, packets.size)
        assertTrue(packets.all { it.clientAudioInput.audio.size() in 1..400 })
    }

    /** An Ogg page of [packets] (lacing values of 255 continue a packet; the CRC is left 0). */
    private fun oggPage(seq: Int, packets: List<ByteArray>): ByteArray {
        val lacing = java.io.ByteArrayOutputStream()
        for (p in packets) {
            repeat(p.size / 255) { lacing.write(255) }
            lacing.write(p.size % 255)
        }
        val head = ByteBuffer.allocate(27).order(ByteOrder.LITTLE_ENDIAN).put("OggS".toByteArray()).put(0).put(0)
            .putLong(0).putInt(1).putInt(seq).putInt(0).put(lacing.size().toByte()).array()
        return head + lacing.toByteArray() + packets.reduce(ByteArray::plus)
    }

    @Test
    fun sendsOggOpusInputPageByPageAndPlaysItDecoded() = runBlocking {
        initialize()
        // The host's Ogg Opus stream: its header pages, then 500 ms of 48 kHz audio in 20 ms packets.
        val opusHead = "OpusHead".toByteArray() + ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN)
            .put(1).put(1).putShort(312).putInt(48000).putShort(0).put(0).array()
        val packets = ArrayList<ByteArray>()
        val encoder = LibopusEncoder(48000, 48000)
        val tone = ByteBuffer.allocate(48000).order(ByteOrder.LITTLE_ENDIAN).apply { repeat(24000) { putShort((8000 * Math.sin(it * 0.05)).toInt().toShort()) } }.array()
        encoder.encodeAudio("host", tone, false, {}, { packets.addAll(it) })
        val pages = listOf(oggPage(0, listOf(opusHead)), oggPage(1, listOf("OpusTags".toByteArray() + ByteArray(8)))) +
            packets.chunked(5).mapIndexed { i, five -> oggPage(i + 2, five) }
        val session = connected(AudioConfig(48000, 48000, AudioCodec.OPUS, false))
        // Sent in pieces that cut pages apart: each complete page goes out whole, in order.
        pages.reduce(ByteArray::plus).toList().chunked(150).forEach { SendAudioTask(session, it.toByteArray(), false, Reply()).run() }
        waitFor("every page") { server.received.count { it.hasClientAudioInput() } == pages.size }
        val sent = server.received.filter { it.hasClientAudioInput() }.map { it.clientAudioInput }
        assertEquals(pages.map { it.toList() }, sent.map { it.audio.toByteArray().toList() })
        assertEquals(AudioFormat.AUDIO_FORMAT_OGG_OPUS, server.received.first().clientConfigureSession.audioFormat)
        // The player gets the audio decoded: 500 ms at 48 kHz.
        val conversation = session.avatarController().player.conversation
        waitFor("decoded audio") { conversation.audioChunkTime == 24000 }
        // The end of the stream goes out as an empty message that carries end.
        SendAudioTask(session, ByteArray(0), true, Reply()).run()
        waitFor("end") { server.received.last().let { it.hasClientAudioInput() && it.clientAudioInput.end } }
        assertEquals(0, server.received.last().clientAudioInput.audio.size())
        // An uplink rate Opus cannot take turns the uplink encoding off and keeps the bitrate.
        val uplink = view(AudioConfig(22050, 32000, AudioCodec.PCM, true)).avatarController().uplinkAudioConfig
        assertEquals(listOf(false, 32000, 22050), listOf(uplink.enabled, uplink.bitrate, uplink.sampleRate))
        session.dispose()
    }

    @Test
    fun receivesAnimationFramesForTheAudioSent() = runBlocking {
        initialize()
        val session = connected(AudioConfig(16000, 48000, AudioCodec.PCM, false))
        val player = session.avatarController().player
        // The audio waits for the animation, and more audio may follow, so the conversation stays.
        player.syncMode = AudioSyncMode.STRICT_SYNC
        val reply = Reply()
        repeat(9) { SendAudioTask(session, pcm(), false, reply).run() }
        // 900 ms of audio gives 22 keyframes at 25 per second, all for this conversation.
        waitFor("22 frames") { player.conversation.score == 22 }
        assertEquals(reply.value, player.conversation.conversationId)
        session.dispose()
    }

    @Test
    fun aReplyAfterAPausedOneKeepsOneConversationIdForAllItsChunks() = runBlocking {
        initialize()
        val session = connected(AudioConfig(16000, 48000, AudioCodec.PCM, false))
        val player = session.avatarController().player
        val a = Reply()
        SendAudioTask(session, pcm(), false, a).run()
        waitFor("playing") { player.playerState == PlayerState.Playing }
        session.viewCall(MethodCall("pause", null))
        SendAudioTask(session, pcm(), true, Reply()).run()
        val b = Reply()
        SendAudioTask(session, pcm(), false, b).run()
        SendAudioTask(session, pcm(), true, Reply()).run()
        waitFor("four chunks") { server.received.count { it.hasClientAudioInput() } == 4 }
        assertEquals(listOf(a.value, a.value, b.value, b.value), server.received.filter { it.hasClientAudioInput() }.map { it.clientAudioInput.reqId })
        session.dispose()
    }

    @Test
    fun framesOfAnotherAvatarAreDroppedAndTheViewFallsBack() {
        initialize()
        val controller = view(AudioConfig()).avatarController()
        val id = controller.sendAudio(pcm(), false)
        val flame = Flame.newBuilder().addAllTranslation(List(3) { 0f }).addAllRotation(List(3) { 0f }).addAllNeckPose(List(3) { 0f })
            .addAllJawPose(listOf(0.2f, 0f, 0f)).addAllEyePose(List(6) { 0f }).addAllEyeLid(List(2) { 0f }).addAllExpression(List(100) { 0f })
        fun answer(avatarId: String) = Message.newBuilder().setType(MessageType.MESSAGE_SERVER_RESPONSE_ANIMATION)
            .setServerResponseAnimation(ServerResponseAnimation.newBuilder().setReqId(id).setAvatarId(avatarId)
                .setAnimation(FlameAnimation.newBuilder().addKeyframes(flame).addKeyframes(flame).addKeyframes(flame))).build()
        controller.drivingConnection.handleMessage(answer("someone-else"))
        // The view falls back to the idle animation for the conversation, and Dart hears why.
        assertTrue(controller.player.fallbackMode)
        controller.drivingConnection.handleMessage(answer("a1"))
        controller.drivingConnection.handleMessage(answer(""))
        // Frames of the configured avatar, or of none named, reach the player; another's do not.
        waitFor("six frames") { controller.player.conversation.score == 6 && mapOf("type" to "onError", "value" to "Avatar ID unrecognized.") in events }
    }

    @Test
    fun closesWithCode1000AndTheHeartbeatAndWatchdogCloseASilentSocket() = runTest {
        initialize()
        val session = connected(AudioConfig(16000, 48000, AudioCodec.PCM, false))
        session.avatarController().close()
        waitFor("close 1000") { 1000 in server.clientCloseCodes && events.last() == state("disconnected") }
        assertEquals(state("disconnected"), events.last())
        // A session whose socket is gone: the heartbeat disconnects after three missed checks.
        val silent = view(AudioConfig()).avatarController()
        val states = CopyOnWriteArrayList<Any>()
        silent.onConnectionStateChanged = { states.add(it) }
        WebSocketWatchdog(silent.drivingConnection).heartbeat()
        assertEquals(listOf<Any>(app.avatar.ProgressState.DISCONNECTED), states)
        // A session never confirmed: the watchdog gives up after 15 s.
        WebSocketWatchdog(silent.drivingConnection).watchConnectTimeout()
        assertTrue(silent.drivingConnection.fallbackMode)
        assertEquals("Connection timeout", (states.last() as app.avatar.Failed).exception.message)
    }

    @Test
    fun closeCodesAndHandshakeRefusalsReachTheirCallbacks() {
        initialize()
        fun error(msg: String) = mapOf("type" to "onError", "value" to msg)
        // No balance: 4001.
        AvatarSdk.clientId = server.issueSessionKey()
        view(AudioConfig()).avatarController().connect()
        waitFor("4001") { error("Insufficient balance.") in events }
        server.creditBalance(60_000)
        // A second session of the app: 4003.
        val first = connected(AudioConfig())
        view(AudioConfig()).avatarController().connect()
        waitFor("4003") { error("Concurrent connection limit exceeded.") in events }
        // The key revoked: 4010; then refused at the handshake: 401.
        server.revokeSessionKey(AvatarSdk.clientId)
        waitFor("4010") { error("Session token invalid.") in events }
        view(AudioConfig()).avatarController().connect()
        waitFor("401") { error("Session token expired.") in events && events.any { (it as Map<*, *>)["value"] == "failed" } }
        // Past the session's time: 4002; a restart (1012) only disconnects.
        server.sessionLimitMs = 1
        val timed = connected(AudioConfig())
        Thread.sleep(5)
        runBlocking { SendAudioTask(timed, pcm(), false, Reply()).run() }
        waitFor("4002") { error("Session timed out.") in events }
        server.sessionLimitMs = 0
        val restarted = connected(AudioConfig())
        events.clear()
        server.restart()
        waitFor("1012") { state("disconnected") in events }
        assertFalse(events.any { (it as Map<*, *>)["type"] == "onError" })
        // Without a key: 400; a path the server does not know: 404.
        AvatarSdk.clientId = ""
        view(AudioConfig()).avatarController().connect()
        waitFor("400") { error("Session token invalid.") in events }
        AvatarSdk.clientId = server.issueSessionKey()
        AvatarSdk.apiBaseUrlOverride += "/elsewhere"
        view(AudioConfig()).avatarController().connect()
        waitFor("404") { error("Avatar ID unrecognized.") in events }
        listOf(first, timed, restarted).forEach { it.dispose() }
    }
}
