package channel;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.android.core.o1_2;

import java.util.Objects;

/**
 * A {@link MethodChannel.Result} that posts each response call to the Main UI thread,
 * in the order the calls were made.
 *
 * @implNote Uses an internal {@link Handler} instance to run the tasks
 */
public final class MainThreadResult implements MethodChannel.Result {

  /**
   * Handler bound to the main looper that runs the posted calls.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Wrapped instance the calls are passed on to.
   */
  public final MethodChannel.Result delegate;

  /**
   * Injects a valid {@link a_2} instance to wrap calls on.
   */
  public MainThreadResult(MethodChannel.Result delegate) {
    // A null delegate is not rejected here; only notImplemented checks it.
    this.delegate = delegate;
  }

  /**
   * Wraps {@link MethodChannel.Result#success(Object)}'s call into a {@link Runnable}
   * & posts it in the threads runnable queue.
   */
  @Override
  public final void success(Object result) {
    // The delegate is called later on the main thread. All three methods post to the same handler,
    // so responses keep the order of the calls.
    handler.post(() -> delegate.success(result));
  }

  /**
   * Wraps {@link MethodChannel.Result#error(String, String, Object)}'s call into a
   * {@link Runnable} & posts it in the threads runnable queue.
   */
  @Override
  public final void error(String errorCode, String errorMessage, Object errorDetails) {
    handler.post(() -> delegate.error(errorCode, errorMessage, errorDetails));
  }

  /**
   * Wraps {@link MethodChannel.Result#notImplemented()}'s call into a {@link Runnable}
   * & posts it in the threads runnable queue.
   */
  @Override
  public final void notImplemented() {
    // The null check runs on the calling thread, so a missing delegate throws here rather than on
    // the main thread.
    handler.post(new o1_2(12, Objects.requireNonNull(delegate)));
  }
}
