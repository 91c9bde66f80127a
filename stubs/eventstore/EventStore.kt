// Stands in for datatransport's SQLite event store pieces (not on Maven Central): its config, schema
// manager and the store built from them.
package eventstore

import clocks.WallTimeClock
import inject.Provider
import timing.UptimeClock

class EventStoreConfig private constructor(@JvmField val maxStorageSizeInBytes: Long) {
    companion object {
        /**
         * Only the 10 MiB (10,485,760-byte) limit is set; the library's default holds more fields.
         */
        @JvmField
        val DEFAULT = EventStoreConfig(10L * 1024 * 1024)
    }
}

class SchemaManager

class SQLiteEventStore(
    @JvmField val wallClock: WallTimeClock,
    @JvmField val monotonicClock: UptimeClock,
    @JvmField val config: EventStoreConfig,
    @JvmField val schemaManager: SchemaManager,
    @JvmField val packageName: Provider,
)
