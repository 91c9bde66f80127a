// Stand-ins (unidentified library types behind MediaHelper.logsTable): a record store and its lazy loader.
package records

open class RecordStore

class RecordStoreLoader(private val store: RecordStore, val kind: Int) : () -> RecordStore {
    override fun invoke() = store
}
