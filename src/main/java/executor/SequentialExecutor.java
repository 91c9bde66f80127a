/*
 * Runs tasks one at a time, in submission order, on a wrapped executor by handing it one shared
 * worker that drains a queue. The queue is also the lock for runState and sequence. runState goes
 * IDLE, then QUEUING on submit, QUEUED after submit returns, RUNNING while draining, and back to
 * IDLE.
 */
package executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

import com.google.common.base.Preconditions;

public final class SequentialExecutor implements Executor {
  public static final Logger logger = Logger.getLogger(SequentialExecutor.class.getName());

  public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

  static final int IDLE = 1;
  static final int QUEUING = 2;
  static final int QUEUED = 3;
  static final int RUNNING = 4;

  public int runState = IDLE;
  public long sequence = 0;

  public final TaskRunner worker = new TaskRunner(this, 0);
  public final Executor executor;

  public SequentialExecutor(Executor executor) {
    Preconditions.checkNotNull(executor);
    this.executor = executor;
  }

  @Override
  public void execute(Runnable task) {
    Preconditions.checkNotNull(task);

    final Runnable newTask;
    final long oldSequence;
    synchronized (queue) {
      // A worker is already submitted or draining, so appending is enough because it polls until
      // the queue is empty.
      if (runState == RUNNING || runState == QUEUED) {
        queue.add(task);
        return;
      }
      oldSequence = sequence;
      newTask =
          new LatencyEvent(task, 0);
      queue.add(newTask);
      runState = QUEUING;
    }

    try {
      executor.execute(worker);
    } catch (RuntimeException | Error t) {
      synchronized (queue) {
        // The task can be taken back only while no worker has started draining.
        boolean removed =
            (runState == IDLE || runState == QUEUING) && queue.removeLastOccurrence(newTask);

        // A rejection is swallowed only if a running worker already took the task
        if (!(t instanceof RejectedExecutionException) || removed) {
          throw t;
        }
      }
      return;
    }

    if (runState == QUEUING) {
      synchronized (queue) {
        // An unchanged sequence means no drain has started since the submit. Marking QUEUED after
        // a drain went IDLE would leave later tasks queued with no worker.
        if (sequence == oldSequence && runState == QUEUING) {
          runState = QUEUED;
        }
      }
    }
  }

  @Override
  public String toString() {
    return "SequentialExecutor@" + System.identityHashCode(this) + "{" + executor + "}";
  }
}
