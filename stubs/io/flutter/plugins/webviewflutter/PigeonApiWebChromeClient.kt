// Stand-in for the webview_flutter_android plugin's generated (pigeon) API of WebChromeClient: its registrar,
// and the Flutter API call asking Dart for the files a file chooser returns.
package io.flutter.plugins.webviewflutter

import android.webkit.WebChromeClient
import android.webkit.WebView
import io.flutter.plugin.common.BasicMessageChannel

abstract class PigeonApiWebChromeClient(open val pigeonRegistrar: AndroidWebkitLibraryPigeonProxyApiRegistrar) {
    fun onShowFileChooser(
        pigeon_instanceArg: WebChromeClient,
        webViewArg: WebView,
        paramsArg: WebChromeClient.FileChooserParams,
        callback: (Result<List<String>>) -> Unit,
    ) {
        val channelName = "dev.flutter.pigeon.webview_flutter_android.WebChromeClient.onShowFileChooser"
        BasicMessageChannel(pigeonRegistrar.binaryMessenger, channelName, pigeonRegistrar.codec, null)
            .send(listOf(pigeon_instanceArg, webViewArg, paramsArg)) {
                @Suppress("UNCHECKED_CAST")
                callback(
                    if (it !is List<*>) Result.failure(AndroidWebKitError("channel-error", "Unable to establish connection on channel: '$channelName'.", ""))
                    else if (it.size > 1) Result.failure(AndroidWebKitError(it[0] as String, it[1] as String?, it[2]))
                    else if (it[0] == null) Result.failure(AndroidWebKitError("null-error", "Flutter api returned null value for non-null return value.", ""))
                    else Result.success(it[0] as List<String>)
                )
            }
    }
}
