// Stand-in for the sms_autofill Flutter plugin (pub.dev, not on Maven Central): on the "sms_autofill" channel,
// "listenForCode" registers the SMS Retriever receiver (app.tasks.MultiModeReceiver mode 3) with the code
// pattern Dart gives; "unregisterListener" removes it. The receiver sends the code back as "smscode".
package app.sms;

import android.content.Context;
import android.content.IntentFilter;

import app.tasks.MultiModeReceiver;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;

public final class SmsRetrieverHandler implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public Context context;
    public MethodChannel channel;
    private MultiModeReceiver receiver;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        context = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "sms_autofill");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "listenForCode":
                // Unlike the sms_autofill plugin, which starts the Play services SMS Retriever
                // first, this stub only registers the receiver.
                receiver = new MultiModeReceiver(new WeakReference<>(this), call.argument("smsCodeRegexPattern"));
                context.registerReceiver(receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                        "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
                result.success(null);
                return;
            case "unregisterListener":
                if (receiver != null) context.unregisterReceiver(receiver);
                receiver = null;
                result.success("successfully unregister receiver");
                return;
            default:
                result.notImplemented();
        }
    }
}
