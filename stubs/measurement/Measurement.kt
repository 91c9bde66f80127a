// Stands in for Play services measurement internals (play-services-measurement, not served; its names are
// obfuscated there): the listener of errors reported to the client, the logger of internal events, and the
// source a consent setting came from, with the code it is written under.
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
