// Stand-in for Google Play services' Preconditions.checkNotNull.
package gmsapi;

public final class Require {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
