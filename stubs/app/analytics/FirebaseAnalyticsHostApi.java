// Stand-in for the firebase_analytics Flutter plugin's pigeon-generated host API (not on Maven Central):
// the message channel of each of the twelve calls (AnalyticsMethodHandler's index); the package-private
// classes below are the plugin's call bodies, which run on FlutterFirebasePlugin.cachedThreadPool and
// complete a task, its completion listener, the reply in pigeon's [result] / [code, message, details] form,
// and the pigeon codec.
package app.analytics;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus;
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalyticsHostApi {
    public static final String[] METHODS = {"logEvent", "setDefaultEventParameters", "getAppInstanceId", "resetAnalyticsData",
            "setConsent", "initiateOnDeviceConversionMeasurement", "logTransaction", "setUserId", "setUserProperty",
            "setAnalyticsCollectionEnabled", "getSessionId", "setSessionTimeoutDuration"};

    public static String channel(int index) {
        return "dev.flutter.pigeon.firebase_analytics_platform_interface.FirebaseAnalyticsHostApi." + METHODS[index];
    }

    static Bundle bundle(Map<?, ?> map) {
        if (map == null) return null;
        Bundle bundle = new Bundle();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value == null || value instanceof String) bundle.putString(key, (String) value);
            else if (value instanceof Integer || value instanceof Long) bundle.putLong(key, ((Number) value).longValue());
            else if (value instanceof Double) bundle.putDouble(key, (Double) value);
            else if (value instanceof Boolean) bundle.putBoolean(key, (Boolean) value);
            else if (value instanceof Map) bundle.putParcelable(key, bundle((Map<?, ?>) value));
            else if (value instanceof List) {
                ArrayList<Bundle> items = new ArrayList<>();
                for (Object item : (List<?>) value) items.add(bundle((Map<?, ?>) item));
                bundle.putParcelableArrayList(key, items);
            } else throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getCanonicalName());
        }
        return bundle;
    }
}

final class AnalyticsImpl extends StandardMessageCodec {
    static final AnalyticsImpl instance = new AnalyticsImpl();
}

/** logEvent (1), setConsent (2), setDefaultEventParameters (the three-argument form). */
final class MapTaskRunnable implements Runnable {
    private final Map<?, ?> map;
    private final FirebaseAnalyticsPlugin plugin;
    private final TaskCompletionSource<Object> source;
    private final int kind;

    MapTaskRunnable(Map<?, ?> map, FirebaseAnalyticsPlugin plugin, TaskCompletionSource<Object> source, int kind) {
        this.map = map;
        this.plugin = plugin;
        this.source = source;
        this.kind = kind;
    }

    MapTaskRunnable(FirebaseAnalyticsPlugin plugin, Map<?, ?> map, TaskCompletionSource<Object> source) {
        this(map, plugin, source, 0);
    }

    @Override
    public void run() {
        try {
            FirebaseAnalytics analytics = plugin.analytics;
            if (kind == 1) {
                analytics.logEvent((String) map.get("eventName"), FirebaseAnalyticsHostApi.bundle((Map<?, ?>) map.get("parameters")));
            } else if (kind == 2) {
                Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
                String[] keys = {"adStorageConsentGranted", "analyticsStorageConsentGranted", "adUserDataConsentGranted", "adPersonalizationSignalsConsentGranted"};
                ConsentType[] types = {ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE, ConsentType.AD_USER_DATA, ConsentType.AD_PERSONALIZATION};
                for (int i = 0; i < keys.length; i++) {
                    Boolean granted = (Boolean) map.get(keys[i]);
                    if (granted != null) consent.put(types[i], granted ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
                }
                analytics.setConsent(consent);
            } else {
                analytics.setDefaultEventParameters(FirebaseAnalyticsHostApi.bundle(map));
            }
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}

/** resetAnalyticsData (0), getAppInstanceId (1), getSessionId (the plugin-first form). */
final class TaskRunnable implements Runnable {
    private final TaskCompletionSource<Object> source;
    private final FirebaseAnalyticsPlugin plugin;
    private final int kind;

    TaskRunnable(TaskCompletionSource<Object> source, FirebaseAnalyticsPlugin plugin, int kind) {
        this.source = source;
        this.plugin = plugin;
        this.kind = kind;
    }

    TaskRunnable(FirebaseAnalyticsPlugin plugin, TaskCompletionSource<Object> source) {
        this(source, plugin, 2);
    }

    @Override
    public void run() {
        try {
            FirebaseAnalytics analytics = plugin.analytics;
            if (kind == 0) {
                analytics.resetAnalyticsData();
                source.setResult(null);
            } else {
                source.setResult(kind == 1 ? Tasks.await(analytics.getAppInstanceId()) : Tasks.await(analytics.getSessionId()));
            }
        } catch (Exception e) {
            source.setException(e);
        }
    }
}

/** setUserProperty(name, value). */
final class StringPairTaskRunnable implements Runnable {
    private final FirebaseAnalyticsPlugin plugin;
    private final String name;
    private final String value;
    private final TaskCompletionSource<Object> source;

    StringPairTaskRunnable(FirebaseAnalyticsPlugin plugin, String name, String value, TaskCompletionSource<Object> source, int kind) {
        this.plugin = plugin;
        this.name = name;
        this.value = value;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            plugin.analytics.setUserProperty(name, value);
            source.setResult(null);
        } catch (Exception e) {
            source.setException(e);
        }
    }
}

/** Hands a finished call's result, or its exception, to the reply. */
final class FirebaseTask implements OnCompleteListener<Object> {
    private final ResultWrapper wrapper;

    FirebaseTask(int kind, FirebaseAnalyticsPlugin plugin, ResultWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onComplete(Task<Object> task) {
        wrapper.invoke(task.isSuccessful() ? task.getResult() : task.getException());
    }
}

final class ResultWrapper {
    private final BasicMessageChannel.Reply<Object> reply;

    ResultWrapper(BasicMessageChannel.Reply<Object> reply, int kind) {
        this.reply = reply;
    }

    void invoke(Object outcome) {
        if (outcome instanceof AnalyticsException) {
            AnalyticsException error = (AnalyticsException) outcome;
            reply.reply(Arrays.asList(error.code, error.message, null));
        } else if (outcome instanceof Throwable) {
            Throwable error = (Throwable) outcome;
            // The details carry only the cause; pigeon's generated error wrapper also appends the
            // stack trace.
            reply.reply(Arrays.asList(error.getClass().getSimpleName(), error.toString(), "Cause: " + error.getCause()));
        } else {
            reply.reply(Arrays.asList(outcome));
        }
    }
}
