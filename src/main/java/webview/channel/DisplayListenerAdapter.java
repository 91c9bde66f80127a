/*
 * Adapts Android display callbacks to one of three targets whose runtime type must match the mode:
 * an ArrayList of DisplayListener for mode 0, a VsyncWaiter for mode 1, and a screen.DisplayUtil
 * otherwise. A mismatch shows up as ClassCastException on the first callback that uses the target.
 * Modes other than 0 react only to changes of display 0, the default display, re-reading it from
 * the stored DisplayManager.
 */
package webview.channel;

import android.hardware.display.DisplayManager;
import android.view.Display;

import io.flutter.view.VsyncWaiter;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.ArrayList;

// Mode 0 forwards events to a list of listeners, mode 1 updates the vsync refresh period,
// any other mode updates the display info of the target.
public final class DisplayListenerAdapter implements DisplayManager.DisplayListener {
    public final Object target;
    public final int mode;
    public final DisplayManager displayManager;

    public DisplayListenerAdapter(Object target, DisplayManager displayManager, int mode) {
        this.mode = mode;
        this.target = target;
        this.displayManager = displayManager;
    }

    private final void handleAdded(int displayId) {
    }

    private final void handleChanged(int displayId) {
    }

    private final void handleRemoved(int displayId) {
    }

    private final void handleNoop(int displayId) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int displayId) {
        switch (this.mode) {
            case 0:
                // Listeners run in list order on the calling thread; changing the list during
                // dispatch makes the for-each iterator throw ConcurrentModificationException.
                ArrayList<DisplayManager.DisplayListener> arrayList = (ArrayList) target;
                for (DisplayManager.DisplayListener displayListener : arrayList) {
                    displayListener.onDisplayAdded(displayId);
                }
                return;
            // Modes other than 0 ignore added displays.
            default:
                return;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int displayId) {
        switch (this.mode) {
            case 0:
                // Change events are forwarded only while the display can still be resolved; added
                // and removed events are forwarded unconditionally.
                if (this.displayManager.getDisplay(displayId) == null) {
                    return;
                }
                ArrayList<DisplayManager.DisplayListener> arrayList = (ArrayList) this.target;
                for (DisplayManager.DisplayListener displayListener : arrayList) {
                    displayListener.onDisplayChanged(displayId);
                }
                return;
            case 1:
                if (displayId == 0) {
                    Display display = this.displayManager.getDisplay(0);
                    float refreshRate = display.getRefreshRate();
                    VsyncWaiter holder = (VsyncWaiter) this.target;
                    // Frames per second become a truncated period in nanoseconds: 60 Hz gives
                    // 16,666,666 and 90 Hz gives 11,111,111. The Java-side period and the engine's
                    // rate are updated together.
                    holder.refreshPeriodNanos = (long) (1.0E9d / ((double) refreshRate));
                    ((FlutterJNI) holder.flutterJNI).setRefreshRateFPS(refreshRate);
                    return;
                }
                return;
            default:
                if (displayId == 0) {
                    DisplayManager displayManager = this.displayManager;
                    Display display = displayManager.getDisplay(0);
                    // The freshly read Display is handed to DisplayUtil.updateFromDisplay for the
                    // target.
                    screen.DisplayUtil.updateFromDisplay((screen.DisplayUtil) this.target, display);
                    return;
                }
                return;
        }
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int displayId) {
        switch (this.mode) {
            case 0:
                ArrayList<DisplayManager.DisplayListener> arrayList = (ArrayList) target;
                for (DisplayManager.DisplayListener displayListener : arrayList) {
                    displayListener.onDisplayRemoved(displayId);
                }
                return;
            default:
                return;
        }
    }
}
