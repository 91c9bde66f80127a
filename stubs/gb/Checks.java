// Stands in for OpenTelemetry's internal Utils.checkArgument (opentelemetry-api internal).
package gb;

public final class Checks {
    private Checks() {}

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
