@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package flutter2

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import app.view.ReplayPreDrawListener
import com.talkino.app.MainActivity
import io.sentry.SentryOptions
import io.sentry.android.replay.WindowCallback
import io.sentry.android.replay.WindowRecorder
import io.sentry.android.replay.privateField
import io.sentry.android.replay.util.MainLooperHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ReplayPreDrawTest {
    @Test
    fun firstDrawOfTheFlutterViewIsHeldUntilTheFlutterUiShows() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first child of the content view is the one whose draw is held.
        val observer = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0).viewTreeObserver
        // dispatchOnPreDraw answers whether the draw is cancelled
        assertTrue(observer.dispatchOnPreDraw())
        // Reporting the first Flutter frame releases the hold.
        activity.flutterEngine!!.flutterJNI.onFirstFrame()
        assertFalse(observer.dispatchOnPreDraw())
    }

    @Test
    fun sizeChangeOfTheRecordedRootIsReportedOnce() {
        val sizes = ArrayList<Point>()
        // The callback records every size reported.
        val recorder = WindowRecorder(SentryOptions(), null, object : WindowCallback { override fun onWindowSizeChanged(w: Int, h: Int) { sizes.add(Point(w, h)) } },
            MainLooperHandler(), Executors.newSingleThreadScheduledExecutor())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root: View = activity.window.decorView
        @Suppress("UNCHECKED_CAST")
        (recorder.privateField("rootViews") as ArrayList<WeakReference<View>>).add(WeakReference(root))
        // Measure and layout give the root 1920 x 1080 before the first pre-draw.
        root.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1920, 1080)

        // the root reports its new size, then detaches: a later size is not reported
        root.viewTreeObserver.addOnPreDrawListener(ReplayPreDrawListener(recorder, root))
        // The listener never cancels the draw.
        assertFalse(root.viewTreeObserver.dispatchOnPreDraw())
        root.layout(0, 0, 800, 600)
        root.viewTreeObserver.dispatchOnPreDraw()
        // Only the first size is reported; the 800 x 600 layout comes after the listener has
        // detached.
        assertEquals(listOf(Point(1920, 1080)), sizes)
    }
}
