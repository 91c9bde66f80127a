// Stands in for the connectivity_plus plugin's broadcast receiver as the minified tree names it: the event sink it
// sends to and refresh, which registers or unregisters for network changes as the sink is set or cleared.
package receiver

import io.flutter.plugin.common.EventChannel.EventSink

abstract class AvatarConfig {
    @JvmField var sink: EventSink? = null

    abstract fun refresh()
}
