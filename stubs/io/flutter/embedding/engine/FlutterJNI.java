// Stand-in for Flutter's io.flutter.embedding.engine.FlutterJNI (Flutter embedding): the engine's native
// interface. No native engine runs here: the calls keep what they are given, and onFirstFrame (which the
// engine calls once its first frame is drawn) is left to whoever plays the engine's part; a bundle run only
// records its entrypoint.
package io.flutter.embedding.engine;

import android.content.res.AssetManager;

import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

import java.util.List;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class FlutterJNI {
    private static float refreshRateFPS = 60.0f;
    private final Set<FlutterUiDisplayListener> flutterUiDisplayListeners = new CopyOnWriteArraySet<>();
    /** Stand-in only: the Dart entrypoint the engine was asked to run (library path and function name). */
    public String runningEntrypoint;

    public void runBundleAndSnapshotFromLibrary(String bundlePath, String entrypointFunctionName, String pathToEntrypointFunction,
            AssetManager assetManager, List<String> entrypointArgs, long engineId) {
        runningEntrypoint = pathToEntrypointFunction + ":" + entrypointFunctionName;
    }

    public boolean defaultFontManagerPrefetched;

    /** Loads the engine's default font manager ahead of the first frame (there is no engine here: it is noted). */
    public void prefetchDefaultFontManager() {
        defaultFontManagerPrefetched = true;
    }

    public void setRefreshRateFPS(float refreshRateFPS) {
        FlutterJNI.refreshRateFPS = refreshRateFPS;
    }

    /** No native engine renders here, so no SurfaceControl is in use. */
    public boolean IsSurfaceControlEnabled() {
        return false;
    }

    public void addIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        // Any thread may call this here; Flutter throws unless it is called on the main thread.
        flutterUiDisplayListeners.add(listener);
    }

    public void removeIsDisplayingFlutterUiListener(FlutterUiDisplayListener listener) {
        flutterUiDisplayListeners.remove(listener);
    }

    public void onFirstFrame() {
        for (FlutterUiDisplayListener listener : flutterUiDisplayListeners) {
            listener.onFlutterUiDisplayed();
        }
    }
}
