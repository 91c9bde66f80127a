/*
 * Exposes wall-clock milliseconds as a function value that callers invoke.
 */
package app.avatar

val ClockMillisRef: () -> Long = System::currentTimeMillis
