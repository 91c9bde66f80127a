// Stand-in for the webview_flutter_android plugin's generated (pigeon) API of DownloadListener: its registrar.
package io.flutter.plugins.webviewflutter;

public abstract class PigeonApiDownloadListener {
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    protected PigeonApiDownloadListener(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public AndroidWebkitLibraryPigeonProxyApiRegistrar getPigeonRegistrar() {
        return pigeonRegistrar;
    }
}
