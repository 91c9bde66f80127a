/*
 * Runs one of many small deferred tasks through a single Runnable: the constructor stores a kind
 * code and a target object, and run switches on the code, casts the target to the type that case
 * expects and acts on it once. Many cases reach private fields and methods of Sentry, PostHog and
 * other library classes through the reflective helpers get, set and invoke, which rethrow any
 * reflection failure as an IllegalStateException. The largest case drains a legacy on-disk event
 * queue in batches, sending each batch through the library's API and removing entries depending on
 * the outcome. A target of the wrong type for its code fails with a ClassCastException only when
 * run is called.
 */
package io.sentry.android.core;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.util.Log;

import com.posthog.PostHogConfig;
import com.posthog.PostHogEvent;
import com.posthog.internal.PostHogSendCachedEventsIntegration;
import internals.PrivateAccess;

import io.flutter.plugin.common.MethodChannel;
import io.sentry.android.core.anr.AnrProfilingIntegration;
import io.sentry.android.replay.ReplayIntegration;
import io.sentry.android.replay.RootViewsSpy;
import io.sentry.android.replay.WindowManagerSpy;
import io.sentry.android.ndk.NdkScopeObserver;
import io.sentry.ISentryExecutorService;
import io.sentry.SentryOptions;
import io.sentry.logger.LoggerBatchProcessor;
import io.sentry.ndk.NativeScope;
import io.sentry.transport.RateLimiter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.NoSuchElementException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import kotlin.Lazy;

