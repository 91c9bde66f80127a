// Stand-in for a library-internal holder that the minified tree names runners.TaskRunner (its identity is lost): runs its
// pending tasks in order.
package runners;

import java.util.ArrayDeque;

public class TaskRunner {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    public static void runPending(TaskRunner runner) {
        Runnable task;
        while ((task = runner.pending.poll()) != null) {
            task.run();
        }
    }
}
