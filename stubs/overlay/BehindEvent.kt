// Stands in for datatransport's monotonic (uptime) clock as the minified tree names it.
package overlay

class BehindEvent {
    fun getTime(): Long = android.os.SystemClock.elapsedRealtime()
}
