// Stand-in for a library-internal holder that the minified tree names executors.SerialExecutor (its identity is lost):
// runs the tasks posted to it one at a time, in order, on its executor.
package executors;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class SerialExecutor {
    public final Executor executor;
    public final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean running = new AtomicBoolean();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public void post(Runnable task) {
        queue.offer(task);
        executor.execute(this::runNext);
    }

    private void runNext() {
        if (running.compareAndSet(false, true)) {
            try {
                Runnable task = queue.poll();
                if (task != null) {
                    task.run();
                }
            } finally {
                running.set(false);
                if (!queue.isEmpty()) {
                    executor.execute(this::runNext);
                }
            }
        }
    }
}
