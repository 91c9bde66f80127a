// Stand-in for Sentry's Perfetto profiler state the minified tree names io.sentry.android.core.h1_2: its logger
// (a), lock (e) and the consumer of the pending profiling result (g).
package io.sentry.android.core;

import io.sentry.ILogger;

import java.util.function.Consumer;

public class h1_2 {
    public final ILogger a;
    public final Object e = new Object();
    public Consumer<Object> g;

    public h1_2(ILogger logger) {
        this.a = logger;
    }
}
