// Stands in for the connectivity_plus plugin's stream handler contract as the minified tree names it: start and
// stop sending network state changes to an event sink.
package channels

import io.flutter.plugin.common.EventChannel.EventSink

interface NetworkStateListener {
    fun attachListener(arguments: Any?, sink: EventSink)

    fun clearListener(arguments: Any?)
}
