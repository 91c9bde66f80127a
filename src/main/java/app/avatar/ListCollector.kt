package app.avatar

import android.os.SystemClock

/** Collects into a list: kind 0 adds (value, time) pairs, any other kind adds whole lists. */
class ListCollector(val kind: Int, val target: ArrayList<Any?>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        if (kind == 0) {
            // The value is stamped with elapsedRealtime, which is monotonic and unaffected by
            // wall-clock changes.
            target.add((p1 as kotlin.Number).toInt() to SystemClock.elapsedRealtime())
        } else {
            // Throws ClassCastException if the input is not a List.
            target.addAll(p1 as List<*>)
        }
    }
}
