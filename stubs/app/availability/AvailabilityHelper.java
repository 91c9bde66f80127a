// Stand-in for Play services' API availability helper (its internal lifecycle fragment; not served): the
// pending connection result it resolves and the handler of the API manager it reports to (message 3 asks it
// to reconnect once Play services was updated).
package app.availability;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class AvailabilityHelper {
    public final AtomicReference<Object> pendingResult = new AtomicReference<>();
    public final Manager manager = new Manager();

    public static final class Manager {
        public final Handler handler = new Handler(Looper.getMainLooper());
    }
}
