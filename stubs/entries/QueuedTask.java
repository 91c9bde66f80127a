// Stand-in for a library-internal holder that the minified tree names entries.QueuedTask (its identity is lost): one
// queued action.
package entries;

public class QueuedTask {
    public final Runnable action;

    public QueuedTask(Runnable action) {
        this.action = action;
    }
}
