// Stand-in for the shared_preferences plugin's holder of its store (R8 renamed, not served): the store
// whose load ResumableTask kind 2 runs.
package storage

class StorageHolder(@JvmField val store: Store) {
    interface Store {
        suspend fun load(): Any?
    }
}
