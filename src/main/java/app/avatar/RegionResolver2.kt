package app.avatar

import kotlinx.coroutines.Job

/** Lets calls that need the API host wait for a region lookup still running. */
object RegionResolver2 {
    /** The region lookup in progress, if any. */
    @Volatile
    var lookup: Job? = null

    suspend fun awaitReady() {
        // This returns at once when no lookup is running. A failed lookup is not rethrown.
        lookup?.join()
    }
}
