// Stand-in for a clock interface of a bundled library that the tree names lookup.Lookup (its identity is lost).
package lookup

interface Lookup {
    fun getTimeMillis(): Long
}
