package media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import executor.MainThreadExecutor;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {
    @Test
    public void mainThreadExecutorPostsInOrderToTheMainLooper() throws Exception {
        List<String> ran = new ArrayList<>();
        Thread worker = new Thread(() -> {
            MainThreadExecutor.INSTANCE.execute(() -> ran.add("a" + (Looper.myLooper() == Looper.getMainLooper())));
            MainThreadExecutor.INSTANCE.execute(() -> ran.add("b"));
        });
        worker.start();
        worker.join();
        // Tasks are posted, not run on the calling thread: nothing has run while the main looper
        // sits idle.
        assertEquals(List.of(), ran);
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, both ran in posting order, the first one on the main looper.
        assertEquals(List.of("atrue", "b"), ran);
    }
}
