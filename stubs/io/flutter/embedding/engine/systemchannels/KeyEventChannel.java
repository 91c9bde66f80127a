// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.KeyEventChannel (Flutter embedding): only the
// callback told whether the framework handled an event; the channel itself is the minified tree's ProxyHandler (kind 17).
package io.flutter.embedding.engine.systemchannels;

public class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }
}
