// Stand-in for the analytics SDK's Flutter plugin (not served) as the tree reads it: the SDK config it set up
// from Dart, the setup keys it knows, and the binder that hands a key's value in a Dart map to a setter; whether
// it has started and is enabled (Dart opts in or out), the generation of its current start (an update from an
// older start is dropped), and its main-thread handler with the delayed flush of pending work.
package app.bridge2

import android.os.Handler
import android.os.Looper
import com.brimelio.android.BrimeLioAndroidConfig

class BridgeCore {
    @JvmField var config: BrimeLioAndroidConfig? = null
    @JvmField val mainHandler: Handler? = Looper.getMainLooper()?.let(::Handler)
    @Volatile @JvmField var started = false
    @Volatile @JvmField var enabled = false
    @Volatile @JvmField var generation = 0
    @JvmField var flushScheduled = false
    @JvmField val pending = ArrayList<Runnable>()
    @JvmField val ready = ArrayList<Runnable>()
    @JvmField val flushRunnable = Runnable {
        flushScheduled = false
        dispatchPending()
    }

    /** Moves the work queued so far to the batch the next flush runs. */
    @Synchronized
    fun prepareFlush() {
        ready.addAll(pending)
        pending.clear()
    }

    /** Runs the prepared batch, while started and enabled. */
    fun dispatchPending() {
        val batch = synchronized(this) { ArrayList(ready).also { ready.clear() } }
        if (started && enabled) batch.forEach(Runnable::run)
    }

    fun stopTimers() {
        mainHandler?.removeCallbacks(flushRunnable)
        flushScheduled = false
    }

    companion object {
        @JvmField val KNOWN_KEYS = LinkedHashSet<String>()

        @JvmStatic
        fun bindMapping(map: Map<*, *>, key: String, setter: (Any?) -> Any?) {
            if (map.containsKey(key)) setter(map[key])
        }
    }
}

/** Dart's opt-in (or out) for the start it was given in; one from an older start is dropped. */
class OptInUpdate(private val core: BridgeCore, private val generation: Int, private val enabled: Boolean) : Runnable {
    override fun run() {
        if (core.generation == generation) core.enabled = enabled
    }
}
