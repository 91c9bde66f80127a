// Stands in for a minified merged class the tree names components.ComponentFactory: kind 17 is datatransport's
// creation context (the context, wall clock, monotonic clock), and the accessibility channel's host, whose view is
// the accessibility bridge's message handler once a FlutterView is attached.
package components

import android.content.Context

class ComponentFactory(@JvmField val context: Context?, @JvmField val wallClock: Any?, @JvmField val monotonicClock: Any?, @JvmField val kind: Int) {
    @JvmField var view: Any? = null
}
