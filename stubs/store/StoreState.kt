// Stands in for androidx.datastore's State classes (datastore-core, internal there): the states its in-memory
// cache holds, ordered by the version of the data.
package store

sealed class StoreState(val version: Int)

class DataState(val value: Any?, version: Int) : StoreState(version)

class ReadFailedState(val readException: Throwable, version: Int) : StoreState(version)

class FinalState(val finalException: Throwable) : StoreState(Int.MAX_VALUE)

class UninitializedState private constructor() : StoreState(-1) {
    companion object {
        @JvmField
        val INSTANCE = UninitializedState()
    }
}
