// Stand-in for Firebase's FirebaseApp (firebase-common, Google's repository, not on Maven Central):
// a registry of named apps holding their options; no Google service is reached.
package com.google.firebase;

import android.content.Context;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> INSTANCES = new LinkedHashMap<>();

    private final Context applicationContext;
    private final String name;
    private final FirebaseOptions options;
    private final AtomicBoolean deleted = new AtomicBoolean();

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.applicationContext = context;
        this.name = name;
        this.options = options;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        return initializeApp(context, options, DEFAULT_APP_NAME);
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
        String key = name.trim();
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        synchronized (INSTANCES) {
            if (INSTANCES.containsKey(key)) throw new IllegalStateException("FirebaseApp name " + key + " already exists!");
            FirebaseApp firebaseApp = new FirebaseApp(app, key, options);
            INSTANCES.put(key, firebaseApp);
            return firebaseApp;
        }
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (INSTANCES) {
            FirebaseApp app = INSTANCES.get(name.trim());
            if (app == null) throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist. ");
            return app;
        }
    }

    public static List<FirebaseApp> getApps(Context context) {
        synchronized (INSTANCES) {
            return new ArrayList<>(INSTANCES.values());
        }
    }

    public Context getApplicationContext() { checkNotDeleted(); return applicationContext; }
    public String getName() { checkNotDeleted(); return name; }
    public FirebaseOptions getOptions() { checkNotDeleted(); return options; }

    public void delete() {
        if (deleted.compareAndSet(false, true)) {
            synchronized (INSTANCES) {
                INSTANCES.remove(name);
            }
        }
    }

    private void checkNotDeleted() {
        if (deleted.get()) throw new IllegalStateException("FirebaseApp was deleted");
    }
}
