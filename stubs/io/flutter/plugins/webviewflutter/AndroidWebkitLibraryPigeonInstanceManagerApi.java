// Stand-in for the webview_flutter_android plugin's generated (pigeon) instance-manager API: tells the Dart
// side that a host object was garbage collected.
package io.flutter.plugins.webviewflutter;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Collections;

public class AndroidWebkitLibraryPigeonInstanceManagerApi {
    public static final MessageCodec<Object> codec = new StandardMessageCodec();
    public final BinaryMessenger binaryMessenger;

    public AndroidWebkitLibraryPigeonInstanceManagerApi(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }

    public void removeStrongReference(long identifier) {
        new BasicMessageChannel<>(binaryMessenger,
                "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference", codec, null)
                .send(Collections.singletonList(identifier), reply -> { });
    }
}
