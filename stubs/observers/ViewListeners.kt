// Stand-in for the analytics SDK's session-replay view-tree listeners of one root view (its Android part is
// not served): the draw listener and, once set, the global layout listener it adds to the view's observer.
package observers

import android.view.ViewTreeObserver

class ViewListeners(
    @JvmField val drawListener: ViewTreeObserver.OnDrawListener,
    @JvmField var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null,
)
