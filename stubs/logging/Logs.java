// Stand-in for an outlined logging helper: the parts joined into one warning.
package logging;

import android.util.Log;

public final class Logs {
    public static void warn(String... parts) {
        Log.w("FileUtils", String.join("", parts));
    }
}
