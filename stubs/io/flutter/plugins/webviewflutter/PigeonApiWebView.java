// Stand-in for the webview_flutter_android plugin's generated (pigeon) host API of WebView: its registrar and the
// calls its message handlers (webview.WebViewHandler, by kind) make on the host WebView.
package io.flutter.plugins.webviewflutter;

import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

public abstract class PigeonApiWebView {
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    protected PigeonApiWebView(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public AndroidWebkitLibraryPigeonProxyApiRegistrar getPigeonRegistrar() {
        return pigeonRegistrar;
    }

    public abstract WebView pigeon_defaultConstructor();

    public abstract WebSettings settings(WebView webView);

    public abstract void loadData(WebView webView, String data, String mimeType, String encoding);

    public abstract void loadDataWithBaseUrl(WebView webView, String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    public abstract void loadUrl(WebView webView, String url, Map<String, String> headers);

    public abstract void postUrl(WebView webView, String url, byte[] data);

    public abstract String getUrl(WebView webView);

    public abstract boolean canGoBack(WebView webView);

    public abstract boolean canGoForward(WebView webView);

    public abstract void goBack(WebView webView);

    public abstract void goForward(WebView webView);

    public abstract void reload(WebView webView);

    public abstract void clearCache(WebView webView, boolean includeDiskFiles);

    public abstract void evaluateJavascript(WebView webView, String javascriptString, ValueCallback<String> callback);

    public abstract String getTitle(WebView webView);

    public abstract void setWebContentsDebuggingEnabled(boolean enabled);

    public abstract void setWebViewClient(WebView webView, WebViewClient client);

    public abstract void addJavaScriptChannel(WebView webView, JavaScriptChannel channel);

    public abstract void removeJavaScriptChannel(WebView webView, String name);

    public abstract void setDownloadListener(WebView webView, DownloadListener listener);

    public abstract void setWebChromeClient(WebView webView, WebChromeClient client);

    public abstract void setBackgroundColor(WebView webView, long color);

    public abstract void destroy(WebView webView);
}
