package sentry3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.media.MediaHelper;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundExecutor;
import io.flutter.view.FlutterCallbackInformation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testing.DartCalls;

import java.util.List;

/** The firebase_messaging background engine start (app.replay.view.DispatchRunnable kind 4). */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMessagingTest {
    private final FlutterFirebaseMessagingBackgroundExecutor executor = new FlutterFirebaseMessagingBackgroundExecutor();

    @Before
    public void setUp() {
        // Each test sets the static application context before the executor starts.
        MediaHelper.appContext = RuntimeEnvironment.getApplication();
    }

    /**
     * startBackgroundIsolate posts its work to the main looper. Idling runs that work before the
     * engine is read.
     */
    private FlutterEngine start(long handle) {
        executor.startBackgroundIsolate(handle);
        shadowOf(Looper.getMainLooper()).idle();
        return executor.backgroundFlutterEngine;
    }

    @Test
    public void registeredCallbackRunsAndBackgroundChannelReportsReady() {
        // Handle 41 maps to the dispatcher name and its library path. The running entrypoint is
        // the path, ':' and the name.
        FlutterCallbackInformation.registerCallback(41L, "_firebaseMessagingCallbackDispatcher", "",
                "package:firebase_messaging_platform_interface/src/method_channel/utils/method_channel_messaging.dart");
        FlutterEngine engine = start(41L);
        assertTrue(engine.getDartExecutor().isExecutingDart());
        assertEquals("package:firebase_messaging_platform_interface/src/method_channel/utils/method_channel_messaging.dart"
                + ":_firebaseMessagingCallbackDispatcher", engine.getFlutterJNI().runningEntrypoint);

        // Dart reporting initialized gets the single reply true and marks the dispatcher ready.
        assertEquals(List.of(true), DartCalls.call(engine.getDartExecutor().dartSide(), "plugins.flutter.io/firebase_messaging_background",
                StandardMethodCodec.INSTANCE, "MessagingBackground#initialized", null));
        assertTrue(executor.isCallbackDispatcherReady.get());

        // a second start neither makes a new engine nor runs the callback again
        assertSame(engine, start(41L));
    }

    @Test
    public void unknownHandleLeavesTheEngineUnrun() {
        // Handle 404 was never registered. An engine exists, but no Dart runs and no background
        // channel is set up.
        FlutterEngine engine = start(404L);
        assertFalse(engine.getDartExecutor().isExecutingDart());
        assertNull(engine.getFlutterJNI().runningEntrypoint);
        assertNull(executor.backgroundChannel);
        assertFalse(executor.isCallbackDispatcherReady.get());
    }
}
