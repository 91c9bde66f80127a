package app.bridge

/** A list of queued messages (kind 2: driving-session audio held until the session is confirmed). */
class MessageQueue(val kind: Int) {
    /**
     * ArrayList is not thread-safe, so use from several threads needs outside locking.
     */
    val items: ArrayList<Any?> = ArrayList()
}
