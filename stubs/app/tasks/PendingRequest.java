// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (package-private): an intent for the
// messaging service and the task completed when the service is done with it.
package app.tasks;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

final class PendingRequest {
    final Intent intent;
    final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    PendingRequest(Intent intent) {
        this.intent = intent;
    }
}
