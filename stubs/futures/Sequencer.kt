// Stand-ins for Guava ExecutionSequencer's private pieces: the task future of a submitted step
// (TrustedListenableFutureTask), its non-reentrant executor's run state (TaskNonReentrantExecutor) and the states.
package futures

import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import java.util.concurrent.atomic.AtomicReference

class TaskFuture(callable: Callable<Any?>) : FutureTask<Any?>(callable)

class SequencedExecutor : AtomicReference<RunState>(RunState.NOT_RUN)

enum class RunState { NOT_RUN, CANCELLED, STARTED }
