// Stand-in for the session-replay SDK's (com.posthog Android, not served) replay integration: its mask
// walk, which records the visible rect of every shown text or image view under a root, and its touch
// recording (a mouse-interaction event per touch start or end, kept in order); whether it was stopped, and the
// restart of a buffered replay queue's sending.
package app.replay.view

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brimelio.android.BrimeLioAndroidConfig
import com.posthog.internal.replay.RRIncrementalMouseInteractionData
import com.posthog.internal.replay.RRIncrementalMouseInteractionEvent
import com.posthog.internal.replay.RRMouseInteraction

class ReplayFlags(val config: BrimeLioAndroidConfig = BrimeLioAndroidConfig("", "")) {
    @JvmField var enabled = false
    @JvmField val lock = Any()
    @JvmField var stopped = false
    val touches = mutableListOf<RRIncrementalMouseInteractionEvent>()

    fun recordTouch(timestamp: Long, event: MotionEvent, type: RRMouseInteraction) {
        for (i in 0 until event.pointerCount) {
            touches += RRIncrementalMouseInteractionEvent(RRIncrementalMouseInteractionData(0, type, event.getX(i).toInt(), event.getY(i).toInt()), timestamp)
        }
    }

    fun startRecording(queue: app.tasks.OptionsHolder) = queue.replayManager.start()

    fun collectRects(view: View, tracker: VisibleRectTracker) {
        if (!view.isShown) return
        if ((view is TextView || view is ImageView) && view.getGlobalVisibleRect(tracker.scratchRect)) {
            tracker.addRect(tracker.scratchRect)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectRects(view.getChildAt(i), tracker)
    }
}
