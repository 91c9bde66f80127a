// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (firebase-messaging, not on Maven Central).
// No messaging server is reached: a registration token is made on this device for the default app,
// kept in the app's preferences until deleted.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static final ScheduledExecutorService SYNC = Executors.newSingleThreadScheduledExecutor();
    private final FirebaseApp app;
    private boolean autoInitEnabled = true;

    FirebaseMessaging(FirebaseApp app) { this.app = app; }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging(FirebaseApp.getInstance());
        return instance;
    }

    public Context getApplicationContext() { return app.getApplicationContext(); }

    private SharedPreferences store() {
        return getApplicationContext().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    private String tokenKey() { return app.getName() + "|T|" + app.getOptions().getGcmSenderId() + "|*"; }

    public synchronized Task<String> getToken() {
        String token = store().getString(tokenKey(), null);
        if (token == null) {
            token = app.getOptions().getGcmSenderId() + ":" + UUID.randomUUID().toString().replace("-", "");
            store().edit().putString(tokenKey(), token).apply();
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> deleteToken() {
        store().edit().remove(tokenKey()).apply();
        return Tasks.forResult(null);
    }

    public boolean isAutoInitEnabled() { return autoInitEnabled; }
    /**
     * Kept only in memory and reset to true per process, unlike the library, which persists the
     * setting.
     */
    public void setAutoInitEnabled(boolean enable) { autoInitEnabled = enable; }

    public static void enqueueTaskWithDelaySeconds(Runnable task, long delaySeconds) {
        SYNC.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
