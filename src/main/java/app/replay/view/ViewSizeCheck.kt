package app.replay.view

import capture.FrameKey
import capture.FrameTracker

/**
 * Returns a new [VisibleRectTracker] while [view] still has the expected size, else null.
 * Rects are collected into it only when the tracker's current frame matches [holder]'s key
 * and is neither dirty nor invalidated.
 */
class ViewSizeCheck(
    @JvmField val view: android.view.View,
    @JvmField val expectedWidth: Int,
    @JvmField val expectedHeight: Int,
    @JvmField val tracker: FrameTracker,
    @JvmField val holder: FrameRequest,
    @JvmField val owner: ReplayFlags,
) : Function0<VisibleRectTracker?> {
    override fun invoke(): VisibleRectTracker? {
        // A view resized since the request yields null, not an empty tracker.
        if (view.width != expectedWidth || view.height != expectedHeight) return null
        val tr = VisibleRectTracker()
        val vr = holder.key
        val shouldCapture: Boolean
        // The frame fields are read under the tracker lock so the key, dirty flag and invalidation
        // are seen together.
        synchronized(tracker.lock) {
            val frame = tracker.current
            val frameMatch = (frame?.key as FrameKey?) == vr
            shouldCapture = frameMatch && !frame!!.dirty && !tracker.invalidated
        }
        if (shouldCapture) {
            // Collects outside the lock. A returned tracker with no rects means the frame did not
            // match.
            owner.collectRects(view, tr)
        }
        return tr
    }
}
