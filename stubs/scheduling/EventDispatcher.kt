// Stand-in for Google datatransport's DefaultScheduler (the transport runtime Firebase sends its events with;
// not served): the registered backends by name, the critical-section guard, and the event store the
// scheduled events are persisted in (in memory here).
package scheduling

import delivery.DeliveryBackend
import java.util.logging.Logger
import transport.RouteContext
import transport.TransportEvent

class EventDispatcher {
    @JvmField val backendRegistry = BackendRegistry()
    @JvmField val guard = Guard()
    @JvmField val eventStore = ArrayList<Pair<RouteContext, TransportEvent>>()

    class BackendRegistry {
        @JvmField val backends = HashMap<String, DeliveryBackend>()

        fun get(name: String?): DeliveryBackend? = backends[name]
    }

    class Guard {
        @Synchronized
        fun runCritical(work: Runnable) = work.run()
    }

    companion object {
        @JvmField
        val LOGGER: Logger = Logger.getLogger("DefaultScheduler")
    }
}
