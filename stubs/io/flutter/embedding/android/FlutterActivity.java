// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivity (Flutter embedding): an Activity
// that creates its FlutterEngine in onCreate, hands it to configureFlutterEngine for the app to register
// its plugins and channels, attaches the engine to itself (passing on activity results), shows its FlutterView (its first draw held until the Flutter UI is displayed)
// and destroys the engine in onDestroy. Its back gestures go to Dart on the tree's flutter/backgesture channel
// (ObjectWrapper kind 14) and a back press pops the route on flutter/navigation. No Flutter UI is drawn here.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import app.compat.AndroidApiCompat;
import app.wrapper.ObjectWrapper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.editing.SpellCheckPlugin;
import io.flutter.view.c_2;
import io.flutter.view.n_2;

import java.util.HashMap;
import java.util.Map;
import io.flutter.plugin.view.SensitiveContentPlugin;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is not passed on here, while Flutter's activity can restore plugin
        // and framework state from it.
        flutterEngine = new FlutterEngine(this);
        FlutterActivityAndFragmentDelegate delegate = new FlutterActivityAndFragmentDelegate(flutterEngine);
        configureFlutterEngine(flutterEngine);
        FlutterView flutterView = delegate.onCreateView(this, true);
        flutterView.attachToFlutterEngine(flutterEngine);
        new SensitiveContentPlugin(flutterView, flutterEngine.getSensitiveContentChannel());
        new SpellCheckPlugin(getSystemService(android.view.textservice.TextServicesManager.class), flutterEngine.getSpellCheckChannel());
        flutterEngine.getAccessibilityHost().view = new c_2(new n_2(flutterView));
        setContentView(flutterView);
        flutterEngine.getActivityControlSurface().attachToActivity(this);
        AndroidApiCompat.registerBackCallback(getOnBackInvokedDispatcher(), new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                startBackGesture(backEvent);
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                updateBackGestureProgress(backEvent);
            }

            @Override
            public void onBackInvoked() {
                commitBackGesture();
            }

            @Override
            public void onBackCancelled() {
                cancelBackGesture();
            }
        });
    }

    public void startBackGesture(BackEvent backEvent) {
        backGestureChannel().invokeMethod("startBackGesture", ObjectWrapper.backEventToMap(backEvent));
    }

    public void updateBackGestureProgress(BackEvent backEvent) {
        backGestureChannel().invokeMethod("updateBackGestureProgress", ObjectWrapper.backEventToMap(backEvent));
    }

    public void commitBackGesture() {
        backGestureChannel().invokeMethod("commitBackGesture", null);
    }

    public void cancelBackGesture() {
        backGestureChannel().invokeMethod("cancelBackGesture", null);
    }

    private MethodChannel backGestureChannel() {
        return (MethodChannel) flutterEngine.getBackGestureChannel().value;
    }

    @Override
    public void onBackPressed() {
        ((MethodChannel) flutterEngine.getNavigationChannel().getTarget()).invokeMethod("popRoute", null);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level >= TRIM_MEMORY_RUNNING_MODERATE) {
            Map<String, Object> message = new HashMap<>();
            message.put("type", "memoryPressure");
            ((BasicMessageChannel<Object>) flutterEngine.getSystemChannel().delegate).send(message);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        flutterEngine.getActivityControlSurface().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flutterEngine.getActivityControlSurface().detachFromActivity();
        flutterEngine.destroy();
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {}

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
