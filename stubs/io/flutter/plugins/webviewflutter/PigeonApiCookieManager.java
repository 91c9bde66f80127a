// Stand-in for the webview_flutter_android plugin's generated (pigeon) host API of CookieManager: its registrar.
package io.flutter.plugins.webviewflutter;

public abstract class PigeonApiCookieManager {
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    protected PigeonApiCookieManager(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public AndroidWebkitLibraryPigeonProxyApiRegistrar getPigeonRegistrar() {
        return pigeonRegistrar;
    }
}
