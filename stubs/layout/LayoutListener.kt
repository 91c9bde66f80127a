// Stands in for the listener androidx.window's ConsumerAdapter hands window layout values to.
package layout

fun interface LayoutListener {
    fun accept(value: Any)
}
