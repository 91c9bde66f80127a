// Stand-in for Google Play services Tasks (com.google.android.gms:play-services-tasks, not on Maven Central):
// a task completed once through TaskCompletionSource; listeners run on the given executor (inline by default).
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    /**
     * Listeners given no executor run inline here; Play services runs them on the main thread.
     */
    private static final Executor INLINE = Runnable::run;
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete, canceled;
    private TResult result;
    private Exception exception;

    protected boolean complete(TResult r, Exception e, boolean cancel) {
        List<Runnable> run;
        synchronized (this) {
            if (complete) return false;
            complete = true; result = r; exception = e; canceled = cancel;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable x : run) x.run();
        return true;
    }

    private void whenDone(Executor executor, Runnable action) {
        Runnable r = () -> executor.execute(action);
        synchronized (this) {
            if (!complete) { pending.add(r); return; }
        }
        r.run();
    }

    public synchronized boolean isComplete() { return complete; }
    public synchronized boolean isCanceled() { return canceled; }
    public synchronized boolean isSuccessful() { return complete && !canceled && exception == null; }
    public synchronized Exception getException() { return exception; }

    public synchronized TResult getResult() {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (canceled) throw new CancellationException("Task is already canceled.");
        if (exception != null) throw new RuntimeExecutionException(exception);
        return result;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(INLINE, listener);
    }

    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        whenDone(executor, () -> listener.onComplete(this));
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(INLINE, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        whenDone(executor, () -> { if (isSuccessful()) listener.onSuccess(result); });
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(INLINE, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenDone(executor, () -> { if (!isSuccessful() && !canceled) listener.onFailure(exception); });
        return this;
    }

    public <R> Task<R> continueWith(Continuation<TResult, R> continuation) {
        return continueWith(INLINE, continuation);
    }

    public <R> Task<R> continueWith(Executor executor, Continuation<TResult, R> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            try {
                next.setResult(continuation.then(this));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public <R> Task<R> continueWithTask(Continuation<TResult, Task<R>> continuation) {
        return continueWithTask(INLINE, continuation);
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        TaskCompletionSource<R> next = new TaskCompletionSource<>();
        whenDone(executor, () -> {
            try {
                continuation.then(this).addOnCompleteListener(t -> next.getTask().complete(
                        t.isSuccessful() ? t.getResult() : null, t.getException(), t.isCanceled()));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next.getTask();
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<TResult, R> continuation) {
        // A canceled task gives a failed follow-on task here; in Play services the follow-on task
        // is canceled.
        return continueWithTask(executor, t -> t.isSuccessful() ? continuation.then(t.getResult())
                : Tasks.<R>forException(t.getException() != null ? t.getException() : new CancellationException()));
    }

    static final class CancellationException extends java.util.concurrent.CancellationException {
        CancellationException() { super(); }
        CancellationException(String message) { super(message); }
    }
}
