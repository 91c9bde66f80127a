// Stand-in for the minified log helper the tree's map object writer reports stack faults to (android.util.Log).
package app.bridge;

import android.util.Log;

public final class LatencyEvent {
    private LatencyEvent() {}

    public static void log(String message) {
        Log.w("MapObjectWriter", message);
    }
}
