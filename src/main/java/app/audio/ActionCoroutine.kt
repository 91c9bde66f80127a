package app.audio

import kotlinx.coroutines.Job
import kotlinx.coroutines.withTimeoutOrNull

/** Runs [target]'s suspending call with a one-second limit. */
private suspend fun awaitWithTimeout(target: Job): Any? =
    withTimeoutOrNull(1000L) {
        // Gives up after 1000 ms; a timeout returns null.
        target.join()
    }
