// Stand-in for Play services measurement's delayed worker task: posted on the main looper after the delay.
package app.media2;

import android.os.Handler;
import android.os.Looper;

public class DelayedTask implements Runnable {
    private final TriggerRegistry registry;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedTask(TriggerRegistry registry, MeasurementService service, int kind) {
        this.registry = registry;
    }

    public void schedule(long delayMs) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, delayMs);
    }

    @Override
    public void run() {
        registry.registering = false;
    }
}
