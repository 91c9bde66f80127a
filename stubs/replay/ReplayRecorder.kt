// Stand-in for the analytics SDK's session-replay integration (its Android part is not served): whether
// its config asks for session replay, and whether it records now.
package replay

import com.brimelio.android.BrimeLioAndroidConfig

class ReplayRecorder(@JvmField val options: BrimeLioAndroidConfig) {
    @Volatile
    var isRecording = false
        private set

    fun isReplayEnabled(): Boolean = options.sessionReplay

    fun startRecording(resumeCurrent: Boolean) {
        isRecording = true
    }

    fun stopRecording(isPause: Boolean) {
        isRecording = false
    }
}
