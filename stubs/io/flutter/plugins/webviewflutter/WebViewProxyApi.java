// Stand-in for the webview_flutter_android plugin's WebViewProxyApi: the host API of WebView that makes a real
// android.webkit.WebView (with the context the plugin is given) and does on it what each Dart call asks.
package io.flutter.plugins.webviewflutter;

import android.content.Context;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public class WebViewProxyApi extends PigeonApiWebView {
    private final Context context;

    public WebViewProxyApi(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar, Context context) {
        super(pigeonRegistrar);
        this.context = context;
    }

    @Override
    public WebView pigeon_defaultConstructor() {
        return new WebView(context);
    }

    @Override
    public WebSettings settings(WebView webView) {
        return webView.getSettings();
    }

    @Override
    public void loadData(WebView webView, String data, String mimeType, String encoding) {
        webView.loadData(data, mimeType, encoding);
    }

    @Override
    public void loadDataWithBaseUrl(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }

    @Override
    public void loadUrl(WebView webView, String url, Map<String, String> headers) {
        webView.loadUrl(url, headers);
    }

    @Override
    public void postUrl(WebView webView, String url, byte[] data) {
        webView.postUrl(url, data);
    }

    @Override
    public String getUrl(WebView webView) {
        return webView.getUrl();
    }

    @Override
    public boolean canGoBack(WebView webView) {
        return webView.canGoBack();
    }

    @Override
    public boolean canGoForward(WebView webView) {
        return webView.canGoForward();
    }

    @Override
    public void goBack(WebView webView) {
        webView.goBack();
    }

    @Override
    public void goForward(WebView webView) {
        webView.goForward();
    }

    @Override
    public void reload(WebView webView) {
        webView.reload();
    }

    @Override
    public void clearCache(WebView webView, boolean includeDiskFiles) {
        webView.clearCache(includeDiskFiles);
    }

    @Override
    public void evaluateJavascript(WebView webView, String javascriptString, ValueCallback<String> callback) {
        webView.evaluateJavascript(javascriptString, callback);
    }

    @Override
    public String getTitle(WebView webView) {
        return webView.getTitle();
    }

    @Override
    public void setWebContentsDebuggingEnabled(boolean enabled) {
        WebView.setWebContentsDebuggingEnabled(enabled);
    }

    @Override
    public void setWebViewClient(WebView webView, WebViewClient client) {
        webView.setWebViewClient(client);
    }

    @Override
    public void addJavaScriptChannel(WebView webView, JavaScriptChannel channel) {
        webView.addJavascriptInterface(channel, channel.javaScriptChannelName);
    }

    @Override
    public void removeJavaScriptChannel(WebView webView, String name) {
        webView.removeJavascriptInterface(name);
    }

    @Override
    public void setDownloadListener(WebView webView, DownloadListener listener) {
        webView.setDownloadListener(listener);
    }

    @Override
    public void setWebChromeClient(WebView webView, WebChromeClient client) {
        webView.setWebChromeClient(client);
    }

    @Override
    public void setBackgroundColor(WebView webView, long color) {
        webView.setBackgroundColor((int) color);
    }

    @Override
    public void destroy(WebView webView) {
        webView.destroy();
    }
}
