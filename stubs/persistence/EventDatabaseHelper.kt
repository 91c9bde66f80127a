// Stands in for datatransport's SchemaManager (Play services, not served) as the minified tree builds it: the schema
// version, the context and the name of the event database.
package persistence

import android.content.Context

class EventDatabaseHelper(@JvmField val version: Int, @JvmField val context: Context, @JvmField val databaseName: String) {
    companion object {
        @JvmField val SCHEMA_VERSION = 7
    }
}
