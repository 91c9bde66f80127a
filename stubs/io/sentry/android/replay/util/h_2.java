// Stand-in for a minified merged Runnable the tree names io.sentry.android.replay.util.h_2: kind 20 is an OpenTelemetry
// SDK observable callback registration's task, which hands the measurement batch to the callback.
package io.sentry.android.replay.util;

import java.util.function.Consumer;

public final class h_2 implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public h_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        ((Consumer) first).accept(second);
    }
}
