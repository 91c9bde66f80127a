// Stands in for OpenTelemetry SDK aggregation internals as the minified tree names them: the aggregator factory of a
// view's aggregation, an aggregator handle that collects a batch, and the explicit-bucket boundary search
// (BucketIndex: the first bucket whose upper boundary is at least the value).
package aggregator

import scope.ScopeInfo
import data.Batch
import descriptor.MetricDescriptor

import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor
import io.opentelemetry.sdk.resources.Resource

interface AggregatorFactory {
    fun createAggregator(descriptor: InstrumentDescriptor, filter: exemplar.ExemplarFilter, memoryMode: Int): AggregatorHandle
}

interface AggregatorHandle {
    fun collect(resource: Resource, scope: ScopeInfo?, descriptor: MetricDescriptor, startEpochNanos: Long, epochNanos: Long): Batch
}

object BucketIndex {
    @JvmStatic
    fun toBoundaries(boundaries: List<*>): DoubleArray = DoubleArray(boundaries.size) { (boundaries[it] as Number).toDouble() }

    @JvmStatic
    fun findBucket(boundaries: DoubleArray, value: Double): Int {
        for (i in boundaries.indices) {
            if (value <= boundaries[i]) return i
        }
        return boundaries.size
    }

    @JvmStatic
    fun findBucket(boundaries: DoubleArray, value: Long): Int = findBucket(boundaries, value.toDouble())
}
