// Stands in for ExoPlayer's FilterableManifest as the minified code calls it (without its type parameter).
package offline

interface FilterableManifest {
    fun copy(streamKeys: List<*>): Any?
}
