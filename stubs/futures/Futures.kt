// Stand-ins for androidx concurrent-futures' CallbackToFutureAdapter internals: Completer (FutureCompleter),
// SafeFuture (CompleterFuture) and ResolvableFuture (SettableResult), on Guava's AbstractFuture.
package futures

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture

class SettableResult : AbstractFuture<Any?>() {
    public override fun set(value: Any?) = super.set(value)
    public override fun setException(throwable: Throwable) = super.setException(throwable)
}

class CompleterFuture(val completer: FutureCompleter, val delegate: SettableResult = SettableResult()) : ListenableFuture<Any?> by delegate

class FutureCompleter {
    var future: CompleterFuture? = null
    var cancellationFuture: SettableResult? = null
    var tag: Any? = null

    /**
     * A successful set keeps future, tag and cancellationFuture here; androidx's Completer clears
     * them.
     */
    fun set(value: Any?) = future?.delegate?.set(value) == true
    fun setException(t: Throwable) = future?.delegate?.setException(t) == true
    fun setCancelled() = future?.delegate?.cancel(true) == true
}
