package app.avatar;

/**
 * A connection state: the ProgressState singletons (DISCONNECTED, CONNECTING, CONNECTED) or
 * Failed.
 */
public abstract class LoadState {
}
