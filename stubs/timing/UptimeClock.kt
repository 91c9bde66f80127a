// Stands in for datatransport's UptimeClock (not on Maven Central): time since boot.
package timing

class UptimeClock {
    fun getTime(): Long = android.os.SystemClock.elapsedRealtime()
}
