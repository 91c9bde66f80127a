package app.analytics;

import android.support.v4.media.session.b_2;

import app.view.AnimationTransition;

import com.google.firebase.messaging.FirebaseMessaging;

import i6.j_2;

import io.flutter.plugins.firebase.core.FlutterFirebasePluginRegistry;

import java.util.AbstractMap;
import java.util.HashMap;

/**
 * Completes the given source according to mode. Every mode except 2 and 3 turns a thrown exception
 * into a failed completion.
 */
public final class PluginTaskRunnable implements Runnable {
    public final j_2 callback;
    public final int mode;

    /**
     * The first argument is ignored; this constructor always selects mode 4.
     */
    public PluginTaskRunnable(ua.g_2 unused, j_2 callback) {
        this.mode = 4;
        this.callback = callback;
    }

    public PluginTaskRunnable(int mode, j_2 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                j_2 taskCompletionSource1 = this.callback;
                try {
                    // Mode 0 succeeds with an empty map, and mode 1 succeeds with null.
                    taskCompletionSource1.b(new HashMap());
                } catch (Exception e2) {
                    taskCompletionSource1.a(e2);
                }
                break;
            case 1:
                j_2 taskCompletionSource2 = this.callback;
                try {
                    taskCompletionSource2.b(null);
                } catch (Exception e4) {
                    taskCompletionSource2.a(e4);
                }
                break;
            case 2:
                FlutterFirebasePluginRegistry.a(this.callback);
                break;
            case 3:
                // There is no try here, so an exception escapes run() instead of failing the
                // source.
                this.callback.b(null);
                break;
            case 4:
                j_2 taskCompletionSource4 = this.callback;
                try {
                    FirebaseMessaging messaging = FirebaseMessaging.d();
                    String token = (String) b_2.a(messaging.g());
                    AbstractMap map = new AnimationTransition(0);
                    // The result map holds one entry, under the key "token".
                    map.put("token", token);
                    taskCompletionSource4.b(map);
                } catch (Exception e3) {
                    taskCompletionSource4.a(e3);
                }
                break;
            default:
                // Any mode other than 0 to 4 lands here.
                j_2 taskCompletionSource5 = this.callback;
                try {
                    b_2.a(FirebaseMessaging.d().b());
                    taskCompletionSource5.b(null);
                } catch (Exception e5) {
                    taskCompletionSource5.a(e5);
                }
                break;
        }
    }
}
