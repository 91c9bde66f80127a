// Stand-in for the webview_flutter_android plugin's CookieManagerProxyApi: the host API of CookieManager, on the
// platform's CookieManager instance.
package io.flutter.plugins.webviewflutter;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class CookieManagerProxyApi extends PigeonApiCookieManager {
    public CookieManagerProxyApi(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        super(pigeonRegistrar);
    }

    @Override
    public CookieManager instance() {
        return CookieManager.getInstance();
    }

    @Override
    public void setCookie(CookieManager manager, String url, String value) {
        manager.setCookie(url, value);
    }

    @Override
    public void removeAllCookies(CookieManager manager, ValueCallback<Boolean> callback) {
        manager.removeAllCookies(callback);
    }

    @Override
    public void setAcceptThirdPartyCookies(CookieManager manager, WebView webView, boolean accept) {
        manager.setAcceptThirdPartyCookies(webView, accept);
    }
}
