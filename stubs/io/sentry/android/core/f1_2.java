// Stand-in for Sentry's AndroidContinuousProfiler state the minified tree names io.sentry.android.core.f1_2: its
// lock (L) and its stop (h); the profiler's fields are private there.
package io.sentry.android.core;

import io.sentry.util.AutoClosableReentrantLock;

public class f1_2 {
    public final AutoClosableReentrantLock L = new AutoClosableReentrantLock();
    public boolean running = true;

    public void h(boolean stop) {
        if (stop) running = false;
    }
}
