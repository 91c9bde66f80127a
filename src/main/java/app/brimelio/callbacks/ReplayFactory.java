/*
 * Builds the disk-backed queue that the analytics core uses for either ordinary events or
 * session-replay snapshots. It picks a ReplayQueueConfig by endpoint and wraps it in a
 * ReplayManager that runs on the supplied scheduled executor. For snapshots it also bundles the
 * session, the manager, the executor and a BufferFile into an OptionsHolder, and starts a
 * RunnableTask for it on the executor. It then stores the holder on the session and returns it in
 * place of the bare manager.
 */
package app.brimelio.callbacks;

import app.http.BufferFile;
import app.replay.view.RunnableTask;
import app.serialization.IntegerSupplier;
import com.posthog.PostHogConfig;
import com.posthog.internal.PostHogApi;
import com.posthog.internal.PostHogQueueInterface;
import app.tasks.OptionsHolder;

import app.bridge2.ReplayBufferFactory;

import errors.ReplayErrors;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import featureflags.EventSerializerKt;
import featureflags.ReplayQueueConfig;
import featureflags.SnapshotSerializerKt;

import kotlin.jvm.functions.Function5;

import queue.ReplayEventMapper;
import queue.ReplayManager;
import com.posthog.internal.PostHogApiEndpoint;
import queue.ReplayStorageFactory;

import survey.ReplayCompressor;

import text.Strings;

public final class ReplayFactory
    implements Function5<PostHogConfig, PostHogApi, PostHogApiEndpoint, String, ExecutorService, PostHogQueueInterface> {
  /**
   * Chooses how create behaves; the only constructor sets it to 0, which turns on the snapshot
   * file buffer.
   */
  public final int kind;

  public ReplayFactory() {
    kind = 0;
  }

  /** The core's call for its event (BATCH) and replay (SNAPSHOT) queues, with its own scheduled executors. */
  @Override
  public PostHogQueueInterface invoke(
      PostHogConfig config, PostHogApi api, PostHogApiEndpoint endpoint, String path, ExecutorService executor) {
    // The casts are preconditions: config must be a ReplaySession and the executor a
    // ScheduledExecutorService, or a ClassCastException is thrown before any queue is built.
    return (PostHogQueueInterface) create((ReplaySession) config, api, endpoint, path, (ScheduledExecutorService) executor);
  }

  public Object create(
      ReplaySession value,
      PostHogApi channel,
      PostHogApiEndpoint mode,
      Object storagePath,
      ScheduledExecutorService executor) {

    var brimelio = value;

    String path = (String) storagePath;

    // Queue configuration for the given replay mode.
    ReplayQueueConfig queueConfig;
    // Branches on the endpoint's ordinal: 0 builds the events configuration and 1 the snapshots
    // one, with the storage path passed through unchanged and possibly null.
    switch (mode.ordinal()) {
      // Events mode ends with no afterSend (null), where snapshots mode passes a ReplayCompressor
      // in that slot.
      case 0 ->
          queueConfig =
              new ReplayQueueConfig(
                  "events",
                  path,
                  new IntegerSupplier(18),
                  new IntegerSupplier(20),
                  new IntegerSupplier(21),
                  new IntegerSupplier(22),
                  new ReplayEventMapper(brimelio, 1),
                  new ReplayBufferFactory(brimelio, 16),
                  new IntegerSupplier(23),
                  new ReplayStorageFactory(channel, 1),
                  EventSerializerKt.getEventSerializer(),
                  new IntegerSupplier(24),
                  null);
      case 1 ->
          queueConfig =
              new ReplayQueueConfig(
                  "snapshots",
                  path,
                  new IntegerSupplier(29),
                  new IntegerSupplier(13),
                  new IntegerSupplier(14),
                  new IntegerSupplier(15),
                  new ReplayEventMapper(brimelio, 0),
                  new ReplayBufferFactory(brimelio, 15),
                  new IntegerSupplier(16),
                  new ReplayStorageFactory(channel, 0),
                  SnapshotSerializerKt.getSnapshotSerializer(),
                  new IntegerSupplier(17),
                  new ReplayCompressor(8));
      // Any other endpoint is reported through ReplayErrors.unreachable; if that call returns,
      // create yields null and no manager is built.
      default -> {
        ReplayErrors.unreachable();
        return null;
      }
    }

    ReplayManager replayManager = new ReplayManager(brimelio, queueConfig, executor);

    // The default kind additionally buffers snapshots in a file.
    if (kind == 0 && mode == PostHogApiEndpoint.SNAPSHOT) {
      var segmentDate = brimelio.segmentDate;

      // Fails fast on a null executor, before the holder is filled in or any task is scheduled.
      executor.getClass(); // throws NPE

      var manager = new OptionsHolder(0);

      manager.session = brimelio;
      manager.replayManager = replayManager;
      manager.executor = executor;

      if (path != null) {
        new File(path, segmentDate);
      }

      // With a path the buffer lives in "<path>-buffer/<segmentDate>"; without one it goes to
      // tmpdir under "brimelio-replay-buffer/<segmentDate>".
      var file =
          path != null
              ? new File(path.concat("-buffer"), segmentDate)
              : new File(
                  System.getProperty("java.io.tmpdir"),
                  Strings.concat("brimelio-replay-buffer/", segmentDate));

      // Each call gets a fresh, empty entry list and its own lock object, so buffers of different
      // sessions share no state.
      var bufferWriter = new BufferFile();

      bufferWriter.session = brimelio;
      bufferWriter.file = file;
      bufferWriter.entries = new ArrayList<>();
      bufferWriter.lock = new Object();

      manager.buffer = bufferWriter;

      var r = new RunnableTask(manager, 1);

      // Scheduling may be rejected, for example by a shut-down executor; the error is swallowed,
      // so the holder is still stored and returned without its task running.
      try {
        executor.execute(r);
      } catch (Throwable ignored) { }

      // The session keeps the holder so other code can reach the snapshot buffer, and the core
      // receives the holder rather than replayManager as its snapshot queue.
      brimelio.bufferWriter = manager;

      return manager;
    }

    return replayManager;
  }
}
