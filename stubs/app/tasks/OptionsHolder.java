// Stand-in for Firebase Messaging's GmsRpc (package-private; not served): the Firebase app, the Play services
// RPC client and the Firebase installations its token requests go through.
package app.tasks;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

public final class OptionsHolder {
    public final Object app;
    public final Object rpc;
    public final Object installations;

    public OptionsHolder(FirebaseApp app, Object rpc, Object installations) {
        this.app = app;
        this.rpc = rpc;
        this.installations = installations;
    }

    /** The failure of a task that did not succeed (a cancelled one has none of its own). */
    static Exception exceptionOf(Task<?> task) {
        Exception exception = task.getException();
        return exception != null ? exception : new java.util.concurrent.CancellationException("Task is cancelled");
    }
}
