// Stands in for datatransport's WallTimeClock (not on Maven Central): the wall-clock time.
package clocks

class WallTimeClock {
    fun getTime(): Long = System.currentTimeMillis()
}
