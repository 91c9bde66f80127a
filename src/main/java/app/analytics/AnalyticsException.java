/*
 * Unchecked error carrying a code and a message; getMessage returns the stored field because no
 * message is passed to the superclass.
 */
package app.analytics;

public final class AnalyticsException extends RuntimeException {
    public final String code;
    public final String message;

    public AnalyticsException(String code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
