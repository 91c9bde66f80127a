@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package io.sentry.android.replay

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.replay.view.FrameRequest
import app.replay.view.ReplayFlags
import app.replay.view.ViewSizeCheck
import app.replay.view.VisibleRectTracker
import capture.FrameKey
import capture.FrameTracker
import io.sentry.SentryOptions
import io.sentry.android.replay.util.MainLooperHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

/**
 * Drives the replay listeners against a real decor view without attaching a recorder window.
 */
@RunWith(RobolectricTestRunner::class)
class ReplayListenersTest {
    private val sizes = ArrayList<Point>()
    /**
     * Every size the recorder reports is kept, so the tests can check what was reported and how
     * often.
     */
    private val recorder = WindowRecorder(SentryOptions(), null, object : WindowCallback { override fun onWindowSizeChanged(w: Int, h: Int) { sizes.add(Point(w, h)) } },
        MainLooperHandler(), Executors.newSingleThreadScheduledExecutor())
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val root: View = activity.window.decorView

    @Suppress("UNCHECKED_CAST")
    private fun rootViews() = recorder.privateField("rootViews") as ArrayList<WeakReference<View>>

    private fun layout(view: View, w: Int, h: Int) {
        // EXACTLY specs make the measured size equal w by h, so the layout bounds are exact.
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, w, h)
    }

    @Test
    fun layoutListenerReportsRealSizeChangesOfTheRecordedRootOnly() {
        rootViews().add(WeakReference(root))
        root.addOnLayoutChangeListener(ReplayLayoutListener(recorder))
        layout(root, 1080, 1920)
        // The same size a second time yields no report; only changes are passed on.
        layout(root, 1080, 1920)
        layout(root, 1920, 1080)
        assertEquals(listOf(Point(1080, 1920), Point(1920, 1080)), sizes)

        // the dead-view matcher drops the root's reference; the listener then ignores its layouts
        rootViews().removeAll(ViewReferenceMatcher(root))
        assertTrue(rootViews().isEmpty())
        // An empty reference never matches the view.
        assertFalse(ViewReferenceMatcher(root).invoke(WeakReference<View>(null)))
        layout(root, 800, 600)
        assertEquals(2, sizes.size)
    }

    @Test
    fun maskWalkCollectsVisibleRectsAndComparesThemOnTheNextFrame() {
        val content = FrameLayout(activity)
        val text = TextView(activity)
        val image = ImageView(activity)
        content.addView(text, FrameLayout.LayoutParams(200, 50))
        content.addView(image, FrameLayout.LayoutParams(100, 100).apply { topMargin = 300 })
        // Only the text and image views yield rects; this plain view adds none.
        content.addView(View(activity), FrameLayout.LayoutParams(10, 10))
        activity.setContentView(content)
        layout(root, 1080, 1920)
        val tracker = FrameTracker()
        val key = FrameKey()
        // A ViewSizeCheck collects rects only when its request carries the tracker's current frame
        // key.
        tracker.current = FrameTracker.Frame(key)

        val captured = ViewSizeCheck(content, content.width, content.height, tracker, FrameRequest(key), ReplayFlags()).invoke()!!
        assertEquals(2, captured.rects.size)
        assertEquals(200, captured.rects[0].width())
        // Rects follow child order, so the image's 300 top margin shows as the gap between the
        // two.
        assertEquals(300, captured.rects[1].top - captured.rects[0].top)

        // same rects in the same order: no recapture; a moved rect forces one
        val next = VisibleRectTracker().apply { previousRects = captured.rects }
        // Adding the same rects in the same order as before.
        captured.rects.forEach(next::addRect)
        assertFalse(next.shouldCapture())
        next.addRect(Rect(0, 0, 1, 1))
        assertTrue(next.shouldCapture())
        // Built with true and a predicate that returns true, the tracker asks for a capture with
        // no rects added at all.
        assertTrue(VisibleRectTracker(true) { true }.shouldCapture())

        // another frame's key, a dirty frame or a resized view collect nothing
        assertTrue(ViewSizeCheck(content, content.width, content.height, tracker, FrameRequest(FrameKey()), ReplayFlags()).invoke()!!.rects.isEmpty())
        tracker.current!!.dirty = true
        assertTrue(ViewSizeCheck(content, content.width, content.height, tracker, FrameRequest(key), ReplayFlags()).invoke()!!.rects.isEmpty())
        // A size that differs from the view's gives null rather than an empty result.
        assertNull(ViewSizeCheck(content, 1, 1, tracker, FrameRequest(key), ReplayFlags()).invoke())
    }
}
