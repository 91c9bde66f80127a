// Stand-in for two library holders that R8 merged under one name: Firebase Messaging's GmsRpc (package-private;
// not served): the Firebase app, the Play services RPC client and the Firebase installations its token requests
// go through; and (the int constructor) the analytics SDK's buffered replay queue: its config, send queue,
// executor and file buffer; and OpenTelemetry's SdkMeterProvider component registry as MetricsCollector reads it
// (the meters, under lock).
package app.tasks;

import app.http.BufferFile;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import core.ReplayBase;
import java.util.concurrent.ScheduledExecutorService;
import queue.ReplayManager;

public final class OptionsHolder {
    public final Object app;
    public final Object rpc;
    public final Object installations;
    public ReplayBase session;
    public ReplayManager replayManager;
    public ScheduledExecutorService executor;
    public BufferFile buffer;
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
