// Stands in for kotlinx.coroutines flow pieces as the minified code names them (without type parameters):
// Flow, FlowCollector and the distinct-until-changed collector (DistinctFlowImpl's), which passes a value
// on only when its key differs from the previous one.
package flow

import kotlin.jvm.internal.Ref
import transform.ValueTransform

interface Flow {
    suspend fun collect(collector: FlowCollector)
}

interface FlowCollector {
    suspend fun emit(value: Any?)
}

class GuardedCollector(
    private val previousKey: Ref.ObjectRef<Any?>,
    private val collector: FlowCollector,
    private val transform: ValueTransform,
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        val key = transform.key(value)
        if (previousKey.element !== NONE && previousKey.element == key) return
        previousKey.element = key
        collector.emit(value)
    }

    private companion object {
        val NONE = Any()
    }

    init {
        if (previousKey.element == null) previousKey.element = NONE
    }
}
