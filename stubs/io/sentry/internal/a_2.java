// Stand-in for Sentry's ManifestVersionReader (its fields are private in sentry 8.47) under the minified name the
// tree uses: whether the manifests were read (a), the instance lock (b), the instance (c) and the static lock (d).
package io.sentry.internal;

import io.sentry.util.AutoClosableReentrantLock;

public final class a_2 {
    public static volatile a_2 c;
    public static final AutoClosableReentrantLock d = new AutoClosableReentrantLock();
    public volatile boolean a;
    public final AutoClosableReentrantLock b = new AutoClosableReentrantLock();
}
