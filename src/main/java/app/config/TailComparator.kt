/*
 * Compares strings while skipping their first four characters, so strings differing only there
 * compare equal when their lengths match.
 */
package app.config

/**
 * Orders strings by their characters from index 4 on, then by length.
 */
class TailComparator : Comparator<String> {
    override fun compare(first: String, second: String): Int {
        val min = Math.min(first.length, second.length)
        // Example: "abcdX" and "zzzzY" first differ at index 4, so the result is -1.
        var i = 4
        while (i < min) {
            val charA = first[i]
            val charB = second[i]
            if (charA == charB) {
                i++
                continue
            }
            return if (charA < charB) -1 else 1
        }
        val length = first.length
        val otherLength = second.length
        if (length == otherLength) {
            return 0
        }
        return if (length < otherLength) -1 else 1
    }
}
