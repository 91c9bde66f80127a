// Stand-in for FlutterFire core's io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry (the
// firebase_core Flutter plugin, not on Maven Central): after a Firebase core reinitialisation it has every
// registered FlutterFire plugin reinitialise; no plugin registers with it here, so it completes at once.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlutterFirebasePluginRegistry {
    public static void didReinitializeFirebaseCore(TaskCompletionSource<Void> source) {
        source.setResult(null);
    }
}
