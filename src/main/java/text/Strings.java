package text;

/**
 * Shared string-building helpers of the kind-code classes.
 */
public final class Strings {
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Returns the whole builder's text, not only what was appended.
     */
    public static String appendAll(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
