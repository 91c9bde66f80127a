// Stand-in for a library-internal holder that the minified tree names taskqueue.TaskQueue (its identity is lost): queued
// tasks and what blocks them.
package taskqueue;

import java.util.ArrayList;

public class TaskQueue {
    public final ArrayList<entries.QueuedTask> pending = new ArrayList<>();
    public Object blocker;
}
