// Stands in for Guava SequentialExecutor's anonymous task wrapper (a fresh Runnable per submitted task, so a rejected one can be removed by identity).
package executor;

public final class LatencyEvent implements Runnable {
    public final Runnable task;
    public final int kind;

    public LatencyEvent(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return task.toString();
    }
}
