// Stand-in for Flutter's io.flutter.view.VsyncWaiter (Flutter embedding): the display's refresh period,
// given to the engine at start and again whenever the default display changes (the tree's
// webview.channel.DisplayListenerAdapter mode 1 is its display listener).
package io.flutter.view;

import android.hardware.display.DisplayManager;
import android.view.Display;

import io.flutter.embedding.engine.FlutterJNI;

import webview.channel.DisplayListenerAdapter;

public class VsyncWaiter {
    private static VsyncWaiter instance;

    public long refreshPeriodNanos = -1;
    public final FlutterJNI flutterJNI;
    private final DisplayManager displayManager;

    private VsyncWaiter(DisplayManager displayManager, FlutterJNI flutterJNI) {
        this.displayManager = displayManager;
        this.flutterJNI = flutterJNI;
    }

    public static VsyncWaiter getInstance(DisplayManager displayManager, FlutterJNI flutterJNI) {
        if (instance == null) {
            instance = new VsyncWaiter(displayManager, flutterJNI);
            displayManager.registerDisplayListener(new DisplayListenerAdapter(instance, displayManager, 1), null);
        }
        return instance;
    }

    /**
     * Unlike Flutter's VsyncWaiter, this init gives the engine no vsync delegate.
     */
    public void init() {
        float fps = displayManager.getDisplay(Display.DEFAULT_DISPLAY).getRefreshRate();
        refreshPeriodNanos = (long) (1000000000.0 / fps);
        flutterJNI.setRefreshRateFPS(fps);
    }
}
