// Stand-ins for small interfaces of libraries bundled in the app that the tree's AppBridge implements with empty
// or trivial bodies (unidentified): a request callback, a releasable observer, and a clock synchroniser.
package callback

interface Callback

interface Observer {
    fun release()
}

interface Bridge {
    fun syncClock()
}
