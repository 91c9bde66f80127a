// Stand-in for the result consumer Sentry's Perfetto profiler installs (the tree names it
// callbacks.ProfilingCallback); kind 2 drops a late result after a timeout.
package callbacks

import java.util.function.Consumer

class ProfilingCallback(private val kind: Int, private val owner: Any?) : Consumer<Any?> {
    override fun accept(result: Any?) {}
}
