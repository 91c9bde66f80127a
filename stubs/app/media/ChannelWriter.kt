// Stand-in (unidentified library type behind MediaHelper.logsTable): writes a table's rows to a message channel.
package app.media

import io.flutter.plugin.common.BasicMessageChannel

class ChannelWriter(val kind: Int, val channel: BasicMessageChannel<*>, val store: Lazy<*>)
