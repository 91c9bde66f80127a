package app.replay.view

import support.ScratchBuffer

/**
 * Collects rects of a view. Once [previousRects] is set, incoming rects are instead
 * compared in order against it and any difference is recorded in [mismatch].
 */
class VisibleRectTracker(
    @JvmField val trackRects: Boolean,
    overrideCheck: Function0<*>?
) {
    /** When non-null, evaluated in [shouldCapture]; a true result forces a capture. */
    @JvmField val overrideCheck: Function0<*>? = overrideCheck
    /**
     * Filled only while previousRects is null.
     */
    @JvmField val rects: ArrayList<android.graphics.Rect> = ArrayList()
    @JvmField var dirty = false
    @JvmField var previousRects: List<*>? = null
    /**
     * Position of the next rect to compare against previousRects.
     */
    @JvmField var rectIndex = 0
    @JvmField var mismatch = false
    @JvmField var visibilityOverride = false

    /** Pre-allocated temporaries. */
    @JvmField val scratchRect: android.graphics.Rect = android.graphics.Rect()
    @JvmField val scratchPoint: android.graphics.Point = android.graphics.Point()
    @JvmField val scratchBuffer: ScratchBuffer = ScratchBuffer()

    constructor() : this(true, null)

    /**
     * Copies the rect, so callers may reuse theirs.
     */
    fun addRect(rect: android.graphics.Rect) {
        val prev = previousRects
        if (prev == null) {
            // Capturing: keep a copy of the rect.
            rects.add(android.graphics.Rect(rect))
            return
        }
        // Comparing: the rect must equal the next previously recorded one.
        if (rectIndex >= prev.size || prev[rectIndex++] != rect) {
            mismatch = true
        }
    }

    /**
     * Whether the view should be captured again.
     */
    fun shouldCapture(): Boolean {
        val check = overrideCheck
        // Once set, the override stays true for the rest of this tracker's life.
        if (check != null && check.invoke() as Boolean) visibilityOverride = true
        return dirty || mismatch || visibilityOverride
    }
}
