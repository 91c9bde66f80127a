// Stand-in for a lifecycle interface of a bundled library that the tree names listener.Listener (its identity
// is lost): started and released.
package listener

interface Listener {
    fun onStart()

    fun release()
}
