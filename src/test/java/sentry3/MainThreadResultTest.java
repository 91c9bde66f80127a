package sentry3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import channel.MainThreadResult;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** MainThreadResult posts each reply to the main thread in call order (notImplemented through o1_2 kind 12). */
@RunWith(RobolectricTestRunner.class)
public class MainThreadResultTest {
    @Test
    public void repliesFromAnotherThreadReachTheDelegateOnTheMainThreadInOrder() throws Exception {
        List<String> calls = new ArrayList<>();
        MethodChannel.Result delegate = new MethodChannel.Result() {
            private void record(String call) {
                calls.add(call + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other"));
            }

            @Override public void success(Object result) { record("success " + result); }
            @Override public void error(String code, String message, Object details) { record("error " + code); }
            @Override public void notImplemented() { record("notImplemented"); }
        };
        MainThreadResult result = new MainThreadResult(delegate);
        // The replies come from a thread other than main. join makes sure all three were made
        // before calls is checked.
        Thread worker = new Thread(() -> {
            result.notImplemented();
            result.success(7);
            result.error("E1", "failed", null);
        });
        worker.start();
        worker.join();
        // Nothing reaches the delegate until the main looper runs, so the replies are posted, not
        // called directly.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("notImplemented@main", "success 7@main", "error E1@main"), calls);
    }

    @Test
    public void notImplementedWithoutDelegateFailsOnTheCallingThread() {
        // A null delegate fails at once on the calling thread, not later on the main thread.
        assertThrows(NullPointerException.class, () -> new MainThreadResult(null).notImplemented());
    }
}
