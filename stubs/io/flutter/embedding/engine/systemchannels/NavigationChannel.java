// Stand-in for Flutter's io.flutter.embedding.engine.systemchannels.NavigationChannel (Flutter embedding): only
// its default call handler, which answers every call from Dart with null; the channel itself is the minified
// tree's TypedHolder (kind 18).
package io.flutter.embedding.engine.systemchannels;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class NavigationChannel {
    private NavigationChannel() {}

    public static final class DefaultHandler implements MethodChannel.MethodCallHandler {
        @Override
        public void onMethodCall(MethodCall call, MethodChannel.Result result) {
            result.success(null);
        }
    }
}
