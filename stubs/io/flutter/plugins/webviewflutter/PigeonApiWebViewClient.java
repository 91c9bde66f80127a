// Stand-in for the webview_flutter_android plugin's generated (pigeon) API of WebViewClient: its registrar.
package io.flutter.plugins.webviewflutter;

public abstract class PigeonApiWebViewClient {
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    protected PigeonApiWebViewClient(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public AndroidWebkitLibraryPigeonProxyApiRegistrar getPigeonRegistrar() {
        return pigeonRegistrar;
    }
}
