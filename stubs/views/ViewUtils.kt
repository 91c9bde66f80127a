// Stand-in for the analytics SDK's session-replay view check (not served): a view is usable while it is
// attached to a window and its tree observer is alive.
package views

import android.view.View

object ViewUtils {
    @JvmStatic
    fun isUsable(view: View): Boolean = view.isAttachedToWindow && view.viewTreeObserver.isAlive
}
