// Stand-in for a library-internal holder that the minified tree names io.sentry.android.core.r1_2 (a shrinker name
// with no library identity): the owner of a node queue.
package io.sentry.android.core;

public class r1_2 {
    public app.tasks.NodeQueue h;
}
