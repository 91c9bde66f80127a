// Stand-in for the analytics SDK's listener of a Firebase Messaging token request (not served), kind 1: a
// token received is handed to the push registration with the Firebase project it belongs to; a failure is
// logged.
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.posthog.PostHogConfig
import io.sentry.internal.debugmeta.b_2
import push.PushTokenCallback

class TokenResultListener(
    private val callback: PushTokenCallback,
    private val projectId: String,
    private val settings: b_2,
    private val kind: Int,
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) callback.onToken(task.result, projectId)
        else (settings.v as PostHogConfig).logger.log("Failed to fetch Firebase push token: ${task.exception}.")
    }
}
