// Stand-in for a library-internal holder that the minified tree names io.sentry.internal.modules.e_2 (a shrinker name
// with no library identity).
package io.sentry.internal.modules;

public interface e_2 {
    void a();
}
