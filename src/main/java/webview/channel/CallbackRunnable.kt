/*
 * Packs the arguments of one deferred call into a Runnable whose mode picks the work at run time.
 * Mode 0 sends a WebView download start to the Dart side over a Pigeon message channel. Modes 1
 * and 2 ask a buffer or session capture strategy to build a replay segment and pass it to a
 * callback. Each constructor sets mode and spreads its arguments over the shared untyped fields,
 * so run must read every field back with the cast that the matching constructor used.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package webview.channel

import adapters.ReplyForwarder
import io.flutter.plugin.common.BasicMessageChannel as ChannelClient
import io.flutter.plugins.webviewflutter.DownloadListenerProxyApi.DownloadListenerImpl as DownloadListenerHost
import io.sentry.android.replay.ScreenshotRecorderConfig
import io.sentry.android.replay.capture.BaseCaptureStrategy
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.protocol.SentryId
import java.io.Serializable
import java.util.Date
import replies.ReplyAction
import io.flutter.plugin.common.BinaryMessenger as Messenger

/**
 * Runnable que, no modo 0, encaminha o início de um download pelo canal e, nos modos 1 e 2,
 * cria o segmento de replay e o entrega ao callback.
 */
@Suppress("UNCHECKED_CAST")
class CallbackRunnable : Runnable {

    @JvmField
    val mode: Int

    /**
     * The slot meanings change with mode. For example, second holds the download URL in mode 0 but
     * the segment timestamp in modes 1 and 2.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val fifth: Serializable?

    @JvmField
    val length: Long

    /**
     * This is the mode 1 constructor. The cast to Lambda, which is Serializable, lets the callback
     * fit the fifth field, so the callback must be a compiled Kotlin lambda or construction throws
     * ClassCastException.
     */
    constructor(
        strategy: BufferCaptureStrategy,
        duration: Long,
        timestamp: Date,
        replayId: SentryId,
        config: ScreenshotRecorderConfig,
        callback: Function1<*, *>
    ) {
        mode = 1
        first = strategy
        length = duration
        second = timestamp
        third = replayId
        fourth = config
        fifth = callback as kotlin.jvm.internal.Lambda<*>
    }

    /**
     * This is the mode 0 constructor. The String arguments fill second through fifth, and
     * contentLength takes the only primitive slot, length.
     */
    constructor(
        listener: DownloadListenerHost,
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        mode = 0
        first = listener
        second = url
        third = userAgent
        fourth = contentDisposition
        fifth = mimetype
        length = contentLength
    }

    /**
     * This is the mode 2 constructor, with the same slot layout as mode 1 but holding a session
     * strategy.
     */
    constructor(
        strategy: SessionCaptureStrategy,
        duration: Long,
        timestamp: Date,
        replayId: SentryId,
        config: ScreenshotRecorderConfig,
        callback: Function1<*, *>
    ) {
        mode = 2
        first = strategy
        length = duration
        second = timestamp
        third = replayId
        fourth = config
        fifth = callback as kotlin.jvm.internal.Lambda<*>
    }

    override fun run() {
        when (mode) {
            0 -> {
                val listener = first as DownloadListenerHost
                val url = second as String?
                val userAgent = third as String?
                val contentDisposition = fourth as String?
                val mimetype = fifth as String?
                val api = listener.api
                val reply = ReplyAction(3)
                val registrar = api.pigeonRegistrar
                val messenger = registrar.binaryMessenger as Messenger
                val codec = registrar.codec
                // A new channel is built on every run from the registrar's messenger and codec.
                // The null task queue leaves delivery to the messenger's default handling.
                val client = ChannelClient(
                    messenger,
                    "dev.flutter.pigeon.webview_flutter_android.DownloadListener.onDownloadStart",
                    codec,
                    null
                )
                // The list order is the positional argument order the receiving side decodes, so
                // reordering it would mismatch the parameters.
                client.send(
                    listOf<Any?>(listener, url, userAgent, contentDisposition, mimetype, length),
                    ReplyForwarder(23, reply)
                )
                return
            }
            1 -> {
                // The strategy is typed as BaseCaptureStrategy so the shared createSegmentInternal
                // does the work. The cast still fails if a session strategy was stored under mode
                // 1.
                val strategy: BaseCaptureStrategy = first as BufferCaptureStrategy
                val timestamp = second as Date
                val replayId = third as SentryId
                val config = fourth as ScreenshotRecorderConfig
                val callback = fifth as kotlin.jvm.internal.Lambda<*>
                // currentSegment is read when the runnable runs, not when it was built, so it
                // reflects the strategy's state at that moment.
                val currentSegment = strategy.currentSegment
                val recordingHeight = config.recordingHeight
                val recordingWidth = config.recordingWidth
                val frameRate = config.frameRate
                val bitRate = config.bitRate
                (callback as (Any?) -> Any?).invoke(
                    strategy.createSegmentInternal(
                        length, timestamp, replayId, currentSegment, recordingHeight,
                        recordingWidth, frameRate, bitRate
                    )
                )
                return
            }
            else -> {
                // This branch is identical to mode 1 except that the first slot must hold a
                // SessionCaptureStrategy.
                val strategy: BaseCaptureStrategy = first as SessionCaptureStrategy
                val timestamp = second as Date
                val replayId = third as SentryId
                val config = fourth as ScreenshotRecorderConfig
                val callback = fifth as kotlin.jvm.internal.Lambda<*>
                val currentSegment = strategy.currentSegment
                val recordingHeight = config.recordingHeight
                val recordingWidth = config.recordingWidth
                val frameRate = config.frameRate
                val bitRate = config.bitRate
                (callback as (Any?) -> Any?).invoke(
                    strategy.createSegmentInternal(
                        length, timestamp, replayId, currentSegment, recordingHeight,
                        recordingWidth, frameRate, bitRate
                    )
                )
                return
            }
        }
    }
}

