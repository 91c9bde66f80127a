@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package io.sentry.android.replay

import android.view.View
import java.lang.ref.WeakReference

/**
 * Reacts to layout changes of the first recorded root view only, and only when its width or height
 * actually changed.
 */
internal class ReplayLayoutListener(private val recorder: WindowRecorder) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // react only to real size changes
        val oldWidth = oldRight - oldLeft
        val oldHeight = oldBottom - oldTop
        val newWidth = right - left
        val newHeight = bottom - top
        if (newWidth == oldWidth && newHeight == oldHeight) {
            return
        }

        // handle only one rootView
        val rootView = (recorder.privateField("rootViews") as List<WeakReference<View>>).firstOrNull()?.get() ?: return
        // Layout changes of other views are ignored, as is any change when no root view is
        // recorded or it has been collected.
        if (view != rootView) {
            return
        }

        recorder.determineWindowSize(view)
    }
}

/** The recorder's state that WindowRecorder keeps private (root views, last window size, window callback). */
internal fun WindowRecorder.privateField(name: String): Any? =
    WindowRecorder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)
