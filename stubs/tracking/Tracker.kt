// Stand-in for ExoPlayer's MediaChunkIterator as the tree names it (tracking.Tracker): step, restart, and the
// first and last times of the current chunk.
package tracking

interface Tracker {
    fun next(): Boolean

    fun reset()

    fun getFirstTimestamp(): Long

    fun getLastTimestamp(): Long
}
