// Stand-in for the webview_flutter_android plugin's WebViewClientProxyApi: the host WebViewClient a WebView
// reports to, which tells Dart of the calls it gets on the main thread.
package io.flutter.plugins.webviewflutter;

import android.webkit.WebViewClient;

public class WebViewClientProxyApi extends PigeonApiWebViewClient {
    public WebViewClientProxyApi(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        super(pigeonRegistrar);
    }

    public static class WebViewClientImpl extends WebViewClient {
        public final WebViewClientProxyApi api;

        public WebViewClientImpl(WebViewClientProxyApi api) {
            this.api = api;
        }
    }
}
