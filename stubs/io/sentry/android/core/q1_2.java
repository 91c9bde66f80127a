// Stand-in for a library-internal holder that the minified tree names io.sentry.android.core.q1_2 (a shrinker name
// with no library identity): a queue node and its link to the next one.
package io.sentry.android.core;

public class q1_2 {
    public q1_2 c;
}
