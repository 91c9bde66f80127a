// Stands in for Play services measurement internals (play-services-measurement, not served; its names are
// obfuscated there): the listener of errors reported to the client, the logger of internal events, and the
// source a consent setting came from, with the code it is written under; and, as the minified tree names them,
// a log channel that emits a category with up to three arguments (LoggerGate) and the network result listener.
package measurement

import android.os.Bundle

interface ErrorListener {
    fun onError(origin: String?, name: String?, params: Bundle?)
}

interface EventLogger {
    fun logEvent(origin: String, name: String, params: Bundle?)
}

enum class ConsentSource(val code: Char) {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4'),
}

interface LoggerGate {
    fun emit(category: String)

    fun emit(category: String, first: Any?)

    fun emit(category: String, first: Any?, second: Any?)

    fun emit(category: String, first: Any?, second: Any?, third: Any?)
}

interface Listener {
    fun report(key: String, status: Int, error: Throwable?, body: ByteArray?, headers: Map<*, *>?)
}
