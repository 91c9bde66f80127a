// Stand-in for a library-internal holder that the minified tree names sync.Countdown (its identity is lost): a count
// that completes at zero; the failure recorded when it goes below zero.
package sync;

public abstract class Countdown {
    public final Object lock = new Object();
    public boolean cancelled;
    public long remaining;
    public Exception error;

    public abstract void complete();
}
