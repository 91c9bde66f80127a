package problems;

/**
 * Shared throw helpers of the kind-code classes: each call site hands over its message.
 */
public final class Problems {
    /**
     * Each helper always throws; callers never continue past the call.
     */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    public static void failUnexpected() {
        throw new IllegalStateException();
    }
}
