package sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talkino.app.MainActivity;

import io.flutter.plugin.common.StandardMethodCodec;
import io.sentry.JsonSerializer;
import io.sentry.Sentry;
import io.sentry.SentryEnvelope;
import io.sentry.SentryEnvelopeItem;
import io.sentry.SentryEvent;
import io.sentry.SentryItemType;
import io.sentry.SentryOptions;
import io.sentry.flutter.RecordingTransport;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.DartCalls;

@RunWith(RobolectricTestRunner.class)
public class SentryFlutterPluginTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Plays the Dart side of the sentry_flutter channel. */
    private List<Object> call(String method, Object arguments) {
        return DartCalls.call(activity.getFlutterEngine().getDartExecutor().dartSide(), "sentry_flutter",
                StandardMethodCodec.INSTANCE, method, arguments);
    }

    @Test
    public void initNativeSdkStartsSentryAndCloseNativeSdkStopsIt() {
        // SENT is static and shared across tests, so it is emptied before anything is captured.
        RecordingTransport.SENT.clear();
        assertEquals(List.of(""), call("initNativeSdk", Map.of("dsn", "https://key@sentry.invalid/1", "environment", "test")));
        assertTrue(Sentry.isEnabled());
        Sentry.captureMessage("hello");
        // Waits up to 2000 ms so the captured message reaches the transport before SENT is
        // checked.
        Sentry.flush(2000);
        assertFalse(RecordingTransport.SENT.isEmpty());

        assertEquals(List.of(""), call("closeNativeSdk", null));
        assertFalse(Sentry.isEnabled());
        // Once the SDK is closed, loadContexts answers notImplemented.
        assertEquals(List.of("notImplemented"), call("loadContexts", null));
    }

    @Test
    public void capturedEventsAreTaggedWithTheirOriginByBeforeSend() throws Exception {
        RecordingTransport.SENT.clear();
        call("initNativeSdk", Map.of("dsn", "https://key@sentry.invalid/1"));
        Sentry.captureMessage("tagged");
        Sentry.flush(2000);
        call("closeNativeSdk", null);
        SentryEvent event = null;
        // The last Event item found wins. If none was sent, event stays null and the tag checks
        // fail with a NullPointerException.
        for (SentryEnvelope envelope : RecordingTransport.SENT) {
            for (SentryEnvelopeItem item : envelope.getItems()) {
                // Only Event items are read back. Other item types in the envelopes are skipped.
                if (item.getHeader().getType() == SentryItemType.Event) {
                    event = item.getEvent(new JsonSerializer(new SentryOptions()));
                }
            }
        }
        assertEquals("android", event.getTag("event.origin"));
        assertEquals("java", event.getTag("event.environment"));
    }
}
