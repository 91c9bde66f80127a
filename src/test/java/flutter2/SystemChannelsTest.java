package flutter2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import app.media.player.PlayerDispatcher;

import com.talkino.app.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.DartCalls;

@RunWith(RobolectricTestRunner.class)
public class SystemChannelsTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The engine belongs to this activity, so its channels are the ones the activity registered.
     */
    private final FlutterEngine engine = activity.getFlutterEngine();

    /** Plays the Dart side: calls method on a system channel and returns what came back. */
    private List<Object> call(String channel, MethodCodec codec, String method, Object arguments) {
        return DartCalls.call(engine.getDartExecutor().dartSide(), channel, codec, method, arguments);
    }

    @Test
    public void textInputChannelRunsTheClientItsStateAndRectThroughThePluginAndShowsTheKeyboard() {
        String ch = "flutter/textinput";
        TextInputPlugin plugin = (TextInputPlugin) engine.getTextInputChannel().second;
        Map<String, Object> autofill = Map.of("uniqueIdentifier", "name", "editingValue", PlayerDispatcher.buildEditingState("ab", 2, 2, 0, 2));
        // A successful setClient replies null; its arguments are the client id, then the
        // configuration.
        assertEquals(Arrays.asList((Object) null), call(ch, JSONMethodCodec.INSTANCE, "TextInput.setClient", Arrays.asList(3, Map.of("autofill", autofill))));
        assertEquals("ab", plugin.h.state.text);
        assertEquals(3, plugin.e.b);
        assertTrue(plugin.i);
        assertEquals(Arrays.asList((Object) null), call(ch, JSONMethodCodec.INSTANCE, "TextInput.setEditingState", PlayerDispatcher.buildEditingState("hi", 1, 2, -1, -1)));
        assertEquals("hi", plugin.h.state.text);
        assertFalse(plugin.i);
        // scaled by 2 and moved by (3, 4): the 10 x 5 editable covers (3, 4) to (23, 14)
        List<Integer> transform = List.of(2, 0, 0, 0, 0, 2, 0, 0, 0, 0, 1, 0, 3, 4, 0, 1);
        assertEquals(Arrays.asList((Object) null), call(ch, JSONMethodCodec.INSTANCE, "TextInput.setEditableSizeAndTransform",
                Map.of("width", 10, "height", 5, "transform", transform)));
        assertEquals(new Rect(3, 4, 23, 14), plugin.m);
        assertEquals(Arrays.asList((Object) null), call(ch, JSONMethodCodec.INSTANCE, "TextInput.show", null));
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(imm).isSoftInputVisible());
        // Unknown methods answer notImplemented.
        assertEquals(List.of("notImplemented"), call(ch, JSONMethodCodec.INSTANCE, "TextInput.unknown", null));
        // a setClient whose arguments lack the configuration answers an error
        assertTrue(call(ch, JSONMethodCodec.INSTANCE, "TextInput.setClient", List.of(3)).get(0).toString().startsWith("error "));
    }

    @Test
    public void whatIsTypedInTheViewReachesDartAsTheTreesEditingState() {
        String ch = "flutter/textinput";
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Without a client the view offers no input connection.
        assertNull(view.onCreateInputConnection(new EditorInfo()));
        List<String> updates = new ArrayList<>();
        // This handler plays Dart and records each editing-state update the engine pushes, with
        // client id, text, selection and composing range.
        new MethodChannel(engine.getDartExecutor().dartSide(), ch, JSONMethodCodec.INSTANCE, null).setMethodCallHandler((c, r) -> {
            JSONArray args = (JSONArray) c.arguments;
            JSONObject state = args.optJSONObject(1);
            updates.add(c.method + " " + args.opt(0) + " " + state.opt("text") + " " + state.opt("selectionBase") + "-" + state.opt("selectionExtent")
                    + " " + state.opt("composingBase") + "-" + state.opt("composingExtent"));
        });
        call(ch, JSONMethodCodec.INSTANCE, "TextInput.setClient", Arrays.asList(9, Map.of()));
        // Dart's state, its cursor after "Do", is not echoed back; the first edit starts from its cursor
        call(ch, JSONMethodCodec.INSTANCE, "TextInput.setEditingState", PlayerDispatcher.buildEditingState("Dorud", 2, 2, -1, -1));
        InputConnection connection = view.onCreateInputConnection(new EditorInfo());
        assertEquals(List.of(), updates);
        // "salam" goes in at cursor 2, giving "Dosalamrud" with the cursor at 7; "x" is then
        // composed at 7, giving range 7-8 and cursor 8.
        connection.commitText("salam", 1);
        connection.setComposingText("x", 1);
        assertEquals(List.of("TextInputClient.updateEditingState 9 Dosalamrud 7-7 -1--1",
                "TextInputClient.updateEditingState 9 Dosalamxrud 8-8 7-8"), updates);
        call(ch, JSONMethodCodec.INSTANCE, "TextInput.clearClient", null);
        // After clearClient the view offers no input connection again.
        assertNull(view.onCreateInputConnection(new EditorInfo()));
    }

    @Test
    public void platformViewsChannelCreatesAndDisposesViewsOfRegisteredTypes() {
        String ch = "flutter/platform_views_2";
        List<String> disposed = new ArrayList<>();
        View[] created = new View[1];
        engine.getPlatformViewsController().getRegistry().registerViewFactory("test/view", new PlatformViewFactory(StandardMessageCodec.INSTANCE) {
            @Override
            public PlatformView create(Context context, int viewId, Object args) {
                View view = created[0] = new View(context);
                return new PlatformView() {
                    @Override
                    public View getView() {
                        return view;
                    }

                    @Override
                    public void dispose() {
                        disposed.add(viewId + " " + args);
                    }
                };
            }
        });
        // Creation params travel as StandardMessageCodec bytes, so the factory receives "p"
        // decoded.
        ByteBuffer params = StandardMessageCodec.INSTANCE.encodeMessage("p");
        byte[] bytes = new byte[params.remaining()];
        params.get(bytes);
        assertEquals(List.of(false), call(ch, StandardMethodCodec.INSTANCE, "isSurfaceControlEnabled", null));
        // A view type without a registered factory is refused.
        assertEquals(List.of("error error: Trying to create a platform view of unregistered type: other"),
                call(ch, StandardMethodCodec.INSTANCE, "create", Map.of("id", 7, "viewType", "other")));
        assertEquals(Arrays.asList((Object) null), call(ch, StandardMethodCodec.INSTANCE, "create", Map.of("id", 7, "viewType", "test/view", "params", bytes)));
        // the view stands in the FlutterView, on the activity's window, until it is disposed
        assertSame(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), created[0].getParent());
        assertTrue(created[0].isAttachedToWindow());
        // clearFocus succeeds while the view exists; after dispose the same call fails with an
        // unknown id.
        assertEquals(Arrays.asList((Object) null), call(ch, StandardMethodCodec.INSTANCE, "clearFocus", 7));
        assertEquals(Arrays.asList((Object) null), call(ch, StandardMethodCodec.INSTANCE, "dispose", 7));
        // dispose reaches the PlatformView with its id and decoded params.
        assertEquals(List.of("7 p"), disposed);
        assertFalse(created[0].isAttachedToWindow());
        assertEquals(List.of("error error: Trying to clear focus for an unknown platform view with id: 7"), call(ch, StandardMethodCodec.INSTANCE, "clearFocus", 7));
    }

    @Test
    public void processTextChannelListsActionsAndAnswersWithTheProcessedText() {
        String ch = "flutter/processtext";
        // processTextAction before queryTextActions is refused.
        assertEquals(List.of("error error: Can not process text actions before calling queryTextActions"),
                call(ch, StandardMethodCodec.INSTANCE, "ProcessText.processTextAction", List.of("x", "hello", false)));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.translate";
        info.activityInfo.name = "com.example.translate.Translate";
        info.nonLocalizedLabel = "Translate";
        // One resolver for ACTION_PROCESS_TEXT on text/plain, so the query lists its class name
        // with its label.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), info);
        assertEquals(List.of(Map.of("com.example.translate.Translate", "Translate")), call(ch, StandardMethodCodec.INSTANCE, "ProcessText.queryTextActions", null));

        List<Object> replies = call(ch, StandardMethodCodec.INSTANCE, "ProcessText.processTextAction", List.of("com.example.translate.Translate", "hello", false));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("hello", started.getStringExtra(Intent.EXTRA_PROCESS_TEXT));
        // The reply waits for the activity result, whose processed text becomes the answer.
        assertTrue(replies.isEmpty());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(Intent.EXTRA_PROCESS_TEXT, "HELLO"));
        assertEquals(List.of("HELLO"), replies);
    }
}
