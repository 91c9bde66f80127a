// Stand-in for a channel of a Flutter plugin bundled in the app (unidentified) that sends its queued messages when
// dispatched.
package bridge

class BridgeChannel(private val send: (Any?) -> Unit) {
    @JvmField val queued = ArrayList<Any?>()

    @Synchronized
    fun dispatch() {
        queued.forEach(send)
        queued.clear()
    }
}
