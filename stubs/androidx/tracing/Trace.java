// Stand-in for androidx.tracing's Trace (androidx.tracing:tracing, Google's repository, not on Maven Central).
package androidx.tracing;

public final class Trace {
    private Trace() {}

    public static void beginSection(String label) {
        android.os.Trace.beginSection(label.length() <= 127 ? label : label.substring(0, 127));
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
