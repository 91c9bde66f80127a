// Stands in for an unidentified flow collector of the DataStore package (SuspendBlock kind 11 collects a flow
// into it): its kind and what it was built around. What it does with a value is not known, so it takes none.
package store

import kotlinx.coroutines.flow.FlowCollector

class Wrapper3(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException("collector kind $kind is not identified")
}
