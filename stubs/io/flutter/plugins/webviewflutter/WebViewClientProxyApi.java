// Stand-in for the webview_flutter_android plugin's WebViewClientProxyApi: the host WebViewClient a WebView
// reports to, which tells Dart of the calls it gets on the main thread (page started and finished, SSL errors,
// request errors, HTTP auth and login requests).
package io.flutter.plugins.webviewflutter;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            tellDart("onPageStarted", view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            tellDart("onPageFinished", view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            tellDart("onReceivedSslError", view, handler, error);
        }

        /** The Flutter API call of [method] with this client and [args]; its outcome is ignored. */
        private void tellDart(String method, Object... args) {
            AndroidWebkitLibraryPigeonProxyApiRegistrar registrar = api.getPigeonRegistrar();
            List<Object> message = new ArrayList<>(Arrays.asList(args));
            message.add(0, this);
            registrar.runOnMainThread(() -> new BasicMessageChannel<>(registrar.binaryMessenger,
                    "dev.flutter.pigeon.webview_flutter_android.WebViewClient." + method, registrar.getCodec(), null).send(message));
        }

        @Override
        public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
            api.getPigeonRegistrar().runOnMainThread(new MultiTaskRunnable(this, view, realm, account, args, 0));
        }
    }
}
