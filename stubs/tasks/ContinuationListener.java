// Stand-in for Google Play services Tasks' internal onSuccessTask listener (obfuscated there; the minified
// tree names it tasks.ContinuationListener): once the source task succeeds, the continuation runs on the
// executor and the result task takes the outcome of the task it returns; a failure or cancellation of the
// source passes straight to the result.
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class ContinuationListener {
    private final Executor executor;
    private final SuccessContinuation continuation;
    private final CompletableTask result;

    public ContinuationListener(Executor executor, SuccessContinuation continuation, CompletableTask result) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
    }

    public void onComplete(Task source) {
        if (source.isCanceled()) {
            result.cancel();
        } else if (!source.isSuccessful()) {
            result.setException(source.getException());
        } else {
            executor.execute(() -> {
                try {
                    Task next = continuation.then(source.getResult());
                    if (next == null) {
                        result.setException(new NullPointerException("Continuation returned null"));
                        return;
                    }
                    next.addOnCompleteListener(done -> {
                        if (done.isCanceled()) {
                            result.cancel();
                        } else if (done.isSuccessful()) {
                            result.setResult(done.getResult());
                        } else {
                            result.setException(done.getException());
                        }
                    });
                } catch (Exception e) {
                    // A CancellationException from the continuation fails the result here; Play
                    // services cancels it instead.
                    result.setException(e);
                }
            });
        }
    }
}
