// Stand-in for FlutterFire core's io.flutter.plugins.firebase.core.FlutterFirebasePlugin (the firebase_core
// Flutter plugin, not on Maven Central): the shared pool its plugins run their Firebase calls on, and the auth
// domains set per app.
package io.flutter.plugins.firebase.core;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface FlutterFirebasePlugin {
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    HashMap<String, String> customAuthDomain = new HashMap<>();
}
