package flutter3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.bridge.MultiHandler;

import com.talkino.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.DartCalls;

/**
 * Plays the Dart side of the engine inside a real MainActivity, so each call takes the same route
 * a Flutter app's call would.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemChannelsTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FlutterEngine engine = activity.getFlutterEngine();
    private final BinaryMessenger dart = engine.getDartExecutor().dartSide();

    /** Plays the Dart side: calls method on a channel and returns what came back. */
    private List<Object> call(String channel, MethodCodec codec, String method, Object arguments) {
        return DartCalls.call(dart, channel, codec, method, arguments);
    }

    @Test
    public void sensitiveContentChannelSetsAndReadsTheFlutterViewsSensitivity() {
        String ch = "flutter/sensitivecontent";
        StandardMethodCodec codec = StandardMethodCodec.INSTANCE;
        // The Flutter view is the first child of the content frame; its sensitivity is what the
        // channel reads and writes.
        View flutterView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(List.of(true), call(ch, codec, "SensitiveContent.isSupported", null));
        // Arguments are the view id and the sensitivity value; a success comes back as a single
        // null.
        assertEquals(Arrays.asList((Object) null), call(ch, codec, "SensitiveContent.setContentSensitivity", List.of(0, 1)));
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, flutterView.getContentSensitivity());
        assertEquals(List.of(View.CONTENT_SENSITIVITY_SENSITIVE), call(ch, codec, "SensitiveContent.getContentSensitivity", 0));
        // An unaccepted value comes back as an error reply, seen here as text starting with "error
        // ".
        assertTrue(call(ch, codec, "SensitiveContent.setContentSensitivity", List.of(0, 3)).get(0).toString().startsWith("error "));
        // The rejected call leaves the earlier sensitivity in place.
        assertEquals(List.of(View.CONTENT_SENSITIVITY_SENSITIVE), call(ch, codec, "SensitiveContent.getContentSensitivity", 0));
    }

    @Test
    public void navigationChannelAnswersDartAndCarriesRoutesToIt() {
        List<Object> routes = new ArrayList<>();
        // Records what the platform sends to Dart as the method and arguments joined by a space.
        new MethodChannel(dart, "flutter/navigation", JSONMethodCodec.INSTANCE, null).setMethodCallHandler((call, result) -> routes.add(call.method + " " + call.arguments));
        ((MethodChannel) engine.getNavigationChannel().getTarget()).invokeMethod("pushRoute", "/settings");
        assertEquals(List.of("pushRoute /settings"), routes);
        // A route update from Dart is acknowledged with a null success.
        assertEquals(Arrays.asList((Object) null), call("flutter/navigation", JSONMethodCodec.INSTANCE, "routeUpdated", Map.of("location", "/settings")));
    }

    @Test
    public void spellCheckChannelAnswersEveryCall() {
        // no spell checker service runs under Robolectric, so the request is answered with an error
        assertEquals(List.of("error error: No spell checker session is available."),
                call("flutter/spellcheck", StandardMethodCodec.INSTANCE, "SpellCheck.initiateSpellCheck", List.of("en-US", "helo wrld")));
        // Unknown methods get notImplemented instead of going unanswered.
        assertEquals(List.of("notImplemented"), call("flutter/spellcheck", StandardMethodCodec.INSTANCE, "SpellCheck.other", null));
    }

    @Test
    public void videoPlayerSendsTheInitializedEventToItsEventChannel() {
        String ch = "flutter.io/videoPlayer/videoEvents0";
        List<Object> events = new ArrayList<>();
        // Events arrive as success envelopes, so each raw message is decoded as one.
        dart.setMessageHandler(ch, (message, reply) -> events.add(StandardMethodCodec.INSTANCE.decodeEnvelope(message)));
        EventChannel.EventSink[] sink = new EventChannel.EventSink[1];
        new EventChannel(engine.getDartExecutor(), ch).setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                sink[0] = events;
            }

            @Override
            public void onCancel(Object arguments) {}
        });
        // The listen call from Dart runs onListen, which fills sink[0]; without it the player
        // would get a null sink.
        new MethodChannel(dart, ch).invokeMethod("listen", null);
        MultiHandler player = new MultiHandler(2, sink[0]);
        player.sendInitialized(640, 360, 5000L, 90);
        // A rotation of 0 is left out of the event map, while 90 is sent.
        player.sendInitialized(640, 360, 5000L, 0);
        assertEquals(List.of(
                Map.of("event", "initialized", "width", 640, "height", 360, "duration", 5000L, "rotationCorrection", 90),
                Map.of("event", "initialized", "width", 640, "height", 360, "duration", 5000L)), events);
    }
}
