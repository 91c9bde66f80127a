// Stand-in for Play services measurement's trigger-URI registration state (the worker-thread parts the retry reads).
package app.media2;

import java.util.ArrayDeque;
import java.util.Queue;

public class TriggerRegistry {
    public final Object owner;
    public boolean registering;
    public int retryDelaySeconds = 1;
    public DelayedTask retryTask;
    private final Queue<PendingTrigger> pending = new ArrayDeque<>();

    public TriggerRegistry(MeasurementService owner) {
        this.owner = owner;
    }

    public void checkOnWorker() {
    }

    public Queue<PendingTrigger> pendingTriggers() {
        return pending;
    }
}
