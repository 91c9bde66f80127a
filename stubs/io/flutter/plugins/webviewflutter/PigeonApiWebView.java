// Stand-in for the webview_flutter_android plugin's generated (pigeon) host API of WebView: its registrar.
package io.flutter.plugins.webviewflutter;

public abstract class PigeonApiWebView {
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    protected PigeonApiWebView(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public AndroidWebkitLibraryPigeonProxyApiRegistrar getPigeonRegistrar() {
        return pigeonRegistrar;
    }
}
