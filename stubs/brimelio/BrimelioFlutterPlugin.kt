// Stand-in for the analytics/surveys SDK's Flutter plugin (not served): its method channel to the Dart side,
// the main-thread handler its calls to Dart go through, the SDK config it reads, and its surveys delegate,
// to which it hands the Dart side's survey callbacks ("surveyAction").
package brimelio

import android.os.Handler
import android.os.Looper
import com.brimelio.android.BrimeLioAndroidConfig
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.util.Collections
import java.util.WeakHashMap

class BrimelioFlutterPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    lateinit var channel: MethodChannel
    lateinit var surveys: SurveysDelegate
    val mainHandler = Handler(Looper.getMainLooper())
    var config: BrimeLioAndroidConfig? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "brimelio_flutter")
        channel.setMethodCallHandler(this)
        surveys = SurveysDelegate(channel, mainHandler)
        registeredInstances.add(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
        registeredInstances.remove(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        if (call.method != "surveyAction") return result.notImplemented()
        surveys.onSurveyAction(call.argument("presentationId"), call.argument("type"), call.argument("index"), call.argument("response"), result)
    }

    companion object {
        @JvmField
        val registeredInstances: MutableSet<BrimelioFlutterPlugin> = Collections.newSetFromMap(WeakHashMap())
    }
}
