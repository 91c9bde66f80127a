// Stand-in for the webview_flutter_android plugin's generated (pigeon) API of WebStorage: its registrar.
package io.flutter.plugins.webviewflutter;

public abstract class PigeonApiWebStorage {
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    protected PigeonApiWebStorage(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public AndroidWebkitLibraryPigeonProxyApiRegistrar getPigeonRegistrar() {
        return pigeonRegistrar;
    }
}
