// Stands in for Flutter's TextInputChannel editing-state helper: puts a pair of range ends under their keys.
package app.media.player

object MapEntries {
    @JvmStatic
    fun putPair(first: Int, map: MutableMap<Any?, Any?>, firstKey: String, second: Int, secondKey: String) {
        map[firstKey] = first
        map[secondKey] = second
    }
}
