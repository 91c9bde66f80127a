// Stand-in for a bundled library's coalescing request dispatcher (a minified internal, not in the tree): a task
// is handled once, and once more on the executor when a request came in meanwhile (pendingFlag; TaggedTask kind 11).
package app.dispatch

import app.tasks.IndexedTask
import app.tasks.TaggedTask
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class RequestDispatcher(private val executor: Executor) {
    @JvmField val pendingFlag = AtomicBoolean()

    fun handle(task: IndexedTask) = task.run()

    fun rerun(task: IndexedTask) = executor.execute(TaggedTask(11, this, task))
}
