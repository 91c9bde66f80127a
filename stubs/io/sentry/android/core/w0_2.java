// Stand-in for the end-session task of Sentry's package-private LifecycleWatcher the minified tree names
// io.sentry.android.core.w0_2: its scopes (y) and whether session tracking is on (z).
package io.sentry.android.core;

import io.sentry.IScopes;

public class w0_2 {
    public final IScopes y;
    public final boolean z;

    public w0_2(IScopes scopes, boolean enableSessionTracking) {
        this.y = scopes;
        this.z = enableSessionTracking;
    }
}
