// Stand-in for the webview_flutter_android plugin's JavaScriptChannel: the object a WebView page posts messages
// to by its channel name; each message goes to Dart on the main thread (app.tasks.TaggedTask kind 5).
package io.flutter.plugins.webviewflutter;

import android.webkit.JavascriptInterface;

import app.tasks.TaggedTask;

public class JavaScriptChannel {
    public final String javaScriptChannelName;
    public final PigeonApiJavaScriptChannel api;

    public JavaScriptChannel(String channelName, PigeonApiJavaScriptChannel api) {
        this.javaScriptChannelName = channelName;
        this.api = api;
    }

    @JavascriptInterface
    public void postMessage(String message) {
        api.getPigeonRegistrar().runOnMainThread(new TaggedTask(5, this, message));
    }
}
