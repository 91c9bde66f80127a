package app.avatar;

/**
 * Three fixed singletons that are compared by identity.
 */
public final class ProgressState extends LoadState {
    public static final ProgressState IDLE = new ProgressState();
    public static final ProgressState RUNNING = new ProgressState();
    public static final ProgressState DONE = new ProgressState();
}
