// Stand-in for a Sentry Android internal the minified tree names io.sentry.android.core.i_2 (its identity is
// lost): something stopped with g(true), remembered as stopped.
package io.sentry.android.core;

public class i_2 {
    public volatile boolean stopped;

    public void g(boolean stop) {
        stopped = stop;
    }
}
