// Stand-in for an unidentified minified Sentry transport class: TypedHolder kind 14 holds a new one and reads
// nothing from it.
package io.sentry.transport;

public final class n_2 {}
