// Stand-ins for the message handlers of the webview plugin's generated WebView and CookieManager host APIs (one per
// method, by kind): each reads the call's arguments, makes the call on the API and answers [result] or an error list.
package webview

import android.util.Log
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.webviewflutter.AndroidWebKitError
import io.flutter.plugins.webviewflutter.JavaScriptChannel
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager
import io.flutter.plugins.webviewflutter.PigeonApiWebView

/** Answers [value] (no value for a call that returns none), or the error list of what [call] threw. */
private fun answer(reply: BasicMessageChannel.Reply<Any?>, call: () -> Any?) {
    reply.reply(
        try {
            listOf(call().takeIf { it != Unit })
        } catch (e: Throwable) {
            if (e is AndroidWebKitError) listOf(e.code, e.message, e.details)
            else listOf(e.javaClass.simpleName, e.toString(), "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}")
        }
    )
}

@Suppress("UNCHECKED_CAST")
class WebViewHandler(val api: PigeonApiWebView, val kind: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<*>
        val view = args[0] as? WebView
        if (kind == 17) {
            api.evaluateJavascript(view!!, args[1] as String, ValueCallback { reply.reply(listOf(it)) })
            return
        }
        answer(reply) {
            when (kind) {
                0 -> api.pigeonRegistrar.instanceManager.addDartCreatedInstance(api.pigeon_defaultConstructor(), (args[0] as Number).toLong())
                1 -> api.setDownloadListener(view!!, args[1] as DownloadListener?)
                2 -> api.pigeonRegistrar.instanceManager.addDartCreatedInstance(api.settings(view!!), (args[1] as Number).toLong())
                3 -> api.setWebChromeClient(view!!, args[1] as WebChromeClient?)
                4 -> api.setBackgroundColor(view!!, (args[1] as Number).toLong())
                5 -> api.destroy(view!!)
                6 -> api.loadData(view!!, args[1] as String, args[2] as String?, args[3] as String?)
                7 -> api.loadDataWithBaseUrl(view!!, args[1] as String?, args[2] as String, args[3] as String?, args[4] as String?, args[5] as String?)
                8 -> api.loadUrl(view!!, args[1] as String, args[2] as Map<String, String>)
                9 -> api.postUrl(view!!, args[1] as String, args[2] as ByteArray)
                10 -> api.getUrl(view!!)
                11 -> api.goForward(view!!)
                12 -> api.canGoBack(view!!)
                13 -> api.canGoForward(view!!)
                14 -> api.goBack(view!!)
                15 -> api.reload(view!!)
                16 -> api.clearCache(view!!, args[1] as Boolean)
                18 -> api.getTitle(view!!)
                19 -> api.setWebContentsDebuggingEnabled(args[0] as Boolean)
                20 -> api.setWebViewClient(view!!, args[1] as WebViewClient?)
                21 -> api.addJavaScriptChannel(view!!, args[1] as JavaScriptChannel)
                else -> api.removeJavaScriptChannel(view!!, args[1] as String)
            }
        }
    }
}

class CookieManagerHandler(val api: PigeonApiCookieManager, val kind: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        val args = message as List<*>
        val manager = args[0] as? CookieManager
        if (kind == 2) {
            api.removeAllCookies(manager!!, ValueCallback { reply.reply(listOf(it)) })
            return
        }
        answer(reply) {
            when (kind) {
                0 -> api.pigeonRegistrar.instanceManager.addDartCreatedInstance(api.instance(), (args[0] as Number).toLong())
                1 -> api.setCookie(manager!!, args[1] as String, args[2] as String)
                else -> api.setAcceptThirdPartyCookies(manager!!, args[1] as WebView, args[2] as Boolean)
            }
        }
    }
}
