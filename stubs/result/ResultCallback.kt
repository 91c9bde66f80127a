// Stands in for androidx.activity's ActivityResultCallback (not on Maven Central), as the tree names it.
package result

fun interface ResultCallback {
    fun onActivityResult(result: Any?)
}
