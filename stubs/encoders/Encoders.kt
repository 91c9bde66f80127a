// Stand-ins for the record plugin's encoders (MediaCodec-backed, sync and async) and their EncoderListener.
package encoders

import android.media.MediaFormat
import app.media.MediaHelper
import config.AudioConfig

interface EncoderListener

class AudioEncoder(
    val config: AudioConfig,
    val format: MediaHelper,
    val mediaFormat: MediaFormat,
    val listener: EncoderListener,
    val codecName: String
)

class AsyncAudioEncoder(val config: AudioConfig, val format: MediaHelper, val mediaFormat: MediaFormat, val listener: EncoderListener)
