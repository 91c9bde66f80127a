// Stand-in for an outlined string-concatenation helper of the minifier: four parts joined.
package common;

public final class StringUtils {
    public static String concat(String first, Object second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
