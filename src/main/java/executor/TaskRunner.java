/*
 * Runnable whose behaviour is chosen by kind, with target and state holding different objects for
 * each kind. Kinds 0 and 2 drain a SequentialExecutor's queue one task at a time. Kind 1 resumes a
 * coroutine continuation. Kind 3 runs a Scheduler's tasks in batches. Kind 4 hands a value to a
 * LifecycleHandle's event holder. Every other kind, including the 5 set by the MetricsReporter
 * constructor, exports metrics on each run.
 */
package executor;

import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

import app.tasks.ActionRunnable;
import io.opentelemetry.sdk.common.CompletableResultCode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import dispatch.Scheduler;
import loader.LifecycleHandle;
import metrics.MetricsReporter;

public final class TaskRunner implements Runnable {

    /**
     * Selects the branch taken by run and toString, and how target and state are cast. A kind that
     * does not match its target's type fails with a ClassCastException.
     */
    public final int kind;

    public final Object target;

    /**
     * For kinds 0 and 2 this is the task being run, or null between tasks. For kind 1 it is the
     * dispatcher, for kind 3 the next task, for kind 4 the value to deliver, and for kind 5 the
     * export-allowed flag.
     */
    public Object state;

    /**
     * Leaves state null, which toString reads as no task running.
     */
    public TaskRunner(Executor executor, int kind) {
        this.kind = kind;
        this.target = executor;
    }

    public TaskRunner(ExecutorCoroutineDispatcher dispatcher, CancellableContinuation host) {
        this.kind = 1;
        this.state = dispatcher;
        this.target = host;
    }

    /**
     * Accepts any kind unchecked, so target and state must match what run expects for that kind.
     */
    public TaskRunner(int kind, Object target, Object state) {
        this.kind = kind;
        this.target = target;
        this.state = state;
    }

    public TaskRunner(MetricsReporter reporter) {
        this.kind = 5;
        this.target = reporter;
        // The flag starts true, so the first export may proceed.
        this.state = new AtomicBoolean(true);
    }

