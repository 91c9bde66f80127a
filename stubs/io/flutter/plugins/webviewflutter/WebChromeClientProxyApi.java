// Stand-in for the webview_flutter_android plugin's WebChromeClientProxyApi: the host WebChromeClient a
// WebView asks for files to upload; Dart chooses them (webview.channel.ResultCallback mode 0 hands them on).
package io.flutter.plugins.webviewflutter;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import webview.channel.ResultCallback;

public class WebChromeClientProxyApi extends PigeonApiWebChromeClient {
    public WebChromeClientProxyApi(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        super(pigeonRegistrar);
    }

    public WebChromeClient pigeon_defaultConstructor() {
        return new WebChromeClientImpl(this);
    }

    public static class WebChromeClientImpl extends WebChromeClient {
        public final WebChromeClientProxyApi api;
        public boolean returnValueForOnShowFileChooser;

        public WebChromeClientImpl(WebChromeClientProxyApi api) {
            this.api = api;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            boolean currentReturnValueForOnShowFileChooser = returnValueForOnShowFileChooser;
            api.onShowFileChooser(this, webView, fileChooserParams, ResultCompat.asCompatCallback(
                    new ResultCallback(this, currentReturnValueForOnShowFileChooser, filePathCallback)));
            return currentReturnValueForOnShowFileChooser;
        }
    }
}
