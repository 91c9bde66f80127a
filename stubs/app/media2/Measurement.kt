// Stands in for Play services measurement internals (not served) as the minified tree names them: the service
// holder with its thread checks (SessionHolder), the service's components (ConfigHolder: session state, log,
// config with feature flags, event tracker, session component) with their set-up checks, the flags (Flags) and an
// error reporter's delegate (ErrorReporter).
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

class ErrorReporter(@JvmField val delegate: Any?)
