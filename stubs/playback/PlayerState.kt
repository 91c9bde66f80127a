// Stands in for ExoPlayer's DashMediaSource UTC-timing state as a minified loader callback reads it: the error
// policy, the event dispatcher (events), the server time offset, and the source's loading, error and retry steps.
package playback

import java.io.IOException

abstract class PlayerState(@JvmField val policy: Any, @JvmField val events: session.Subscription) {
    @JvmField var timeOffset = 0L

    abstract fun setLoading(loading: Boolean)

    abstract fun onLoadError(error: IOException)

    abstract fun retry(request: loading.LoadRequest, bytesLoaded: Long)
}
