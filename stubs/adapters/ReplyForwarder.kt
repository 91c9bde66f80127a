// Stand-in for the reply handler of a webview_flutter_android pigeon Flutter API call: a list of more than one
// element is an error [code, message, details], a shorter list success; no list means Dart did not answer.
package adapters

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.webviewflutter.AndroidWebKitError

class ReplyForwarder(@JvmField val kind: Int, @JvmField val callback: (Result<Unit>) -> Any?) : BasicMessageChannel.Reply<Any?> {
    constructor(callback: (Result<Unit>) -> Any?, kind: Int) : this(kind, callback)

    override fun reply(reply: Any?) {
        // This stub's connection error leaves out the channel name, which pigeon's generated
        // message includes.
        callback(
            if (reply !is List<*>) Result.failure(AndroidWebKitError("channel-error", "Unable to establish connection on channel.", ""))
            else if (reply.size > 1) Result.failure(AndroidWebKitError(reply[0] as String, reply[1] as String?, reply[2]))
            else Result.success(Unit)
        )
    }
}
