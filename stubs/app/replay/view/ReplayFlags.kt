// Stand-in for the session-replay SDK's (com.posthog Android, not served) replay integration: only
// its mask walk, which records the visible rect of every shown text or image view under a root.
package app.replay.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

class ReplayFlags {
    fun collectRects(view: View, tracker: VisibleRectTracker) {
        if (!view.isShown) return
        if ((view is TextView || view is ImageView) && view.getGlobalVisibleRect(tracker.scratchRect)) {
            tracker.addRect(tracker.scratchRect)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collectRects(view.getChildAt(i), tracker)
    }
}
