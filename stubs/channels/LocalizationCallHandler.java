// Stand-in for Flutter's LocalizationChannel call handler (an anonymous class there; the minified tree names it
// channels.LocalizationCallHandler): "Localization.getStringResource" asks the channel's message handler (the
// owner's w, set by the localization plugin) for the string under "key" in "locale"; nothing answers while
// no message handler is set.
package channels;

import io.flutter.embedding.engine.systemchannels.LocalizationChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.sentry.internal.debugmeta.b_2;

public final class LocalizationCallHandler implements MethodChannel.MethodCallHandler {
    private final b_2 owner;

    public LocalizationCallHandler(b_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        LocalizationChannel.LocalizationMessageHandler handler = (LocalizationChannel.LocalizationMessageHandler) owner.w;
        if (handler == null) {
            return;
        }
        if ("Localization.getStringResource".equals(call.method)) {
            // A missing "key" reaches the handler as null in this stub; Flutter's own handler
            // answers that call with an error instead.
            result.success(handler.getStringResource(call.argument("key"), call.argument("locale")));
        } else {
            result.notImplemented();
        }
    }
}
