package app.avatar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Yields audio data through the controller in host (BACKEND) driving mode
 * and passes the result to the callback.
 */
internal class YieldAudioTask(
    private val controller: AudioSession,
    private val audioData: ByteArray,
    private val isFinal: Boolean,
    private val callback: io.flutter.plugin.common.MethodChannel.Result,
) {
    /**
     * In any mode other than BACKEND the callback receives "" and nothing is sent.
     */
    suspend fun run() {
        val result = withContext(Dispatchers.IO) {
            val ctrl = controller.avatarController()
            if (AvatarSdk.config.drivingServiceMode != DrivingServiceMode.BACKEND) {
                AvatarLogger.warn(
                    "Controller",
                    "yieldAudioData() should only be called in HOST driving service mode",
                )
                return@withContext ""
            }
            ctrl.sendAudio(audioData, isFinal)
        }
        // Invoked in the caller's context once the IO block returns.
        callback.success(result)
    }
}
