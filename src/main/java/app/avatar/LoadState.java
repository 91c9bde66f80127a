package app.avatar;

/**
 * A connection state: the ProgressState singletons (IDLE = disconnected, DONE = connecting,
 * RUNNING = connected) or Failed.
 */
public abstract class LoadState {
}
