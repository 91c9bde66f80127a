// Stand-in for the webview_flutter_android plugin's generated (pigeon) proxy API registrar: the messenger,
// instance manager and codec every generated host and Flutter API of the plugin shares; with the helpers of
// the plugin's own subclass (ProxyApiRegistrar) that its host objects call.
package io.flutter.plugins.webviewflutter;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

public class AndroidWebkitLibraryPigeonProxyApiRegistrar {
    public final BinaryMessenger binaryMessenger;
    public final AndroidWebkitLibraryPigeonInstanceManager instanceManager;
    public boolean ignoreCallsToDart;
    private MessageCodec<Object> codec;

    public AndroidWebkitLibraryPigeonProxyApiRegistrar(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
        this.instanceManager = AndroidWebkitLibraryPigeonInstanceManager.create(
                new AndroidWebkitLibraryPigeonInstanceManager.PigeonFinalizationListener(
                        new AndroidWebkitLibraryPigeonInstanceManagerApi(binaryMessenger)));
    }

    public MessageCodec<Object> getCodec() {
        if (codec == null) codec = new AndroidWebkitLibraryPigeonCodec(instanceManager);
        return codec;
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public void logError(String tag, Throwable exception) {
        Log.e(tag, exception.getClass().getSimpleName() + ", Message: " + exception.getMessage(), exception);
    }

    public void tearDown() {
        instanceManager.stopFinalizationListener();
    }
}
