// Stand-in for FlutterFire's FlutterFirebaseMessagingPlugin (firebase_messaging Flutter plugin, not on Maven
// Central): its method channel, where Dart's token calls run the tree's app.analytics.PluginTaskRunnable
// (mode 4 the token, the last mode its deletion) on FlutterFire's shared pool, the reply posted back on the
// main thread by the tree's channel.MainThreadResult. On attach it gives the tree's message store its context
// (MediaHelper.appContext) and sends each foreground message to Dart as Messaging#onMessage.
package io.flutter.plugins.firebase.messaging;

import android.support.v4.media.session.b_2;

import androidx.lifecycle.Observer;

import app.analytics.PluginTaskRunnable;
import app.media.MediaHelper;

import channel.MainThreadResult;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.RemoteMessage;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

public class FlutterFirebaseMessagingPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private final Observer<RemoteMessage> remoteMessageObserver = message -> channel.invokeMethod("Messaging#onMessage", b_2.N(message));

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        MediaHelper.appContext = binding.getApplicationContext();
        channel = new MethodChannel(binding.getBinaryMessenger(), "plugins.flutter.io/firebase_messaging");
        channel.setMethodCallHandler(this);
        FlutterFirebaseRemoteMessageLiveData.getInstance().observeForever(remoteMessageObserver);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        FlutterFirebaseRemoteMessageLiveData.getInstance().removeObserver(remoteMessageObserver);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        int mode;
        // Only the two token calls are served. FlutterFire's channel also answers permission,
        // topic, initial-message and other calls, which get notImplemented here.
        switch (call.method) {
            case "Messaging#getToken": mode = 4; break;
            case "Messaging#deleteToken": mode = 5; break;
            default: result.notImplemented(); return;
        }
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        FlutterFirebasePlugin.cachedThreadPool.execute(new PluginTaskRunnable(mode, source));
        MethodChannel.Result reply = new MainThreadResult(result);
        source.getTask().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reply.success(task.getResult());
            } else {
                Exception e = task.getException();
                reply.error("firebase_messaging", e != null ? e.getMessage() : null, null);
            }
        });
    }
}
