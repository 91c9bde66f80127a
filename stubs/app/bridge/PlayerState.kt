// Stands in for Guava's ImmutableListMultimap.Builder as the minified RTSP headers code holds it (kind 14 of a
// merged class the tree names PlayerState): its lazily created key-to-values map (target).
package app.bridge

class PlayerState(@JvmField val kind: Int) {
    @JvmField var target: Any? = null
}
