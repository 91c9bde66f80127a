// Stand-in for a Choreographer frame callback of a library bundled in the app (unidentified) that counts frames.
package frames

import android.view.Choreographer

class FrameTicker : Choreographer.FrameCallback {
    @JvmField var frames = 0

    override fun doFrame(frameTimeNanos: Long) {
        frames++
    }
}
