// Stands in for a minified component contract the tree names lifecycle.Lifecycle (unidentified): a tag, a name, an
// enabled switch and a reset.
package lifecycle

interface Lifecycle {
    fun getTag(): String?

    fun setName(name: String)

    fun setEnabled(enabled: Boolean)

    fun reset()
}
