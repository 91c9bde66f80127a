// Stand-in for the sentry_flutter plugin's Android side (io.sentry.flutter.SentryFlutterPlugin, pub.dev):
// the "sentry_flutter" channel; "initNativeSdk" starts the served Android SDK with the options Dart sends
// (dsn, debug, environment, release) under the plugin's SDK name (which tags its events' origin), its envelopes
// going to the recording transport; "closeNativeSdk" closes it.
package io.sentry.flutter;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.protocol.SdkVersion;
import io.sentry.android.core.SentryAndroid;

public final class SentryFlutterPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final Companion Companion = new Companion();
    static io.sentry.android.replay.ReplayIntegration replay;
    private Context context;
    private MethodChannel channel;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "sentry_flutter");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "initNativeSdk":
                // Only dsn, debug, environment and release are read here; the sentry_flutter
                // plugin applies many more options from Dart.
                SentryAndroid.init(context, options -> {
                    options.setDsn(call.argument("dsn"));
                    options.setDebug(Boolean.TRUE.equals(call.argument("debug")));
                    options.setEnvironment(call.argument("environment"));
                    options.setRelease(call.argument("release"));
                    options.getSdkVersion().setName("sentry.java.android.flutter");
                    options.setTransportFactory(RecordingTransport.FACTORY);
                    options.setBeforeSend(new app.media.ps.SentryBridgeFactory(0));
                });
                result.success("");
                break;
            case "closeNativeSdk":
                Sentry.close();
                result.success("");
                break;
            default:
                result.notImplemented();
        }
    }

    public static io.sentry.android.replay.ReplayIntegration privateSentryGetReplayIntegration() {
        return replay;
    }

    public static final class Companion {
        // Tags an event with where it came from, by the name of the SDK that made it; others pass untagged.
        public void setEventOriginTag(SentryEvent event) {
            SdkVersion sdk = event.getSdk();
            String name = sdk == null ? "" : sdk.getName();
            if (name.equals("sentry.dart.flutter")) {
                setEventEnvironmentTag(event, "flutter", "dart");
            } else if (name.equals("sentry.java.android.flutter")) {
                setEventEnvironmentTag(event, "android", "java");
            } else if (name.equals("sentry.native.android.flutter")) {
                setEventEnvironmentTag(event, "android", "native");
            }
        }

        private void setEventEnvironmentTag(SentryEvent event, String origin, String environment) {
            event.setTag("event.origin", origin);
            event.setTag("event.environment", environment);
        }
    }
}
