package app.avatar

import java.util.concurrent.ThreadFactory

/** Names the SDK's worker threads; kind 2 is the Opus uplink encoder. */
class AvatarThreadFactory(private val name: String) : ThreadFactory {
    constructor(kind: Int) : this(if (kind == 2) "OpusEncode" else "JalroDor-$kind")

    /**
     * Daemon threads never keep the process alive on their own.
     */
    override fun newThread(r: Runnable): Thread = Thread(r, name).apply { isDaemon = true }
}
