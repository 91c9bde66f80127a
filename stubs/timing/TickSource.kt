// Stand-in for the time source Sentry's ANR watchdog is given (the tree names it timing.TickSource).
package timing

fun interface TickSource {
    fun uptimeMillis(): Long
}
