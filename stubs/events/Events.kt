// Stands in for OpenTelemetry's exemplar reservoir contracts as the minified tree names them: offer a long or double
// measurement with its attributes and context, and collect the exemplars.
package events

import envelopes.Envelope
import store.ContextStore

interface EventSink {
    fun record(value: Long, envelope: Envelope, context: ContextStore)

    fun dispatch(value: Double, envelope: Envelope, context: ContextStore)

    fun getEvents(envelope: Envelope): List<*>
}

interface Dispatcher {
    fun dispatch(value: Double, envelope: Envelope, context: ContextStore)

    fun getEvents(envelope: Envelope): List<*>
}
