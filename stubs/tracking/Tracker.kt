// Stand-in for media3's MediaChunkIterator as the tree names it: an iterator over media chunks and their times.
package tracking

interface Tracker {
    fun getFirstTimestamp(): Long

    fun getLastTimestamp(): Long

    fun next(): Boolean

    fun reset()
}
