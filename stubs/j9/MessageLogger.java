// Stands in for the analytics SDK's logger interface (com.brimelio, the PostHog-based SDK; its Android
// logger is not served) as the minified code calls it: a warning and a debug message.
package j9;

public interface MessageLogger {
    void warn(String message);

    void log(String message);
}
