// Stand-in for the webview_flutter_android plugin's generated (pigeon) API of SslError: its registrar.
package io.flutter.plugins.webviewflutter;

public abstract class PigeonApiSslError {
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    protected PigeonApiSslError(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public AndroidWebkitLibraryPigeonProxyApiRegistrar getPigeonRegistrar() {
        return pigeonRegistrar;
    }
}
