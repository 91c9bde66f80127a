// Stand-in for Okio's hex digit decoding (internal in the served Okio).
package hex

object HexUtil {
    /**
     * Character.digit also takes non-ASCII digits, which Okio rejects as unexpected hex digits.
     */
    @JvmStatic
    fun digitValue(c: Char): Int = Character.digit(c, 16).also { require(it >= 0) { "Unexpected hex digit: $c" } }
}
