// Stands in for a minified component contract the tree names lifecycle.Lifecycle (unidentified): a reset; the
// ComponentHandler role also has a tag, a name and an enabled switch, which do nothing by default.
package lifecycle

interface Lifecycle {
    fun getTag(): String? = null

    fun setName(name: String) {}

    fun setEnabled(enabled: Boolean) {}

    fun reset()
}
