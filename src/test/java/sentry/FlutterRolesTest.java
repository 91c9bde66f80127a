package sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;

import com.talkino.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.systemchannels.PlatformViewsChannel.PlatformViewCreationRequest;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMessageCodec;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.PlatformViewsController2;
import io.sentry.internal.debugmeta.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.DartCalls;

/** b_2's Flutter roles on MainActivity's engine: localization lookups, the activity's key events, platform-view routing. */
@RunWith(RobolectricTestRunner.class)
public class FlutterRolesTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FlutterEngine engine = activity.getFlutterEngine();
    private final BinaryMessenger dart = engine.getDartExecutor().dartSide();

    private Object lookUp(Map<String, Object> arguments) {
        return DartCalls.invoke(dart, "flutter/localization", JSONMethodCodec.INSTANCE, "Localization.getStringResource", arguments);
    }

    @Test
    public void localizationChannelLooksUpStringResources() {
        assertEquals(activity.getString(com.talkino.app.R.string.common_google_play_services_unknown_issue),
                lookUp(Map.of("key", "common_google_play_services_unknown_issue", "locale", "en_US")));
        assertNull(lookUp(Map.of("key", "no_such_string")));
    }

    @Test
    public void activityKeyEventsGoToDartWhoseReplyDecidesWhetherTheyAreHandled() {
        List<String> sent = new ArrayList<>();
        boolean[] handled = {true};
        new BasicMessageChannel<>(dart, "flutter/keyevent", JSONMessageCodec.INSTANCE, null).setMessageHandler((message, reply) -> {
            JSONObject event = (JSONObject) message;
            sent.add(event.optString("type") + " " + event.optString("character") + " " + event.optInt("keyCode"));
            reply.reply(new JSONObject(Map.of("handled", handled[0])));
        });
        List<String> routes = new ArrayList<>();
        new MethodChannel(dart, "flutter/navigation", JSONMethodCodec.INSTANCE, null).setMethodCallHandler((call, result) -> routes.add(call.method));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of(), routes);
        // a back key the framework leaves unhandled goes on to the activity, which pops the route
        handled[0] = false;
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("popRoute"), routes);
        assertEquals(List.of("keydown a 29", "keydown \u0000 4", "keyup \u0000 4", "keydown \u0000 4", "keyup \u0000 4"), sent);
    }

    @Test
    public void platformViewCallsGoToTheControllerHoldingTheView() {
        PlatformViewsController first = engine.getPlatformViewsController();
        first.attach(activity, engine.getRenderer(), engine.getDartExecutor());
        PlatformViewsController2 second = engine.getPlatformViewsController2();
        ((PlatformViewRegistryImpl) first.getRegistry()).registerViewFactory("box", new PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            @Override
            public PlatformView create(Context context, int viewId, Object args) {
                View view = new View(context);
                return new PlatformView() {
                    @Override
                    public View getView() {
                        return view;
                    }

                    @Override
                    public void dispose() {}
                };
            }
        });
        b_2 router = new b_2(2, first, second);
        router.createPlatformView(new PlatformViewCreationRequest(1, "box", View.LAYOUT_DIRECTION_RTL, null));
        router.createForPlatformViewLayer(new PlatformViewCreationRequest(2, "box", View.LAYOUT_DIRECTION_LTR, null));
        assertNotNull(second.getPlatformViewById(1));
        assertNull(first.getPlatformViewById(1));
        assertSame(first.getPlatformViewById(2), router.getPlatformViewById(2));
        assertThrows(IllegalStateException.class, () -> router.setDirection(5, View.LAYOUT_DIRECTION_RTL));
        router.dispose(1);
        assertNull(second.getPlatformViewById(1));
        assertNotNull(first.getPlatformViewById(2));
        router.dispose(2);
        assertNull(router.getPlatformViewById(2));
        assertThrows(IllegalStateException.class,
                () -> router.createPlatformView(new PlatformViewCreationRequest(3, "missing", 0, null)));
    }
}
