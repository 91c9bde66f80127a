// Stand-ins for Google datatransport's TransportContext (the backend an event goes to) and EventInternal
// (an event on its way; not served).
package transport

data class RouteContext(@JvmField val backendName: String?)

data class TransportEvent(@JvmField val name: String, @JvmField val payload: ByteArray, @JvmField val metadata: Map<String, String> = emptyMap())
