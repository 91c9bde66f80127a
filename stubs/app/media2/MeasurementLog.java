// Stand-in for Play services measurement's log: the warning channel, to android.util.Log.
package app.media2;

import android.util.Log;

public class MeasurementLog {
    public final Channel warning = new Channel(Log.WARN);

    public static Object safeArg(Object value) {
        return value;
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log2(String message, Object first, Object second) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void log3(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
        }
    }
}
