// Stand-in for the scheduler step of Google datatransport's DefaultScheduler (kind 6 of the tree's TripleTask
// runnables, not in the tree): the decorated event is persisted for its backend.
package app.tasks

import scheduling.EventDispatcher
import transport.RouteContext
import transport.TransportEvent

class TripleTask(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Runnable {
    override fun run() {
        (first as EventDispatcher).eventStore.add(second as RouteContext to third as TransportEvent)
    }
}
