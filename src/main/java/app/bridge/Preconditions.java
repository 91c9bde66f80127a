package app.bridge;

/** Failed checks: each call throws IllegalArgumentException. */
public final class Preconditions {
    /**
     * The private constructor leaves only the static methods usable.
     */
    private Preconditions() {
    }

    /**
     * Every method here throws, so a call never returns normally.
     */
    public static void fail() {
        throw new IllegalArgumentException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
