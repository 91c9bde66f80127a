// Stand-in for the completion handler of androidx's Deferred.asListenableFuture: hands the Deferred's outcome to the completer.
package datastore

import futures.FutureCompleter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import java.util.concurrent.CancellationException

class CompletionForwarder(val kind: Int, private val completer: FutureCompleter, private val deferred: Deferred<*>) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        when (cause) {
            null -> completer.set(deferred.getCompleted())
            is CancellationException -> completer.setCancelled()
            else -> completer.setException(cause)
        }
    }
}
