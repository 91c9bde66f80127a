package handling;

/**
 * Rethrows a checked failure that the caller cannot declare.
 */
public final class ExceptionHandler {
    public static void handle(Exception e) {
        // Wraps rather than rethrows, so callers see a RuntimeException whose cause is e.
        throw new RuntimeException(e);
    }
}
