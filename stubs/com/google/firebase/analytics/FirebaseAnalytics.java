// Stand-in for Firebase Analytics' FirebaseAnalytics (firebase-analytics / play-services-measurement, not on
// Maven Central). No measurement service is reached: the instance keeps the state the calls set, and records
// the events logged while collection is enabled.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    private static FirebaseAnalytics instance;

    private final Context context;
    private boolean collectionEnabled = true;
    private String userId;
    private long sessionTimeoutMillis = 1800000L;
    private Long sessionId;
    private Bundle defaultEventParameters;
    public final Map<String, String> userProperties = new HashMap<>();
    public final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    public final List<Pair<String, Bundle>> loggedEvents = new ArrayList<>();

    private FirebaseAnalytics(Context context) { this.context = context; }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics(context.getApplicationContext());
        return instance;
    }

    public synchronized boolean isAnalyticsCollectionEnabled() { return collectionEnabled; }
    public synchronized String getUserId() { return userId; }

    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) { collectionEnabled = enabled; }

    public synchronized void setUserId(String id) { userId = id; }

    public synchronized void setUserProperty(String name, String value) {
        if (value == null) userProperties.remove(name); else userProperties.put(name, value);
    }

    public synchronized void setDefaultEventParameters(Bundle parameters) { defaultEventParameters = parameters; }

    public synchronized void setConsent(Map<ConsentType, ConsentStatus> settings) { consent.putAll(settings); }

    public synchronized void setSessionTimeoutDuration(long milliseconds) { sessionTimeoutMillis = milliseconds; }

    public synchronized void logEvent(String name, Bundle params) {
        if (!collectionEnabled) return;
        Bundle all = defaultEventParameters == null ? new Bundle() : new Bundle(defaultEventParameters);
        if (params != null) all.putAll(params);
        // The session id is set at the first event and never renewed; Firebase starts a new
        // session after the timeout of inactivity.
        if (sessionId == null) sessionId = System.currentTimeMillis() / 1000;
        loggedEvents.add(Pair.create(name, all));
    }

    public synchronized void resetAnalyticsData() {
        userId = null;
        userProperties.clear();
        loggedEvents.clear();
        sessionId = null;
        context.getSharedPreferences("com.google.firebase.analytics", Context.MODE_PRIVATE).edit().clear().apply();
    }

    public synchronized Task<String> getAppInstanceId() {
        android.content.SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.analytics", Context.MODE_PRIVATE);
        String id = prefs.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("app_instance_id", id).apply();
        }
        return Tasks.forResult(collectionEnabled ? id : null);
    }

    public synchronized Task<Long> getSessionId() { return Tasks.forResult(collectionEnabled ? sessionId : null); }
}
