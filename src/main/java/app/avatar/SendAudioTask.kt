package app.avatar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// --- Internal: send-audio task ---

/**
 * Sends audio data through the controller in SDK (DIRECT) driving mode
 * and passes the result to the callback.
 */
internal class SendAudioTask(
    private val controller: AudioSession,
    private val audioData: ByteArray,
    private val isFinal: Boolean,
    private val callback: io.flutter.plugin.common.MethodChannel.Result,
) {
    /**
     * The mode is checked after the controller is fetched. In any mode other than DIRECT the
     * callback receives "" and no audio is sent.
     */
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            val ctrl = controller.avatarController()
            if (AvatarSdk.config.drivingServiceMode != DrivingServiceMode.DIRECT) {
                AvatarLogger.warn(
                    "Controller",
                    "send() should only be called in SDK driving service mode",
                )
                return@withContext ""
            }
            ctrl.sendAudio(audioData, isFinal)
        }
        // Runs back in the caller's context after the IO work, so the callback is not invoked on
        // the IO dispatcher.
        callback.success(result)
    }
}
