/*
 * Settles a TaskCompletionSource in one fixed way chosen by mode: an empty map, a null result, a
 * hand-off to FlutterFirebasePluginRegistry's core reinitialization, a messaging token in a map,
 * or token deletion. Failures in the guarded modes go to setException, so the task fails rather
 * than the pool thread throwing. Tasks.await blocks and throws when called on the main thread, so
 * run() belongs on a background executor.
 */
package app.analytics;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.HashMap;

public final class PluginTaskRunnable implements Runnable {
    public final TaskCompletionSource callback;
    public final int mode;

    /**
     * The first argument is ignored; this constructor always selects mode 4, which fetches the
     * messaging token.
     */
    public PluginTaskRunnable(Object unused, TaskCompletionSource callback) {
        this.mode = 4;
        this.callback = callback;
    }

    public PluginTaskRunnable(int mode, TaskCompletionSource callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TaskCompletionSource taskCompletionSource1 = this.callback;
                try {
                    taskCompletionSource1.setResult(new HashMap());
                } catch (Exception e2) {
                    taskCompletionSource1.setException(e2);
                }
                break;
            case 1:
                TaskCompletionSource taskCompletionSource2 = this.callback;
                try {
                    taskCompletionSource2.setResult(null);
                } catch (Exception e4) {
                    taskCompletionSource2.setException(e4);
                }
                break;
            case 2:
                FlutterFirebasePluginRegistry.didReinitializeFirebaseCore(this.callback);
                break;
            case 3:
                this.callback.setResult(null);
                break;
            case 4:
                TaskCompletionSource taskCompletionSource4 = this.callback;
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    // Blocks until the token task finishes; a failed token task makes await throw,
                    // and that exception goes to setException.
                    String token = (String) Tasks.await(messaging.getToken());
                    HashMap map = new HashMap();
                    // The result is a one-entry map keyed by "token".
                    map.put("token", token);
                    taskCompletionSource4.setResult(map);
                } catch (Exception e3) {
                    taskCompletionSource4.setException(e3);
                }
                break;
            // Any mode outside 0 to 4, such as 5 or a negative value, deletes the token and
            // completes with null once deletion finishes.
            default:
                TaskCompletionSource taskCompletionSource5 = this.callback;
                try {
                    Tasks.await(FirebaseMessaging.getInstance().deleteToken());
                    taskCompletionSource5.setResult(null);
                } catch (Exception e5) {
                    taskCompletionSource5.setException(e5);
                }
                break;
        }
    }
}
