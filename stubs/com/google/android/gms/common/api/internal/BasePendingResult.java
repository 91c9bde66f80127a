// Stand-in for Google Play services' BasePendingResult: a result set once, or a failed one forced in its place.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

public abstract class BasePendingResult<R> {
    private R result;

    protected abstract R createFailedResult(Status status);

    public final synchronized void forceFailureUnlessReady(Status status) {
        if (result == null) {
            // This only stores the failed result; the real one also delivers it to waiting
            // callbacks.
            result = createFailedResult(status);
        }
    }
}
