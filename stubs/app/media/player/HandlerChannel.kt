// Stands in for the channel (unidentified library) whose handler PlayerDispatcher kind 9 installs.
package app.media.player

class HandlerChannel {
    @JvmField
    var handler: Any? = null
}
