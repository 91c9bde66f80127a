package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.window.BackEvent;

import app.wrapper.ObjectWrapper;

import com.talkino.app.MainActivity;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackGestureTest {
    @Test
    public void backGestureChannelAnswersDartAndMapsBackEvents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Object> replies = new ArrayList<>();
        new MethodChannel(activity.getFlutterEngine().getDartExecutor().dartSide(), "flutter/backgesture", StandardMethodCodec.INSTANCE, null)
                .invokeMethod("anything", null, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        replies.add(result);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        replies.add("error " + message);
                    }

                    @Override
                    public void notImplemented() {
                        replies.add("notImplemented");
                    }
                });
        assertEquals(Arrays.asList((Object) null), replies);

        Map<?, ?> event = ObjectWrapper.backEventToMap(new BackEvent(10f, 20f, 0.5f, BackEvent.EDGE_RIGHT));
        assertEquals(Arrays.asList(10f, 20f), event.get("touchOffset"));
        assertEquals(0.5f, event.get("progress"));
        assertEquals(BackEvent.EDGE_RIGHT, event.get("swipeEdge"));
        assertNull(ObjectWrapper.backEventToMap(new BackEvent(Float.NaN, 20f, 0f, BackEvent.EDGE_LEFT)).get("touchOffset"));
    }
}
