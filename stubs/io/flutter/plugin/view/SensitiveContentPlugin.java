// Stand-in for Flutter's io.flutter.plugin.view.SensitiveContentPlugin (Flutter embedding) and the parsing
// handler of the flutter/sensitivecontent channel (the tree's MultiHandler kind 18, which creates MethodHandler).
// The plugin becomes the channel's method handler (its target) and sets or reads the content sensitivity of the
// FlutterView (0 auto, 1 sensitive, 2 not sensitive, as Dart's ContentSensitivity and View's constants).
package io.flutter.plugin.view;

import android.os.Build;
import android.view.View;

import app.bridge.MultiHandler;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.List;

public class SensitiveContentPlugin {
    private final View flutterView;

    public SensitiveContentPlugin(View flutterView, MultiHandler sensitiveContentChannel) {
        this.flutterView = flutterView;
        sensitiveContentChannel.target = this;
    }

    public boolean isSupported() {
        return Build.VERSION.SDK_INT >= 35;
    }

    public void setContentSensitivity(int contentSensitivity, MethodChannel.Result result) {
        if (!isSupported()) {
            result.success(null);
            return;
        }
        flutterView.setContentSensitivity(contentSensitivity);
        result.success(null);
    }

    public int getContentSensitivity() {
        return isSupported() ? flutterView.getContentSensitivity() : View.CONTENT_SENSITIVITY_AUTO;
    }

    public static final class MethodHandler implements MethodChannel.MethodCallHandler {
        private final MultiHandler channel;

        public MethodHandler(MultiHandler channel) {
            this.channel = channel;
        }

        @Override
        public void onMethodCall(MethodCall call, MethodChannel.Result result) {
            SensitiveContentPlugin plugin = (SensitiveContentPlugin) channel.target;
            if (plugin == null) {
                return;
            }
            switch (call.method) {
                case "SensitiveContent.setContentSensitivity":
                    int contentSensitivity = (Integer) ((List<?>) call.arguments).get(1);
                    if (contentSensitivity < 0 || contentSensitivity > 2) {
                        result.error("error", "contentSensitivityIndex " + contentSensitivity + " not known to the SensitiveContentChannel.", null);
                        return;
                    }
                    plugin.setContentSensitivity(contentSensitivity, result);
                    break;
                case "SensitiveContent.getContentSensitivity":
                    result.success(plugin.getContentSensitivity());
                    break;
                case "SensitiveContent.isSupported":
                    result.success(plugin.isSupported());
                    break;
                default:
                    result.notImplemented();
            }
        }
    }
}
