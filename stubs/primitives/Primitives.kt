// Stand-ins for Guava's private Longs.AsciiDigits table and Ints.IntArrayAsList view.
package primitives

object DigitTable {
    @JvmField
    val digits = ByteArray(128) { c ->
        when (c.toChar()) {
            in '0'..'9' -> (c - '0'.code).toByte()
            in 'a'..'z' -> (c - 'a'.code + 10).toByte()
            in 'A'..'Z' -> (c - 'A'.code + 10).toByte()
            else -> -1
        }
    }
}

class IntArrayView(@JvmField val array: IntArray, @JvmField val start: Int, @JvmField val end: Int) : AbstractList<Int>(), RandomAccess {
    override val size get() = end - start
    /**
     * Guava checks the index against size; this stub does not.
     */
    override fun get(index: Int) = array[start + index]
}
