// Stands in for ExoPlayer loader callback pieces as the minified tree names them: a loadable with its id, data spec,
// data type and result (LoadRequest), the loader callback (LoadEventListener: completed, error, canceled) and the
// error action (RetryDecision, RetryResult.DEFAULT_DECISION).
package loading

import android.net.Uri
import java.io.IOException

interface Observer

class LoadRequest(@JvmField val id: Long, @JvmField val spec: Spec, @JvmField val dataType: Int) : Observer {
    @JvmField var timestamp: Any? = null

    class Spec(@JvmField val uri: Uri)
}

interface LoadEventListener {
    fun onStartEvent(observer: Observer, elapsedRealtimeMs: Long, bytesLoaded: Long)

    fun onFailureEvent(observer: Observer, elapsedRealtimeMs: Long, bytesLoaded: Long, error: IOException, errorCount: Int): retry.RetryDecision

    fun onRetryEvent(observer: Observer, elapsedRealtimeMs: Long, bytesLoaded: Long, released: Boolean)
}

object RetryResult {
    @JvmField val DEFAULT_DECISION = retry.RetryDecision(2)
}
