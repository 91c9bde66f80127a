/*
 * Three shared connection-state instances that compare by identity, since no equals is defined.
 */
package app.avatar;

public final class ProgressState extends LoadState {
    public static final ProgressState DISCONNECTED = new ProgressState();
    public static final ProgressState CONNECTED = new ProgressState();
    public static final ProgressState CONNECTING = new ProgressState();
}
