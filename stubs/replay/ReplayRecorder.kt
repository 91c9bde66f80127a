// Stand-in for the analytics SDK's session-replay integration (its Android part is not served): whether
// its config asks for session replay, and whether it records now; its scan for Compose views under a root
// view (a walk that keeps its child-index path in scanState).
package replay

import android.view.View
import android.view.ViewGroup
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

    @JvmField val scanState = ScanState()

    fun detectComposeView(view: View, state: ScanState): Boolean {
        if (view.javaClass.name.startsWith("androidx.compose.ui.")) state.found = true
        if (state.found || view !is ViewGroup || state.count == state.values.size) return state.found
        val depth = state.count++
        for (i in 0 until view.childCount) {
            state.values[depth] = i
            if (detectComposeView(view.getChildAt(i), state)) break
        }
        state.count = depth
        return state.found
    }

    class ScanState {
        @JvmField val values = IntArray(64)
        @JvmField var count = 0
        @JvmField var found = false
    }
}
