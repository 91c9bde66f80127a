// Stand-in for a lifecycle listener of a library bundled in the app (unidentified): told when work starts and
// asked to flush.
package listener

interface Listener {
    fun onStart()

    fun flush()
}
