// Stand-in for Play services measurement's log (not served): its error channel (z), to android.util.Log.
package e6;

import android.util.Log;

public final class t0_2 {
    public final Channel z = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void c(String message, Object value) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
