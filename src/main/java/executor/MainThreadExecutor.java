package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} which posts each task to the main thread.
 */
public enum MainThreadExecutor implements Executor {
  /**
   * Single shared instance. execute returns before the task runs, and tasks run on the main thread
   * in the order they were posted.
   */
  INSTANCE;

  /**
   * Backing {@link Handler} instance to manage tasks execution on the Main UI thread.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Posts the task to the main thread through {@link Handler#post(Runnable)}.
   */
  @Override
  public void execute(Runnable command) {
    mainHandler.post(command);
  }

}
