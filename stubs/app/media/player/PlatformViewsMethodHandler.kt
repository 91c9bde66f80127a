// Stands in for the method handler of Flutter's PlatformViewsChannel2 (Flutter embedding; the tree's
// PlayerDispatcher is the channel): parses the calls on flutter/platform_views_2 and hands them to the
// platform views controller the channel holds in its second slot. With no controller it leaves the call
// unanswered, as Flutter does.
package app.media.player

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.platform.PlatformViewsController2

class PlatformViewsMethodHandler(private val channel: PlayerDispatcher) : MethodChannel.MethodCallHandler {
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        val controller = channel.second as PlatformViewsController2? ?: return
        try {
            when (call.method) {
                "isSurfaceControlEnabled" -> {
                    result.success(controller.isSurfaceControlEnabled())
                    return
                }
                "create" -> controller.createPlatformView(call.argument<Int>("id")!!, call.argument<String>("viewType")!!,
                    call.argument<ByteArray>("params"))
                "dispose" -> controller.dispose(call.arguments as Int)
                "setDirection" -> controller.setDirection(call.argument<Int>("id")!!, call.argument<Int>("direction")!!)
                "clearFocus" -> controller.clearFocus(call.arguments as Int)
                "touch" -> controller.onTouch(call.arguments as List<*>)
                else -> {
                    result.notImplemented()
                    return
                }
            }
            result.success(null)
        } catch (e: IllegalStateException) {
            // Only the message goes back here; Flutter's platform views channel sends the
            // exception's stack trace instead.
            result.error("error", e.message, null)
        }
    }
}
