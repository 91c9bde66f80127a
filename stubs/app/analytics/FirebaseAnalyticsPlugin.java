// Stand-in for FlutterFire's FlutterFirebaseAnalyticsPlugin (the firebase_analytics Flutter plugin, not on
// Maven Central): the host API implementation, holding the FirebaseAnalytics instance its calls use.
package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class FirebaseAnalyticsPlugin implements FlutterPlugin, AnalyticsDefaults {
    public FirebaseAnalytics analytics;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        analytics = FirebaseAnalytics.getInstance(binding.getApplicationContext());
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
