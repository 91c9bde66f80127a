package errors;

import com.google.gson.JsonIOException;

/**
 * Shared throw helpers of the kind-code classes: each call site hands over its message and the value
 * appended to it.
 */
public final class Failures {
    /**
     * Each helper always throws; message and value are joined with no separator, so message must
     * end with its own space or colon.
     */
    public static void withValue(String message, Object value) {
        throw new IllegalArgumentException(message + value);
    }

    public static void withName(String message, String name) {
        throw new IllegalStateException(message + name);
    }

    /**
     * JsonIOException is unchecked, like the other two.
     */
    public static void raise(String message, Object type) {
        throw new JsonIOException(message + type);
    }
}
