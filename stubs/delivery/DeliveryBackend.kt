// Stand-in for Google datatransport's TransportBackend (not served): a backend adds its own metadata to an
// event before it is stored.
package delivery

import transport.TransportEvent

fun interface DeliveryBackend {
    fun decorate(event: TransportEvent): TransportEvent
}
