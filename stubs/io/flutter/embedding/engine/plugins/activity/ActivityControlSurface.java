// Stand-in for Flutter's io.flutter.embedding.engine.plugins.activity.ActivityControlSurface (Flutter
// embedding): how the host Activity attaches itself to the engine's plugins and passes on its results.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;
import android.content.Intent;

public interface ActivityControlSurface {
    void attachToActivity(Activity activity);

    void detachFromActivity();

    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
