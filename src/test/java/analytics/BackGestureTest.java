package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.window.BackEvent;

import com.talkino.app.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackGestureTest {
    @Test
    public void backGesturesAndTheBackPressGoToDart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor().dartSide();
        List<Object> calls = new ArrayList<>();
        // Back gestures use the standard codec and navigation uses the JSON codec; each listener
        // needs its channel's codec to decode the calls.
        new MethodChannel(dart, "flutter/backgesture").setMethodCallHandler((call, result) -> calls.add(Arrays.asList(call.method, call.arguments)));
        new MethodChannel(dart, "flutter/navigation", JSONMethodCodec.INSTANCE, null).setMethodCallHandler((call, result) -> calls.add(call.method));
        activity.startBackGesture(new BackEvent(10f, 20f, 0.5f, BackEvent.EDGE_RIGHT));
        // A NaN coordinate means there is no touch point, so touchOffset is sent as null rather
        // than NaN.
        activity.updateBackGestureProgress(new BackEvent(Float.NaN, 20f, 0.75f, BackEvent.EDGE_RIGHT));
        activity.commitBackGesture();
        activity.cancelBackGesture();
        // onBackPressed sends popRoute to Dart instead of finishing the activity, as the last
        // assertion checks.
        activity.onBackPressed();
        // Offsets arrive as doubles: 10f becomes 10.0.
        Map<String, Object> started = Map.of("touchOffset", Arrays.asList(10.0, 20.0), "progress", 0.5, "swipeEdge", BackEvent.EDGE_RIGHT);
        Map<String, Object> progressed = new HashMap<>(Map.of("progress", 0.75, "swipeEdge", BackEvent.EDGE_RIGHT));
        progressed.put("touchOffset", null);
        assertEquals(Arrays.asList(Arrays.asList("startBackGesture", started), Arrays.asList("updateBackGestureProgress", progressed),
                Arrays.asList("commitBackGesture", null), Arrays.asList("cancelBackGesture", null), "popRoute"), calls);
        assertFalse(activity.isFinishing());
    }
}
