// Stand-in for Play services measurement's log-event task (not served): logs the event on the service it was
// handed by the interceptor.
package e6;

import android.os.Bundle;

import app.bridge.MultiHandler;

public final class u1_2 implements Runnable {
    private final MultiHandler interceptor;
    private final String appId;
    private final String name;
    private final Bundle params;

    public u1_2(MultiHandler interceptor, String appId, String name, Bundle params) {
        this.interceptor = interceptor;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((l4_2) interceptor.target).logEvent(appId, name, params);
    }
}
