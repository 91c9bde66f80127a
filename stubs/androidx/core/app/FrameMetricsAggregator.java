// Stand-in for androidx.core's androidx.core.app.FrameMetricsAggregator (androidx.core is not on Maven
// Central): for each added activity's window it counts the frames drawn per total frame duration (in whole
// milliseconds), the TOTAL_DURATION metric Sentry's frames tracker reads.
package androidx.core.app;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Always tracks total duration only; androidx's constructor takes a flags mask choosing which
 * metrics to track.
 */
public class FrameMetricsAggregator {
    public static final int TOTAL_INDEX = 0;
    private static Handler handler;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();
    private SparseIntArray[] metrics = new SparseIntArray[9];
    private final Window.OnFrameMetricsAvailableListener listener = (window, frameMetrics, dropCount) -> {
        long ms = (frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION) + 500_000) / 1_000_000;
        SparseIntArray total = metrics[TOTAL_INDEX];
        if (total != null && ms >= 0) {
            total.put((int) ms, total.get((int) ms) + 1);
        }
    };

    public void add(Activity activity) {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("FrameMetricsAggregator");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        if (metrics[TOTAL_INDEX] == null) {
            metrics[TOTAL_INDEX] = new SparseIntArray();
        }
        activity.getWindow().addOnFrameMetricsAvailableListener(listener, handler);
        activities.add(new WeakReference<>(activity));
    }

    public SparseIntArray[] remove(Activity activity) {
        for (WeakReference<Activity> ref : activities) {
            if (ref.get() == activity) {
                activities.remove(ref);
                break;
            }
        }
        activity.getWindow().removeOnFrameMetricsAvailableListener(listener);
        return metrics;
    }

    public SparseIntArray[] stop() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.remove(i).get();
            if (activity != null) {
                activity.getWindow().removeOnFrameMetricsAvailableListener(listener);
            }
        }
        return metrics;
    }

    /** The added activities and the listener on their windows (private in androidx; read by Sentry's tracker stop step). */
    public List<WeakReference<Activity>> getActivityRefs() {
        return activities;
    }

    public Window.OnFrameMetricsAvailableListener getMetricsListener() {
        return listener;
    }

    public SparseIntArray[] getMetrics() {
        return metrics;
    }

    public SparseIntArray[] reset() {
        SparseIntArray[] old = metrics;
        metrics = new SparseIntArray[9];
        return old;
    }
}
