// Stands in for the collector of a kotlinx.coroutines flow operator (as the minified code names it): kind 0
// passes each value on to the downstream collector.
package f0

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(private val kind: Int, private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
