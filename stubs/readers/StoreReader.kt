// Stand-in (unidentified library type behind MediaHelper.logsTable): a reader of a record store, by kind.
package readers

import records.RecordStore

class StoreReader(val store: RecordStore, val kind: Int)
