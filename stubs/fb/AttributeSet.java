// Stands in for OpenTelemetry's ArrayBackedAttributes (package-private in opentelemetry-api): attributes as
// sorted key/value pairs, with the key order the builder sorts by.
package fb;

import gb.AttributeKey;

import java.util.Comparator;

public final class AttributeSet {
    public static final Comparator<Object> KEY_ORDER = Comparator.comparing(key -> ((AttributeKey) key).name);

    public final Object[] data;

    public AttributeSet(Object[] data) {
        this.data = data;
    }
}
