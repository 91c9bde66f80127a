// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.KeyEventChannel (Flutter embedding): the
// flutter/keyevent channel (JSON messages) and the callback told whether the framework handled an event.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMessageCodec;

public class KeyEventChannel {
    public final BasicMessageChannel<Object> channel;

    public KeyEventChannel(BinaryMessenger binaryMessenger) {
        channel = new BasicMessageChannel<>(binaryMessenger, "flutter/keyevent", JSONMessageCodec.INSTANCE, null);
    }

    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
