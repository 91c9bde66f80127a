// Stand-in for the session-replay SDK's (com.posthog Android, not served) draw-state tracker: the
// frame being captured, whether it was drawn over since, and whether the capture was invalidated.
package capture

class FrameTracker {
    class Frame(@JvmField val key: Any?) {
        @JvmField var dirty = false
    }

    @JvmField val lock = Any()
    @JvmField var current: Frame? = null
    @JvmField var invalidated = false
}
