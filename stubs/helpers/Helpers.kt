// Stands in for library internals the tree names under helpers.*: ItemSource (a source of items, unidentified)
// and StateChecks (androidx.savedstate's check helper that throws IllegalStateException).
package helpers

interface ItemSource {
    fun items(): Collection<*>
}

object StateChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
