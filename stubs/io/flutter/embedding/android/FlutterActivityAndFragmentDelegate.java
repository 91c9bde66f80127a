// Stand-in for Flutter's io.flutter.embedding.android.FlutterActivityAndFragmentDelegate (Flutter
// embedding): creates the FlutterView of its host and, when asked to, holds the view's first draw until
// the engine reports the Flutter UI displayed (the tree's app.view.ReplayPreDrawListener mode 0 is the
// pre-draw listener that holds it).
package io.flutter.embedding.android;

import android.content.Context;
import android.view.ViewTreeObserver;

import app.view.ReplayPreDrawListener;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivityAndFragmentDelegate {
    private final FlutterEngine flutterEngine;
    private FlutterView flutterView;
    public boolean isFlutterUiDisplayed;
    public ViewTreeObserver.OnPreDrawListener activePreDrawListener;

    FlutterActivityAndFragmentDelegate(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
        flutterEngine.getRenderer().addIsDisplayingFlutterUiListener(() -> isFlutterUiDisplayed = true);
    }

    FlutterView onCreateView(Context context, boolean shouldDelayFirstAndroidViewDraw) {
        flutterView = new FlutterView(context);
        if (shouldDelayFirstAndroidViewDraw) {
            delayFirstAndroidViewDraw(flutterView);
        }
        return flutterView;
    }

    private void delayFirstAndroidViewDraw(FlutterView flutterView) {
        // No render-mode check here; Flutter throws IllegalArgumentException unless the host
        // renders to a surface.
        if (activePreDrawListener != null) {
            flutterView.getViewTreeObserver().removeOnPreDrawListener(activePreDrawListener);
        }
        activePreDrawListener = new ReplayPreDrawListener(this, flutterView);
        flutterView.getViewTreeObserver().addOnPreDrawListener(activePreDrawListener);
    }
}
