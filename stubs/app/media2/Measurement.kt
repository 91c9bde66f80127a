// Stands in for Play services measurement internals (not served) as the minified tree names them: the service
// holder with its thread checks (SessionHolder), the service's components (ConfigHolder: session state, log,
// config with feature flags, event tracker, session component, recorders) with their set-up checks, the flags (Flags),
// an error reporter (ErrorReporter), the log recorders (RecorderSet) and the dispatcher holding the components.
package app.media2

import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

abstract class SessionHolder(@JvmField val holder: Any?) {
    abstract fun checkThread()

    abstract fun checkInitialized()
}

abstract class ConfigHolder(@JvmField val context: Context) {
    @JvmField var recorders: RecorderSet? = null
    @JvmField var sessionConfig: analytics.SessionConfig? = null
    @JvmField var component: com.google.crypto.tink.internal.f_2? = null
    @JvmField var analytics: Analytics? = null
    abstract val sessionState: SessionState
    abstract val logger: Logger
    abstract val config: Config
    abstract val tracker: Tracker

    abstract fun sessionComponent(): Component

    abstract fun isEnabled(): Boolean

    abstract class SessionState {
        @JvmField var initialized = false
        @JvmField val sessionStartPending = AtomicBoolean()
        @JvmField val lastActiveTime = AtomicLong()
        @JvmField val sessionId = AtomicLong()
        @JvmField val pendingReferrer = AtomicReference<String?>()

        abstract fun isSessionExpired(timeMillis: Long): Boolean
    }

    interface Logger {
        val debug: Channel
    }

    interface Channel {
        fun log(message: String)

        fun logWith(message: String, value: Any?)

        fun log(message: String, first: Any?)

        fun log(message: String, first: Any?, second: Any?)

        fun log(message: String, first: Any?, second: Any?, third: Any?)
    }

    interface Analytics {
        fun logEvent(origin: String, name: String, params: Bundle)
    }

    interface Config {
        fun isFeatureEnabled(appId: String?, flag: Flags.Flag): Boolean
    }

    interface Tracker {
        fun setUserProperty(timeMillis: Long, value: Long, origin: String, name: String)

        fun logEvent(timeMillis: Long, elapsedMillis: Long, params: Bundle, origin: String, name: String)
    }

    interface Component {
        fun reset()
    }

    companion object {
        @JvmStatic
        fun ensureLoaded(recorders: RecorderSet?) = checkNotNull(recorders) { "Component not created" }

        @JvmStatic
        fun requireRecorder(recorders: RecorderSet?) = checkNotNull(recorders) { "Component not created" }

        @JvmStatic
        fun requireNotNull(component: Any?) = checkNotNull(component) { "Component not created" }

        @JvmStatic
        fun checkState(state: SessionState) = check(state.initialized) { "Component not initialized" }

        @JvmStatic
        fun checkLogger(logger: Logger?) = checkNotNull(logger) { "Component not created" }

        @JvmStatic
        fun checkTracker(tracker: Tracker?) = checkNotNull(tracker) { "Component not created" }
    }
}

object Flags {
    class Flag(@JvmField val defaultValue: Boolean)

    @JvmField val sessionElapsedTime = Flag(false)
}

abstract class ErrorReporter(@JvmField val delegate: Any?) {
    abstract fun onResult(key: String, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}

/** The measurement log's recorders by level (1, 2, 4, 5, with hashed and compressed variants), the default, and the
 * error, event and warning channels. */
class RecorderSet {
    lateinit var level1: measurement.LoggerGate
    lateinit var level2: measurement.LoggerGate
    lateinit var level2Hashed: measurement.LoggerGate
    lateinit var level2Compressed: measurement.LoggerGate
    lateinit var level4: measurement.LoggerGate
    lateinit var level5: measurement.LoggerGate
    lateinit var level5Hashed: measurement.LoggerGate
    lateinit var level5Compressed: measurement.LoggerGate
    lateinit var defaultLevel: measurement.LoggerGate
    lateinit var errors: ConfigHolder.Channel
    lateinit var events: ConfigHolder.Channel
    lateinit var warnings: ConfigHolder.Channel
}

/** The measurement dispatcher holding the service's components. */
class Dispatcher : com.google.crypto.tink.internal.f_2()
