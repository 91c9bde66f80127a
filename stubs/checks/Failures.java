// Stand-in for an outlined throw helper: fails with the given message.
package checks;

public final class Failures {
    public static void fail(String message) {
        throw new NullPointerException(message);
    }
}
