// Stands in for the default method handler of Flutter's BackGestureChannel (Flutter embedding): Dart's
// calls on flutter/backgesture are answered with null.
package ma;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MethodCallHandler implements MethodChannel.MethodCallHandler {
    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        result.success(null);
    }
}
