// Stand-in for androidx.loader's AsyncTaskLoader.LoadTask as its finish step reads it: whether it was cancelled
// (alive), its status, and the loader it belongs to (onEvent) with the pending and current tasks and the data sink.
package loader;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LifecycleHandle {
    public final AtomicBoolean alive = new AtomicBoolean();
    public int status = 1;
    public final Loader onEvent;

    public LifecycleHandle(Loader onEvent) {
        this.onEvent = onEvent;
    }

    public static class Loader {
        public LifecycleHandle pending;
        public LifecycleHandle current;
        public boolean isDestroyed;
        public Data liveData;

        public void runPending() {
        }
    }

    public static class Data {
        public Object value;

        public void setValue(Object value) {
            this.value = value;
        }

        public void postValue(Object value) {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
        }
    }
}
