/*
 * Immutable holder for one long timestamp, fixed at construction.
 */
package app.wrapper;

public final class TimestampHolder {

    public final long timestamp;

    public TimestampHolder(long timestamp) {
        this.timestamp = timestamp;
    }
}
