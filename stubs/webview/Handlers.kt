// Stand-ins for the message handlers of the webview plugin's generated WebView and CookieManager host APIs
// (one per method, by kind). The plugin's API implementations are not here: a call gets no result (null reply).
package webview

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.webviewflutter.PigeonApiCookieManager
import io.flutter.plugins.webviewflutter.PigeonApiWebView

class WebViewHandler(val api: PigeonApiWebView, val kind: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) = reply.reply(null)
}

class CookieManagerHandler(val api: PigeonApiCookieManager, val kind: Int) : BasicMessageChannel.MessageHandler<Any?> {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) = reply.reply(null)
}
