// Stand-in for the webview_flutter_android plugin's generated (pigeon) host API of CookieManager: its registrar and
// the calls its message handlers (webview.CookieManagerHandler, by kind) make on the host CookieManager.
package io.flutter.plugins.webviewflutter;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public abstract class PigeonApiCookieManager {
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    protected PigeonApiCookieManager(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public AndroidWebkitLibraryPigeonProxyApiRegistrar getPigeonRegistrar() {
        return pigeonRegistrar;
    }

    public abstract CookieManager instance();

    public abstract void setCookie(CookieManager manager, String url, String value);

    public abstract void removeAllCookies(CookieManager manager, ValueCallback<Boolean> callback);

    public abstract void setAcceptThirdPartyCookies(CookieManager manager, WebView webView, boolean accept);
}
