// Stand-in for the flutter_poolakey plugin (pub.dev, not served): its method channel; "purchase" runs the purchase
// flow of a product in PaymentActivity, which answers the call.
package ir.cafebazaar.flutter_poolakey

import android.app.Activity
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class FlutterPoolakeyPlugin : FlutterPlugin, ActivityAware, MethodChannel.MethodCallHandler {
    private lateinit var channel: MethodChannel
    private var activity: Activity? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "ir.cafebazaar.flutter_poolakey")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) = channel.setMethodCallHandler(null)

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = binding.activity
    }

    override fun onDetachedFromActivity() {
        activity = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only purchase is answered; flutter_poolakey also handles connect, subscribe and other
        // calls.
        if (call.method != "purchase") return result.notImplemented()
        PaymentActivity.start(activity!!, call.argument<String>("productId")!!, result)
    }
}
