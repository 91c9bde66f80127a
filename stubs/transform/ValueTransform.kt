// Stands in for the key selector of kotlinx.coroutines' distinctUntilChanged (as the minified code names it).
package transform

fun interface ValueTransform {
    fun key(value: Any?): Any?
}
