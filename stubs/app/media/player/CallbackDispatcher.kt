// Stands in for the minified two-slot callback (Flutter's BasicMessageChannel reply and others): kind 4
// encodes a reply with the channel's codec and sends it back over the binary reply; other kinds hold two
// values (an RTSP response's headers and session description) or a flow to collect.
package app.media.player

import flow.Flow
import flow.FlowCollector
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class CallbackDispatcher(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    BasicMessageChannel.Reply<Any?>, Flow {
    override fun reply(reply: Any?) {
        val channel = (first as PlayerDispatcher).second as BasicMessageChannel<*>
        @Suppress("UNCHECKED_CAST")
        (second as BinaryMessenger.BinaryReply).reply((channel.codec as MessageCodec<Any?>).encodeMessage(reply))
    }

    override suspend fun collect(collector: FlowCollector) {
        (first as Flow).collect(collector)
    }
}
