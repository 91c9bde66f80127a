// Stand-in for the webview_flutter_android plugin's generated (pigeon) API of JavaScriptChannel: its registrar.
package io.flutter.plugins.webviewflutter;

public abstract class PigeonApiJavaScriptChannel {
    private final AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar;

    protected PigeonApiJavaScriptChannel(AndroidWebkitLibraryPigeonProxyApiRegistrar pigeonRegistrar) {
        this.pigeonRegistrar = pigeonRegistrar;
    }

    public AndroidWebkitLibraryPigeonProxyApiRegistrar getPigeonRegistrar() {
        return pigeonRegistrar;
    }
}