    public CompletableResultCode exportMetrics() {
        CompletableResultCode result = new CompletableResultCode();
        // state holds the flag that keeps exports from overlapping
        if (((AtomicBoolean) state).compareAndSet(true, false)) {
            try {
                Collection metricData = ((MetricsReporter) target).metricSource.collectMetrics();
                if (metricData.isEmpty()) {
                    MetricsReporter.logger.log(Level.FINE, "No metric data to export - skipping export.");
                    // Nothing was sent, so the flag is set back right away and later exports are
                    // not blocked.
                    result.succeed();
                    ((AtomicBoolean) state).set(true);
                    return result;
                }
                CompletableResultCode exportResult = ((MetricsReporter) target).exporter.export(metricData);
                // Completion is handled by ActionRunnable with this runner and both result codes.
                // This path leaves the flag cleared, so further calls report busy until it is set
                // again.
                exportResult.whenComplete(new ActionRunnable(this, exportResult, result, 18));
                return result;
            } catch (Throwable t) {
                ((AtomicBoolean) state).set(true);
                MetricsReporter.logger.log(Level.WARNING, "Exporter threw an Exception", t);
                result.fail();
                return result;
            }
        }
        // Another export holds the flag, so this call collects nothing and fails.
        MetricsReporter.logger.log(Level.FINE, "Exporter busy. Dropping metrics.");
        result.fail();
        return result;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                try {
                    // RuntimeExceptions from tasks are logged inside drainQueue, so only an Error
                    // reaches the catch below.
                    drainQueue();
                } catch (Error e) {
                    // Leave the executor idle before the Error propagates
                    synchronized (((SequentialExecutor) target).queue) {
                        ((SequentialExecutor) target).runState = SequentialExecutor.IDLE;
                    }
                    throw e;
                }
                break;
            case 1:
                CancellableContinuation host = (CancellableContinuation) target;
                ExecutorCoroutineDispatcher dispatcher = (ExecutorCoroutineDispatcher) state;
                // Resumes the host with Unit on the given dispatcher without dispatching it again.
                host.resumeUndispatched(dispatcher, Unit.INSTANCE);
                break;
            case 2:
                try {
                    // Same as kind 0, except drainQueue also logs checked exceptions.
                    drainQueue();
                } catch (Error e) {
                    // Leave the executor idle before the Error propagates
                    synchronized (((SequentialExecutor) target).queue) {
                        ((SequentialExecutor) target).runState = 1;
                    }
                    throw e;
                }
                break;
            case 3:
                try {
                    int processed = 0;

                    // Every path in this loop returns or throws, so case 3 never falls into case
                    // 4.
                    while (true) {
                        try {
                            ((Runnable) state).run();
                        } catch (Throwable t) {
                            // A failing task is reported to the coroutine exception handler and
                            // the loop carries on.
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
                        }

                        // A null result means the scheduler has no more work, which ends this
                        // runner.
                        Runnable task = ((Scheduler) target).nextTask();
                        if (task == null) return;

                        // Keeps the next task in state before the yield check below, so a
                        // redispatched runner starts with it.
                        state = task;

                        // Every 16 tasks, hand the work back if the dispatcher asks for it
                        if (++processed >= 16
                                && DispatchedContinuationKt.safeIsDispatchNeeded(((Scheduler) target).dispatcher, (Scheduler) target)) {
                            // After the 16th task, say, processed is 16. If the dispatcher then
                            // wants a dispatch, this runner is posted again and returns, so other
                            // work gets a turn.
                            DispatchedContinuationKt.safeDispatch(((Scheduler) target).dispatcher, (Scheduler) target, this);
                            return;
                        }
                    }
                } catch (Throwable t) {
                    // A throwable that escapes nextTask or dispatch lowers the scheduler's running
                    // count under its lock before it is rethrown.
                    Scheduler scheduler = (Scheduler) target;
                    synchronized (scheduler.lock) {
                        Scheduler.runningUpdater.decrementAndGet(scheduler);
                    }
                    throw t;
                }
            case 4:
                final LifecycleHandle targetHandle = (LifecycleHandle) target;
                final Object value = state;
                // While the handle is alive, only a handle that is still pending is cleared, and
                // the holder's pending work is run.
                if (targetHandle.alive.get()) {
                    if (targetHandle.onEvent.pending == targetHandle) {
                        SystemClock.uptimeMillis();
                        targetHandle.onEvent.pending = null;
                        targetHandle.onEvent.runPending();
                    }
                } else if (targetHandle.onEvent.current != targetHandle) {
                    if (targetHandle.onEvent.pending == targetHandle) {
                        SystemClock.uptimeMillis();
                        targetHandle.onEvent.pending = null;
                        targetHandle.onEvent.runPending();
                    }
                } else if (!targetHandle.onEvent.isDestroyed) {
                    SystemClock.uptimeMillis();
                    targetHandle.onEvent.current = null;
                    if (targetHandle.onEvent.liveData != null) {
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            targetHandle.onEvent.liveData.setValue(value);
                        } else {
                            targetHandle.onEvent.liveData.postValue(value);
                        }
                    }
                }
                // Status 3 is set whichever branch ran, including when nothing was delivered.
                targetHandle.status = 3;
                break;
            default:
                // The returned result code is not kept.
                exportMetrics();
                break;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                // A task in progress takes priority in the description. Otherwise the executor's
                // runState is named.
                Runnable currentlyRunning = (Runnable) this.state;
                if (currentlyRunning != null) {
                    return "SequentialExecutorWorker{running=" + currentlyRunning + "}";
                }
                final String state;
                switch (((SequentialExecutor) target).runState) {
                    case SequentialExecutor.IDLE:
                        state = "IDLE";
                        break;
                    case SequentialExecutor.QUEUING:
                        state = "QUEUING";
                        break;
                    case SequentialExecutor.QUEUED:
                        state = "QUEUED";
                        break;
                    case SequentialExecutor.RUNNING:
                        state = "RUNNING";
                        break;
                    default:
                        state = "null";
                        break;
                }
                return "SequentialExecutorWorker{state=" + state + "}";
            }
            case 2: {
                Runnable currentlyRunning = (Runnable) this.state;
                if (currentlyRunning != null) {
                    return "SequentialExecutorWorker{running=" + currentlyRunning + "}";
                }
                final String state;
                switch (((SequentialExecutor) target).runState) {
                    case 4:
                        state = "RUNNING";
                        break;
                    case 3:
                        state = "QUEUED";
                        break;
                    case 2:
                        state = "QUEUING";
                        break;
                    case 1:
                        state = "IDLE";
                        break;
                    default:
                        state = "null";
                        break;
                }
                return "SequentialExecutorWorker{state=" + state + "}";
            }
            default:
                return super.toString();
        }
    }

    /**
     * Polls and runs queued tasks until the queue is empty. Only the polling and state changes
     * hold the lock; each task runs outside it, so execute is not blocked while a task runs.
     */
    public void drainQueue() {
        int iterations = 0;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque<?> queue;
                if (kind == 0) {
                    queue = ((SequentialExecutor) target).queue;
                } else {
                    queue = ((SequentialExecutor) target).queue;
                }
                synchronized (queue) {
                    // On the first pass only, a worker that finds the executor RUNNING quits, so a
                    // second submission of the same worker does no harm. Raising sequence tells
                    // execute that draining has begun.
                    if (iterations == 0) {
                        if (kind == 0) {
                            if (((SequentialExecutor) target).runState
                                    == SequentialExecutor.RUNNING) {
                                return;
                            }
                            ((SequentialExecutor) target).sequence++;
                            ((SequentialExecutor) target).runState = SequentialExecutor.RUNNING;
                        } else {
                            // 4 is the running state
                            if (((SequentialExecutor) target).runState == 4) {
                                return;
                            }
                            ((SequentialExecutor) target).sequence++;
                            ((SequentialExecutor) target).runState = 4;
                        }
                        iterations = 1;
                    }
                    if (kind == 0) {
                        state = (Runnable) ((SequentialExecutor) target).queue.poll();
                        // Going IDLE while still holding the lock means a task added later sees
                        // IDLE and submits a fresh worker.
                        if (state == null) {
                            ((SequentialExecutor) target).runState = SequentialExecutor.IDLE;
                            return;
                        }
                    } else {
                        state = (Runnable) ((SequentialExecutor) target).queue.poll();
                        if (state == null) {
                            // 1 is the idle state
                            ((SequentialExecutor) target).runState = 1;
                            return;
                        }
                    }
                }

                // Clears any interrupt before each task so it does not reach the next one. The
                // status is kept and restored on exit.
                interrupted |= Thread.interrupted();
                if (kind == 0) {
                    try {
                        ((Runnable) state).run();
                    } catch (RuntimeException e) {
                        // A throwing task is logged and the drain continues with the next one.
                        SequentialExecutor.logger.log(
                                Level.SEVERE,
                                "Exception while executing runnable " + (Runnable) state,
                                e);
                    } finally {
                        // Cleared even on failure, so toString stops naming a finished task.
                        state = null;
                    }
                } else {
                    try {
                        ((Runnable) state).run();
                    } catch (Exception e) {
                        SequentialExecutor.logger.log(
                                Level.SEVERE,
                                "Exception while executing runnable " + (Runnable) state,
                                e);
                    } finally {
                        state = null;
                    }
                }
            }
        } finally {
            if (interrupted) {
                // Restores the interrupt status that was cleared while tasks ran.
                Thread.currentThread().interrupt();
            }
        }
    }
}
