// Stand-in for Google Play services Tasks' internal task implementation (its name is obfuscated there; the
// minified tree names it tasks.CompletableTask): a task that its owner completes, with the continuation
// listeners waiting on it, run once it is complete.
package tasks;

import com.google.android.gms.tasks.Task;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CompletableTask<T> extends Task<T> {
    public final Queue<ContinuationListener> listeners = new ConcurrentLinkedQueue<>();

    public CompletableTask() {
        addOnCompleteListener(task -> flushListeners());
    }

    public void setResult(T result) {
        complete(result, null, false);
    }

    public void setException(Exception e) {
        complete(null, e, false);
    }

    public void cancel() {
        complete(null, null, true);
    }

    public void flushListeners() {
        if (!isComplete()) {
            return;
        }
        ContinuationListener listener;
        while ((listener = listeners.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
