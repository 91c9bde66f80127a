// Stand-in for Play services' SMS retriever result callback binder: completes the task source with the call's status.
package smsretriever;

import android.os.Binder;

import com.google.android.gms.tasks.TaskCompletionSource;

public class SmsResultCallback extends Binder {
    public final TaskCompletionSource taskCompletionSource;

    public SmsResultCallback(TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }
}
