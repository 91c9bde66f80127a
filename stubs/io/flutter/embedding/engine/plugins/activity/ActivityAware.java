// Stand-in for Flutter's io.flutter.embedding.engine.plugins.activity.ActivityAware (Flutter embedding): a
// plugin told when the engine is attached to and detached from an Activity.
package io.flutter.embedding.engine.plugins.activity;

/**
 * Flutter's config-change reattach and detach callbacks are absent here.
 */
public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
