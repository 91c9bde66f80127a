// Stand-in for the webview_flutter_android plugin's WebViewClientProxyApi: the host WebViewClient a WebView
// reports to, which tells Dart of the calls it gets on the main thread.
package io.flutter.plugins.webviewflutter;

import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.Arrays;

import webview.channel.ChannelHandler;
import webview.channel.MultiTaskRunnable;

public class WebViewClientProxyApi extends PigeonApiWebViewClient {
    public WebViewClientProxyApi(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        super(pigeonRegistrar);
    }

    public static class WebViewClientImpl extends WebViewClient {
        public final WebViewClientProxyApi api;

        public WebViewClientImpl(WebViewClientProxyApi api) {
            this.api = api;
        }

        @Override
        public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
            api.getPigeonRegistrar().runOnMainThread(new MultiTaskRunnable(this, view, handler, host, realm));
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            AndroidWebkitLibraryPigeonProxyApiRegistrar registrar = api.getPigeonRegistrar();
            registrar.runOnMainThread(() -> new BasicMessageChannel<>(registrar.binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", registrar.getCodec(), null)
                    .send(Arrays.asList(this, view, request, error), new ChannelHandler(0)));
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            api.getPigeonRegistrar().runOnMainThread(new MultiTaskRunnable(this, view, realm, account, args, 0));
        }
    }
}
