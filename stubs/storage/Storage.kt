// Stands in for OpenTelemetry SDK metric state internals as the minified tree names them (their fields are private
// in opentelemetry-sdk-metrics): a reader's storage registry (Aggregator), the asynchronous storage of an
// observable instrument (ObservableStorage), the measurement batch a callback fills (MetricBatch), a callback
// registration (Registration), the provider's shared state (Config) and a metric storage (MetricStorage).
package storage

import scope.ScopeInfo
import data.Batch

import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor
import io.opentelemetry.sdk.resources.Resource
import java.util.logging.Logger

class Aggregator {
    @JvmField val lock = Any()
    @JvmField val storages = LinkedHashMap<Any?, MetricStorage>()

    fun register(storage: MetricStorage): MetricStorage = synchronized(lock) { storages.getOrPut(storage.key()) { storage } }
}

interface MetricStorage {
    fun key(): Any?

    fun collect(resource: Resource, scope: ScopeInfo?, startEpochNanos: Long, epochNanos: Long): Batch
}

class ObservableStorage(
    @JvmField val reader: reader.Key,
    @JvmField val descriptor: descriptor.MetricDescriptor,
    @JvmField val aggregator: aggregator.AggregatorHandle,
    @JvmField val processor: Any?,
    @JvmField val limit: Int,
) : MetricStorage {
    override fun key(): Any? = descriptor

    override fun collect(resource: Resource, scope: ScopeInfo?, startEpochNanos: Long, epochNanos: Long): Batch =
        aggregator.collect(resource, scope, descriptor, startEpochNanos, epochNanos)

    companion object {
        @JvmField val LOGGER: Logger = Logger.getLogger(ObservableStorage::class.java.name)
    }
}

class MetricBatch(@JvmField val descriptor: InstrumentDescriptor, @JvmField val storages: List<*>)

class Registration(@JvmField val batches: List<MetricBatch>, @JvmField val callback: Runnable) {
    /**
     * Only runs the callback here; the SDK also binds each storage to the reader and logs callback
     * failures.
     */
    fun update(reader: reader.Key, startEpochNanos: Long, epochNanos: Long) {
        callback.run()
    }
}

class Config(@JvmField val resource: Resource, @JvmField val startEpochNanos: Long)
