// Stand-in for a library-internal holder that the minified tree names io.sentry.android.core.n0_2 (a shrinker name
// with no library identity): a node pool, its free list's first node.
package io.sentry.android.core;

public class n0_2 {
    public Object u;
}