// Runnable that runs one of several small tasks, selected by u, on the object held in v.
public final class o1_2 
implements Runnable
{
    /**
     * Kind code that run switches on; any value without a case of its own falls to the default,
     * which decrements a usage counter.
     */
    public final int u;
    /**
     * Target of the task, cast in run to whatever type the case for u expects.
     */
    public final Object v;

    /**
     * Always builds a kind-15 task, so run passes null to the target's onResult.
     */
    public o1_2(callbacks.ResultCallback target, callbacks.CallbackOwner callbackOwner) {
        this.u = 15;
        this.v = target;
    }

    /**
     * kind and target must agree, because run casts target with no check.
     */
    public o1_2(int kind, Object target) {
        this.u = kind;
        this.v = target;
    }

  @Override
  public final void run() {
    switch (this.u) {
        case 17:
        runners.TaskRunner.runPending((runners.TaskRunner) this.v);
            break;
        case 0:
        {
            // Returns every queued node to the pool: each node is unlinked from the head and
            // pushed onto the front of the pool's chain until the head is null, so nodes are
            // recycled rather than dropped.
            r1_2 queueOwner = (r1_2)this.v;
            app.tasks.NodeQueue queue = queueOwner.h;
            while (true) {
                q1_2 node = (q1_2) queue.head;
                if (node == null) {
                    break;
                }
                queue.head = node.c;
                n0_2 nodePool = (n0_2) queue.pool;
                node.c = (q1_2) nodePool.u;
                nodePool.u = node;
            }
            // The head is already null after the loop; resetting tail and both counters makes the
            // queue read as empty, so a queue of three nodes ends with size and count at zero.
            queue.tail = null;
            queue.size = 0;
            queue.count = 0;
        }
        break;
      case 23:
          tasks.ChannelTask channelTask = 
          (tasks.ChannelTask) v;
          
          ((executors.SerialExecutor)channelTask.executor).post(new n1_2
          (22, channelTask));
          break;
      case 9:
          RateLimiter rateLimiter = (RateLimiter) v;
          // The observer list comes from a private field; a CopyOnWriteArrayList iterates over a
          // snapshot, so observers added or removed during notification do not disturb this loop.
          for (RateLimiter.IRateLimitObserver observer : 
          (CopyOnWriteArrayList<RateLimiter.IRateLimitObserver>) get(RateLimiter.class, rateLimiter, "rateLimitObservers")) {
              observer.onRateLimitChanged(rateLimiter);
          }
          break;
      case 21:
          taskqueue.TaskQueue taskQueue = (taskqueue.TaskQueue) v;
          ArrayList pendingTasks = taskQueue.pending;
          // Runs tasks from the front in order and stops early once a blocker is set, possibly by
          // a task itself; each task is removed only after its action returns, so one that throws
          // stays at the front.
          while
          (!pendingTasks.isEmpty() && taskQueue.blocker == null) {
              ((entries.QueuedTask) pendingTasks.get(0)).action.run();
              pendingTasks.remove(0);
          }
          break;
      case 19:
          ((workers.Worker) v).process();
          break;
      case 18:
          ((HandlerThread) v).quit();
          break;
      case 3:
          ((io.sentry.internal.modules.e_2) v).a();
          break;
      case 24:
          network.NetworkMonitor monitor = (network.NetworkMonitor) v;
          events.StatusListener listener = monitor.listener;
          ConnectivityManager manager = (ConnectivityManager) monitor.connectivity.manager;
          // Reports the network types of the currently active network, read from the monitor's
          // connectivity manager, to the listener.
          listener.onChanged(app.platform.bridge.NetworkCapabilitiesMapper.getNetworkTypes(manager.getNetworkCapabilities(manager.getActiveNetwork())));
          break;

      case 20:
            controllers.ParentController parent = ((controllers.ChildController) v).parent;
            // Refreshes the parent only while it is active; otherwise the task does nothing.
            if (parent.isActive()) {
                parent.refresh();
            }

            break;

          case 6:
          RootViewsSpy rootViewsSpy = (RootViewsSpy) v;
          // A closed spy ends the task at once.
          if
          (((java.util.concurrent.atomic.AtomicBoolean) get(RootViewsSpy.class, rootViewsSpy, "isClosed")).get()) {
              break;
          }
          // Kind-2 adapter around the spy, applied below to the window manager's list of views.
          avatar.assets.FunctionAdapter functionAdapter = new avatar.assets.FunctionAdapter(2, rootViewsSpy);
          try {
              // Either lazy value may be null, for example when the window manager instance or its
              // views field could not be obtained; a null ends the task with nothing changed.
              Object value = ((Lazy) get(WindowManagerSpy.class, null, "windowManagerInstance$delegate")).getValue();
              if (value == null) {
                  break;
              }
              Object value2 = ((Lazy) get(WindowManagerSpy.class, null, "mViewsField$delegate")).getValue();
              if (value2 == null) {
                  break;
              }
              // Reads the current views list, then writes back into the same field the list the
              // adapter returns for it.
              Object o = ((Field) value2).get(value);
              // Forces a NullPointerException on a null list, so it reaches the catch below
              // instead of the adapter.
              o.getClass();
              Object replaced = functionAdapter.invoke((ArrayList) o);
              ((Field) value2).set(value, replaced);
          }
          catch
              (Throwable t) {
              // Any failure, reflective or from the adapter, is only logged as a warning.
              Log.w("WindowManagerSpy", t);
          }
      
        break;

      case 10:
      {
          PostHogSendCachedEventsIntegration flusher = (PostHogSendCachedEventsIntegration) v;
          // All settings used below come from the integration's private config.
          PostHogConfig replaySession = (PostHogConfig) get(PostHogSendCachedEventsIntegration.class, flusher, "config");
          com.posthog.internal.PostHogNetworkStatus networkStatus = replaySession.getNetworkStatus();
          // A null network status means connectivity is not tracked, so flushing goes ahead; only
          // a known disconnect stops it.
          if (networkStatus != null && !networkStatus.isConnected()) {
              replaySession.getLogger().log("Network isn't connected.");
              return;
          }
          String storagePrefix = replaySession.getLegacyStoragePrefix();
          if (storagePrefix == null) {
              return;
          }
          final File file = new File(storagePrefix);
          // The legacy queue is the file <legacy prefix>/<API key>.tmp; if it does not exist there
          // is nothing to flush.
          final File tmpFile = new File(file, replaySession.getApiKey() + ".tmp");
          if (!com.posthog.internal.PostHogUtilsKt.existsSafely(tmpFile, replaySession)) {
              return;
          }
          java.io.Closeable queueFile = null; // the SDK's QueueFile, package-private
          try {
              // Opens the queue file in legacy format through its builder.
              Object builder = PrivateAccess.newInstance("com.posthog.internal.QueueFile$Builder", tmpFile);
              PrivateAccess.call(builder.getClass(), builder, "forceLegacy", true);
              queueFile = (java.io.Closeable) PrivateAccess.call(builder.getClass(), builder, "build");
              // Each pass of this loop sends one batch, until the queue file reports zero entries;
              // a failed send rethrows and ends the loop through the outer catch.
              while ((int) PrivateAccess.call(queueFile.getClass(), queueFile, "size") != 0) {
                  ArrayList list = new ArrayList<>();
                  java.util.Iterator<byte[]> iterator = ((Iterable<byte[]>) queueFile).iterator();
                  // Counts only events that parsed; that many entries are removed from the queue
                  // head after sending.
                  int count = 0;
                  while (iterator.hasNext()) {
                      byte[] bytes = (byte[]) iterator.next();
                      try {
                          ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                          try {
                              com.posthog.internal.PostHogSerializer serializer = replaySession.getSerializer();
                              Charset charset = kotlin.text.Charsets.UTF_8;
                              InputStreamReader reader = new InputStreamReader(stream, charset);
                              BufferedReader bufferedReader = new BufferedReader(reader, 8192);
                              // Each entry is a UTF-8 JSON event read with the SDK's Gson and the
                              // event type token; a null result means the entry held no event.
                              PostHogEvent event = (PostHogEvent) serializer.getGson().fromJson(bufferedReader,
                                      new featureflags.EventTypeToken().type);
                              if (event != null) {
                                  list.add(event);
                                  count++;
                              } else {
                                  invoke(PostHogSendCachedEventsIntegration.class, flusher, "removeFileSafely", new Class<?>[] {java.util.Iterator.class, Throwable.class}, iterator, null);
                              }
                          } catch (Throwable parseError) {
                              // closeFinally closes the stream, adding any close error to
                              // parseError as suppressed, before parseError is rethrown to the
                              // handler below.
                              kotlin.io.CloseableKt.closeFinally(stream, parseError);
                              throw parseError;
                          }
                          stream.close();
                      } catch (Throwable readError) {
                          // An entry that cannot be read or parsed goes with its error to the
                          // integration's removeFileSafely, and the loop moves on to the next
                          // entry.
                          invoke(PostHogSendCachedEventsIntegration.class, flusher, "removeFileSafely", new Class<?>[] {java.util.Iterator.class, Throwable.class}, iterator, readError);
                      }
                      // Caps a batch at maxBatchSize: with a cap of 50 the inner loop stops after
                      // the 50th parsed event, and the rest waits for the next pass.
                      if (list.size() >= replaySession.getMaxBatchSize()) {
                          break;
                      }
                  }
                  // With nothing to send, the outer loop checks the queue size again.
                  if (list.isEmpty()) {
                      continue;
                  }
                  // Deletion is the default, so a successful send, or an error of any other type,
                  // removes the batch.
                  boolean deleteFiles = true;
                  Throwable failure = null;
                  try {
                      ((com.posthog.internal.PostHogApi) get(PostHogSendCachedEventsIntegration.class, flusher, "api")).batch(list);
                  } catch (Throwable error) {
                      failure = error;
                      if (error instanceof com.posthog.internal.PostHogApiError) {
                          // A status of 400 or more removes the batch, so 404 drops it, while a
                          // status below 400 keeps it for a later flush.
                          deleteFiles = ((com.posthog.internal.PostHogApiError) error).getStatusCode() >= 400;
                      } else if (error instanceof IOException) {
                          String message = error.getMessage();
                          // Timeouts, unknown hosts, interrupted I/O and errors whose message is
                          // exactly "Canceled" count as network errors and keep the batch; any
                          // other IOException removes it.
                          boolean networkError = error instanceof SocketTimeoutException
                                  || error instanceof UnknownHostException
                                  || (message != null && message.contentEquals("Canceled"))
                                  || error instanceof InterruptedIOException;
                          deleteFiles = !networkError;
                      }
                  }
                  // Sent entries are removed, and so are failed ones unless the failure may pass on retry.
                  if (deleteFiles && count > 0) {
                      // Removes count entries from the head, so count 3 calls remove three times;
                      // a NoSuchElementException means the queue ran dry, so the temp file itself
                      // is deleted and removal stops early.
                      for (int removed = 1; ; removed++) {
                          try {
                              PrivateAccess.call(queueFile.getClass(), queueFile, "remove");
                          } catch (NoSuchElementException noMoreEntries) {
                              com.posthog.internal.PostHogUtilsKt.deleteSafely(tmpFile, replaySession);
                              break;
                          } catch (Throwable removeError) {
                              // A failed removal is only logged and still counts toward count, so
                              // the loop ends after count attempts.
                              replaySession.getLogger().log("Error deleting file: " + removeError + ".");
                          }
                          if (removed == count) {
                              break;
                          }
                      }
                  }
                  // The failure is rethrown only after any removal, so the outer catch logs it,
                  // closes the file and ends the task.
                  if (failure != null) {
                      throw failure;
                  }
              }
          } catch (Throwable flushError) {
              try {
                  replaySession.getLogger().log("Flushing legacy events failed: " + flushError + ".");
              } finally {
                  // finally closes the queue file even if logging throws.
                  if (queueFile != null) {
                      try {
                          queueFile.close();
                      } catch (Throwable closeError) {
                          // errors on close are ignored
                      }
                  }
              }
              return;
          }
          try {
              // Reached once the queue is empty; close errors are dropped here too.
              queueFile.close();
          } catch (Throwable closeError) {
              // errors on close are ignored
          }
          break;
      }

      case 12:
              MethodChannel.Result result =
              (MethodChannel.Result) v;

              // Answers the method-channel call with notImplemented.
              result.notImplemented();
              break;

          case 8:
       {
           LoggerBatchProcessor logBatch = (LoggerBatchProcessor) v;
           ((ISentryExecutorService) get(LoggerBatchProcessor.class, logBatch, "executorService")).close(((SentryOptions) get(LoggerBatchProcessor.class, logBatch, "options")).getShutdownTimeoutMillis());
           
           break;
       }
       case 22:
                  encoders.AudioEncoder encoder = 
                  (encoders.AudioEncoder) v;
                  // 16-bit PCM samples take 2 bytes per channel.
                  final float bytesPerSample = 16 / 8.0f;
                  final MediaFormat format = encoder.mediaFormat;
                  // mRate is bytes per microsecond, 2 × sample rate × channel count × 1e-6; 44100
                  // Hz stereo gives 2 × 44100 × 2 × 1e-6 = 0.1764.
                  encoder.mRate = bytesPerSample * 
                  format.getInteger("sample-rate") * format.getInteger("channel-count") * 1.0E-6f;
                  MediaCodec codec = null;
                  try {
                      codec = MediaCodec.createByCodecName
                      (encoder.codecName);
                      // Setting the callback before configure puts the codec in asynchronous mode,
                      // with callbacks delivered on the encoder's looper.
                      codec.setCallback(encoder.new AudioRecorderCodecCallback(), new Handler(encoder.getLooper()));
                      // Flag 1 is MediaCodec.CONFIGURE_FLAG_ENCODE, which makes this codec an
                      // encoder.
                      codec.configure(format, null, null, 1);
                      codec.start();
                      app.media.container.EncoderConfig track = encoder.getFormat().openDecoder(encoder.getConfig().getPath());
                      // mCodec and mContainer are set only after every step succeeds, so after a
                      // failure they keep their earlier values.
                      encoder.mCodec = codec;
                      encoder.mContainer = track;
                  }
                  catch (final Exception ex) {
                      // A codec created before the failure is released, then the error goes to the
                      // encoder's onError.
                      if (codec != null) {
                          codec.release();
                      }
                      encoder.onError(ex);
                  }
           
           break;

       case 4:
       {
           NdkScopeObserver ndkObserver = (NdkScopeObserver) v;
           get(NdkScopeObserver.class, ndkObserver, "options").getClass();
           NativeScope.nativeClearAttachments();
           break;
       }

       case 7:
       {
           LoggerBatchProcessor logBatch = (LoggerBatchProcessor) v;
           ((ISentryExecutorService) get(LoggerBatchProcessor.class, logBatch, "executorService")).close(((SentryOptions) get(LoggerBatchProcessor.class, logBatch, "options")).getShutdownTimeoutMillis());
           
           break;
       }

       case 13:
                  CountDownLatch countDownLatch = (CountDownLatch) v;
                  // Releases one count of the latch, waking its waiters when the count reaches
                  // zero.
                  countDownLatch.countDown();
       
           break;

       case 11:
                  ((handlers.CallbackHolder) v).callback.call();
           
           break;

       case 14:
       {
           sync.Countdown timer = (sync.Countdown) v;
           final Object lock = timer.lock;
           // The decrement and the checks happen under the timer's lock, and a cancelled timer is
           // left untouched.
           synchronized (lock) {
               if (!timer.cancelled) {
                   long remaining = timer.remaining;
                   remaining -= 1L;
                   
                   timer.remaining = remaining;
                   // Reaching exactly zero completes the timer, for example when remaining goes
                   // from 1 to 0; a further tick takes it to -1 and records an
                   // IllegalStateException as the error.
                   if (remaining <= 0L) {
                       if (remaining < 0L) {
                           final IllegalStateException ex2 = new IllegalStateException();
                           // Java locks are reentrant, so taking this lock again on the same
                           // thread does not block.
                           synchronized (timer.lock) {
                               timer.error = ex2;
                           }
                       } else {
                           timer.complete();
                       }
                   }
               }
           }
           break;
       }

       case 5:
       {
           // The null owner calls the static lambda method, passing the integration as its only
           // argument.
           invoke(ReplayIntegration.class, null, "finalizePreviousReplay$lambda$11", new Class<?>[] {ReplayIntegration.class}, (ReplayIntegration) v);
           break;
       }

       case 15:
                  callbacks.ResultCallback 
                  resultCallback = (callbacks.ResultCallback) v;
                  
                  resultCallback.onResult(null);
                  break;

              case 16:
              {
                  runners.RunnableHolder holder = (runners.RunnableHolder) v;
                  
                  Runnable runnable = holder.runnable;
                  // Runs the held runnable at most once, since it is cleared afterwards; if it
                  // throws, it stays set.
                  if (runnable != null) {
                      runnable.run();
                      holder.runnable = null;
                  }
                  
                  break;
              }

              case 1:
              {
                  SystemEventsBreadcrumbsIntegration integration = (SystemEventsBreadcrumbsIntegration) v;
                  // Unregisters the breadcrumbs receiver, passing the integration's own options
                  // read from its private field.
                  invoke(SystemEventsBreadcrumbsIntegration.class, integration, "unregisterReceiver", new Class<?>[] {SentryAndroidOptions.class}, get(SystemEventsBreadcrumbsIntegration.class, integration, "options"));

                  break;
              }

              case 2:
                      // uptimeMillis counts from boot and stops during deep sleep; it becomes the
                      // last main-thread execution time.
                      Long uptime = Long.valueOf(
                      SystemClock.uptimeMillis());
                      AnrProfilingIntegration anrProfilingIntegration = (AnrProfilingIntegration) v;
                      set(AnrProfilingIntegration.class, anrProfilingIntegration, "lastMainThreadExecutionTime", 
                      uptime.longValue());
                      break;

              default:
                      ((counters.UsageCounter) v).pending--;
                      break;
                  }
  }

  // The Sentry classes keep the state these tasks touch private; it is reached by reflection.
  private static Object get(Class<?> type, Object owner, String name) {
      try {
          // getDeclaredField finds only fields declared on type itself, not inherited ones; a null
          // owner reads a static field.
          Field field = type.getDeclaredField(name);
          field.setAccessible(true);
          return field.get(owner);
      } catch (ReflectiveOperationException e) {
          // Checked reflection failures, such as a missing field, are rethrown unchecked.
          throw new IllegalStateException(e);
      }
  }

  /**
   * Writes a private field of type on owner; for a primitive field such as a long, value is
   * unboxed.
   */
  private static void set(Class<?> type, Object owner, String name, Object value) {
      try {
          Field field = type.getDeclaredField(name);
          field.setAccessible(true);
          field.set(owner, value);
      } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
      }
  }

  /**
   * Calls a private method chosen by name and exact parameter types; a null owner calls a static
   * method.
   */
  private static Object invoke(Class<?> type, Object owner, String name, Class<?>[] parameterTypes, Object... args) {
      try {
          java.lang.reflect.Method method = type.getDeclaredMethod(name, parameterTypes);
          method.setAccessible(true);
          return method.invoke(owner, args);
      } catch (ReflectiveOperationException e) {
          // This includes InvocationTargetException, so an exception thrown by the called method
          // arrives wrapped twice.
          throw new IllegalStateException(e);
      }
  }
}
