// Stand-ins (unidentified library types behind MediaHelper.logsTable): a table's description, a store-backed
// column mapper and the table policy.
package tables

import records.RecordStore

class TableSpec(val table: String, val name: String, vararg val parts: Any?)

class StoreColumnMapper(val store: RecordStore, val kind: Int)

enum class TablePolicy { DEFAULT }
