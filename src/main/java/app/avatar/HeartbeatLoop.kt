package app.avatar

import app.logging.LogSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Periodic background loops; each runs until the scope's job is cancelled.
 */
internal object HeartbeatLoop {

    // Re-syncs the clock every 20 minutes.
    internal suspend fun heartbeat(scope: CoroutineScope) {
        // The first sync happens only after a full 20-minute wait. Cancellation also ends the loop
        // through the delay.
        while (true) {
            if (scope.coroutineContext[Job]?.isActive == false) break
            delay(20 * 60 * 1000L)
            ClockSync.calibrate()
        }
    }

    // Drains the log queue every 10 seconds.
    internal suspend fun flush(scope: CoroutineScope) {
        // The first drain comes 10 seconds after start. Earlier records wait unless 100 of them
        // trigger a drain.
        while (true) {
            if (scope.coroutineContext[Job]?.isActive == false) break
            delay(10_000L)
            LogSink.drainQueue()
        }
    }
}
