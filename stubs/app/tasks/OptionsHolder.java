// Stand-in for two library holders that R8 merged under one name: Firebase Messaging's GmsRpc (package-private;
// not served): the Firebase app, the Play services RPC client and the Firebase installations its token requests
// go through; and (the int constructor) the analytics SDK's buffered replay queue: its config, send queue,
// executor, file buffer and the replay integration (proxy) it reports to, and the move of buffered events into
// the send queue (as the core's replay queue: an event goes through TaggedTask kind 10, the rest to the send
// queue); and OpenTelemetry's SdkMeterProvider component registry as MetricsCollector reads it
// (the meters, under lock).
package app.tasks;

import app.http.BufferFile;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.posthog.PostHogEvent;
import com.posthog.internal.PostHogQueueInterface;
import core.ReplayBase;
import java.util.concurrent.ScheduledExecutorService;
import queue.ReplayManager;

public final class OptionsHolder implements PostHogQueueInterface {
    public final Object app;
    public final Object rpc;
    public final Object installations;
    public ReplayBase session;
    public ReplayManager replayManager;
    public ScheduledExecutorService executor;
    public BufferFile buffer;
    public Object proxy;
    public final Object lock = new Object();
    public final java.util.Set entries = new java.util.LinkedHashSet();

    public OptionsHolder(FirebaseApp app, Object rpc, Object installations) {
        this.app = app;
        this.rpc = rpc;
        this.installations = installations;
    }

    public OptionsHolder(int kind) {
        this(null, null, null);
    }

    /** Moves the buffered events into the send queue, oldest first, and empties the buffer. */
    public void migrateBufferToQueue() throws java.io.IOException {
        synchronized (buffer.lock) {
            for (String name : buffer.entries) {
                java.io.File file = new java.io.File(buffer.file, name);
                try (java.io.Reader reader = new java.io.FileReader(file)) {
                    replayManager.add(session.getSerializer().getGson().fromJson(reader, new featureflags.EventTypeToken().type));
                }
                file.delete();
            }
            buffer.entries.clear();
        }
    }

    @Override
    public void add(PostHogEvent event) {
        executor.execute(new TaggedTask(10, this, event));
    }

    @Override
    public void flush() {
        replayManager.flush();
    }

    @Override
    public void start() {
        replayManager.start();
    }

    @Override
    public void stop() {
        replayManager.stop();
    }

    @Override
    public void clear() {
        replayManager.clear();
    }

    /** A new token for this app from Play services' messaging RPC; Play services is not on this device. */
    Task<String> requestToken() {
        return com.google.android.gms.tasks.Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** The failure of a task that did not succeed (a cancelled one has none of its own). */
    static Exception exceptionOf(Task<?> task) {
        Exception exception = task.getException();
        return exception != null ? exception : new java.util.concurrent.CancellationException("Task is cancelled");
    }
}
