// Stand-in for a library-internal holder that the minified tree names tasks.ChannelTask (its identity is lost): a task
// run on its serial executor.
package tasks;

public abstract class ChannelTask implements Runnable {
    public final Object executor;

    protected ChannelTask(Object executor) {
        this.executor = executor;
    }
}
