// Stands in for ExoPlayer's LoadEventInfo as a minified loader callback builds it (from the bytes loaded).
package transitions

class AnimationTransition(@JvmField val bytesLoaded: Long) {
    companion object {
        @JvmField val DEFAULT: Any = java.util.concurrent.atomic.AtomicLong()
    }
}
