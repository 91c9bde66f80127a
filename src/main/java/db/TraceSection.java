package db;

import android.os.Trace;

public abstract class TraceSection implements AutoCloseable {
    /**
     * The name is shortened before it is sanitized and passed to the system trace.
     */
    public static void beginSection(String sectionName) {
        androidx.tracing.Trace.beginSection(truncate(sectionName));
    }

    // Names of 124 characters or more are cut to 124 and end with "..."
    public static String truncate(String sectionName) {
        return sectionName.length() < 124 ? sectionName : sectionName.substring(0, 124).concat("...");
    }
}
