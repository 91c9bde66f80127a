// Stand-ins for the record plugin's encoders (MediaCodec-backed, sync and async) and their EncoderListener.
// The sync one runs on its own thread (its set-up is io.sentry.android.core.o1_2 kind 22), and its codec
// callback hands encoded buffers to the container, and failures to the listener.
package encoders

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread
import app.media.MediaHelper
import app.media.container.EncoderConfig
import config.AudioConfig
import io.sentry.android.core.o1_2

interface EncoderListener {
    fun onEncoderFailure(ex: Exception)
}

class AudioEncoder(
    val config: AudioConfig,
    val format: MediaHelper,
    @JvmField val mediaFormat: MediaFormat,
    val listener: EncoderListener,
    @JvmField val codecName: String
) : HandlerThread("MediaCodecEncoder Thread") {
    @JvmField var mRate = 0f
    @JvmField var mCodec: MediaCodec? = null
    @JvmField var mContainer: EncoderConfig? = null
    private var mContainerTrack = -1

    fun onError(e: Exception) = listener.onEncoderFailure(e)

    fun startEncoding() {
        start()
        Handler(looper).post(o1_2(22, this))
    }

    inner class AudioRecorderCodecCallback : MediaCodec.Callback() {
        override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {}

        override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
            try {
                mContainer!!.writeSample(mContainerTrack, codec.getOutputBuffer(index)!!, info)
                codec.releaseOutputBuffer(index, false)
            } catch (e: Exception) {
                onError(e)
            }
        }

        override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) = onError(e)

        override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
            mContainerTrack = mContainer!!.addTrack(format)
            mContainer!!.start()
        }
    }
}

class AsyncAudioEncoder(val config: AudioConfig, val format: MediaHelper, val mediaFormat: MediaFormat, val listener: EncoderListener)
