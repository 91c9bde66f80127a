// Stands in for two minified callback contracts the tree names: a lookup by key (Bridge) and ExoPlayer's
// manifest loader error thrower (Callback).
package callbacks

interface Bridge {
    fun lookup(key: String): Any?
}

interface Callback {
    fun maybeThrowError()
}
