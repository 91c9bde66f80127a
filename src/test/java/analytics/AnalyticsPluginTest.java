package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.Pair;

import app.analytics.FirebaseAnalyticsHostApi;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.talkino.app.MainActivity;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Plays the Dart side of the Firebase Analytics plugin's host API that MainActivity registers. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsPluginTest {
    /**
     * Building MainActivity runs configureFlutterEngine, which registers the host API channels
     * these calls reach.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(activity);

    private Object call(String method, Object... arguments) throws InterruptedException {
        BlockingQueue<Object> replies = new ArrayBlockingQueue<>(1);
        // The channel index is the method's position in METHODS, the same index MainActivity
        // registers with.
        int index = Arrays.asList(FirebaseAnalyticsHostApi.METHODS).indexOf(method);
        // dartSide sends the message as if it came from Dart.
        new BasicMessageChannel<Object>(activity.getFlutterEngine().getDartExecutor().dartSide(), FirebaseAnalyticsHostApi.channel(index),
                StandardMessageCodec.INSTANCE, null).send(arguments == null ? null : Arrays.asList(arguments),
                reply -> replies.add(reply == null ? "no reply" : reply));
        // Waits at most 5 seconds; if no reply arrives, the call returns null.
        return replies.poll(5, TimeUnit.SECONDS);
    }

    private static Map<String, Object> event(String name, Map<String, Object> parameters) {
        Map<String, Object> event = new HashMap<>();
        event.put("eventName", name);
        event.put("parameters", parameters);
        return event;
    }

    @Test
    public void logsEventsAndSetsUserIdPropertiesAndCollection() throws Exception {
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("level", 3);
        parameters.put("hero", "owl");
        parameters.put("items", List.of(Map.of("id", "sword")));
        // A successful void call replies with a one-element list holding null.
        assertEquals(Arrays.asList((Object) null), call("logEvent", event("level_up", parameters)));
        Pair<String, Bundle> logged = analytics.loggedEvents.get(analytics.loggedEvents.size() - 1);
        assertEquals("level_up", logged.first);
        // The int 3 is stored as a long, so it is read back with getLong.
        assertEquals(3L, logged.second.getLong("level"));
        assertEquals("owl", logged.second.getString("hero"));
        // A list of maps becomes a parcelable list of Bundles.
        assertEquals("sword", ((Bundle) logged.second.getParcelableArrayList("items").get(0)).getString("id"));

        assertEquals(Arrays.asList((Object) null), call("setDefaultEventParameters", Map.of("app", "talkino")));
        // The default parameters set above are added to later events that carry none of their own.
        call("logEvent", event("opened", null));
        assertEquals("talkino", analytics.loggedEvents.get(analytics.loggedEvents.size() - 1).second.getString("app"));

        call("setUserId", "u1");
        assertEquals("u1", analytics.getUserId());
        // A null user id clears the id instead of being refused.
        assertEquals(Arrays.asList((Object) null), call("setUserId", (Object) null));
        assertNull(analytics.getUserId());
        call("setUserProperty", "tier", "gold");
        assertEquals("gold", analytics.userProperties.get("tier"));
        // A null value removes the property key.
        call("setUserProperty", "tier", null);
        assertFalse(analytics.userProperties.containsKey("tier"));
        call("setConsent", Map.of("analyticsStorageConsentGranted", false));
        assertEquals(FirebaseAnalytics.ConsentStatus.DENIED, analytics.consent.get(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE));

        call("setAnalyticsCollectionEnabled", false);
        // With collection off, events are dropped and getAppInstanceId answers null.
        int before = analytics.loggedEvents.size();
        call("logEvent", event("hidden", null));
        assertEquals(before, analytics.loggedEvents.size());
        assertEquals(Arrays.asList((Object) null), call("getAppInstanceId"));
        call("setAnalyticsCollectionEnabled", true);
        assertTrue(analytics.isAnalyticsCollectionEnabled());
    }

    @Test
    public void resetGivesANewAppInstanceIdAndClearsTheUser() throws Exception {
        call("setUserId", "u2");
        Object id = ((List<?>) call("getAppInstanceId")).get(0);
        assertEquals(id, ((List<?>) call("getAppInstanceId")).get(0));
        assertEquals(Arrays.asList((Object) null), call("resetAnalyticsData"));
        assertNull(analytics.getUserId());
        // A reset must give a different app instance id, although repeated reads before it return
        // the same one.
        assertNotEquals(id, ((List<?>) call("getAppInstanceId")).get(0));
        call("logEvent", event("start", null));
        assertTrue(((List<?>) call("getSessionId")).get(0) instanceof Long);
    }

    @Test
    public void failuresComeBackAsPigeonErrors() throws Exception {
        // Failures reply as [code, message, details]; the iOS-only methods answer with the code
        // unimplemented.
        assertEquals(Arrays.asList("unimplemented", "initiateOnDeviceConversionMeasurement is only available on iOS.", null),
                call("initiateOnDeviceConversionMeasurement", Map.of("emailAddress", "a@b.c")));
        assertEquals(Arrays.asList("unimplemented", "logTransaction is only available on iOS.", null), call("logTransaction", "t1"));
        // A byte[] parameter is refused, and the exception's class name comes back as the code.
        List<?> error = (List<?>) call("logEvent", event("bad", Map.of("blob", new byte[] {1})));
        assertEquals("IllegalArgumentException", error.get(0));
        assertTrue(((String) error.get(1)).contains("Unsupported value type: byte[]"));
        // a message without its argument list is refused before any work is queued
        assertEquals("no reply", call("logEvent", (Object[]) null));
    }
}
