package app.audio

import me.b0_2
import me.c1_2

/** Runs [target]'s suspending call with a one-second limit. */
private suspend fun awaitWithTimeout(target: c1_2): Any? =
    b0_2.y(1000L) {
        // Gives up after 1000 ms through b0_2.y; what a timeout returns depends on b0_2.y.
        target.o()
    }
