// Stands in for kotlinx.coroutines' internal LimitedDispatcher (its worker loop is TaskRunner kind 3).
package dispatch;

import executor.TaskRunner;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

public final class Scheduler extends CoroutineDispatcher {
    public static final AtomicIntegerFieldUpdater<Scheduler> runningUpdater = AtomicIntegerFieldUpdater.newUpdater(Scheduler.class, "running");
    public final CoroutineDispatcher dispatcher;
    public final Object lock = new Object();
    private final int parallelism;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    volatile int running;

    public Scheduler(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
        synchronized (lock) {
            if (running >= parallelism) return;
            runningUpdater.incrementAndGet(this);
        }
        Runnable task = nextTask();
        if (task != null) DispatchedContinuationKt.safeDispatch(dispatcher, this, new TaskRunner(3, this, task));
    }

    /** The next queued task, or null after giving this worker's slot back. */
    public Runnable nextTask() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) return task;
            synchronized (lock) {
                runningUpdater.decrementAndGet(this);
                if (queue.isEmpty()) return null;
                runningUpdater.incrementAndGet(this);
            }
        }
    }
}
