// Stands in for the method handler of Flutter's ProcessTextChannel (Flutter embedding; the tree's
// PlayerDispatcher kind 1 is the channel): parses the ProcessText.* calls on flutter/processtext and hands
// them to the process-text plugin the channel holds in its second slot. With no plugin it leaves the call
// unanswered, as Flutter does.
package app.media.player

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.text.ProcessTextPlugin

class ProcessTextMethodHandler(private val channel: PlayerDispatcher) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val plugin = channel.second as ProcessTextPlugin? ?: return
        try {
            when (call.method) {
                "ProcessText.queryTextActions" -> result.success(plugin.queryTextActions())
                "ProcessText.processTextAction" -> {
                    val args = call.arguments as List<*>
                    plugin.processTextAction(args[0] as String, args[1] as String, args[2] as Boolean, result)
                }
                else -> result.notImplemented()
            }
        } catch (e: IllegalStateException) {
            result.error("error", e.message, null)
        }
    }
}
