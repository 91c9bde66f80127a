// Stand-in for Sentry's package-private AppState.LifecycleObserver the minified tree names
// io.sentry.android.core.f0_2: the observer it adds to the process lifecycle.
package io.sentry.android.core;

import androidx.lifecycle.DefaultLifecycleObserver;

public class f0_2 implements DefaultLifecycleObserver {
}
