// Stands in for minified contracts the tree names in package session: the load event dispatcher (Subscription),
// and two config holders (ConfigSource, NullConfig).
package session

import java.io.IOException
import transitions.AnimationTransition

interface Subscription {
    fun onCompleted(info: AnimationTransition, dataType: Int)

    fun onError(info: AnimationTransition, dataType: Int, error: IOException, wasCanceled: Boolean)
}

interface ConfigSource

class NullConfig
