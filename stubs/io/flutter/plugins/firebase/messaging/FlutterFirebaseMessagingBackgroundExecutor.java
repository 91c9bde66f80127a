// Stand-in for FlutterFire's FlutterFirebaseMessagingBackgroundExecutor (firebase_messaging Flutter plugin, not on
// Maven Central): starts the background FlutterEngine for the Dart callback handle the app registered (the start
// itself is the tree's app.replay.view.DispatchRunnable kind 4, run on the main thread) and learns on its
// background channel when the Dart side is ready.
package io.flutter.plugins.firebase.messaging;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.replay.view.DispatchRunnable;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.concurrent.atomic.AtomicBoolean;

public class FlutterFirebaseMessagingBackgroundExecutor implements MethodChannel.MethodCallHandler {
    public final AtomicBoolean isCallbackDispatcherReady = new AtomicBoolean(false);
    public MethodChannel backgroundChannel;
    public FlutterEngine backgroundFlutterEngine;

    public void startBackgroundIsolate(long callbackHandle) {
        if (backgroundFlutterEngine != null) {
            Log.e("FLTFireBGExecutor", "Background isolate already started.");
            return;
        }
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, new FlutterLoader(), callbackHandle, 4));
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (call.method.equals("MessagingBackground#initialized")) {
            // This only sets the flag. FlutterFire's executor also runs the messages that were
            // queued while the isolate started.
            isCallbackDispatcherReady.set(true);
            result.success(true);
        } else {
            result.notImplemented();
        }
    }
}
