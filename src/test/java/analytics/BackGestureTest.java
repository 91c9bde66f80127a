package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.window.BackEvent;

import app.wrapper.ObjectWrapper;

import com.talkino.app.MainActivity;

import io.flutter.plugin.common.StandardMethodCodec;

import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.DartCalls;

@RunWith(RobolectricTestRunner.class)
public class BackGestureTest {
    @Test
    public void backGestureChannelAnswersDartAndMapsBackEvents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList((Object) null), DartCalls.call(activity.getFlutterEngine().getDartExecutor().dartSide(),
                "flutter/backgesture", StandardMethodCodec.INSTANCE, "anything", null));

        Map<?, ?> event = ObjectWrapper.backEventToMap(new BackEvent(10f, 20f, 0.5f, BackEvent.EDGE_RIGHT));
        assertEquals(Arrays.asList(10f, 20f), event.get("touchOffset"));
        assertEquals(0.5f, event.get("progress"));
        assertEquals(BackEvent.EDGE_RIGHT, event.get("swipeEdge"));
        assertNull(ObjectWrapper.backEventToMap(new BackEvent(Float.NaN, 20f, 0f, BackEvent.EDGE_LEFT)).get("touchOffset"));
    }
}
