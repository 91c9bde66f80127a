// Stand-in for Sentry's package-private ANRWatchDog state the minified tree names io.sentry.android.core.a_2: the
// last time the main thread was seen active (B) and whether an ANR was reported since (C).
package io.sentry.android.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class a_2 {
    public volatile long B;
    public final AtomicBoolean C = new AtomicBoolean();
}
