// Stands in for Guava ExecutionSequencer internals (private in Guava): the task's running state, the
// non-reentrant executor that holds it, the immediately cancelled future, and AsyncCallable as the
// minified code calls it (without its type parameter).
package concurrent

import com.google.common.util.concurrent.AbstractFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.atomic.AtomicReference

interface AsyncCallable {
    fun call(): ListenableFuture<*>
}

enum class RunningState { NOT_RUN, CANCELLED, STARTED }

/**
 * Runs nothing here; Guava's class is also the Executor and Runnable that runs the task.
 */
class TaskNonReentrantExecutor : AtomicReference<RunningState>(RunningState.NOT_RUN) {
    companion object {
        @JvmField
        val initMarker: Any? = null
    }
}

class ImmediateCancelledFuture : AbstractFuture<Any?>() {
    init {
        cancel(false)
    }

    companion object {
        @JvmField
        val INSTANCE: ImmediateCancelledFuture? = ImmediateCancelledFuture()
    }
}
