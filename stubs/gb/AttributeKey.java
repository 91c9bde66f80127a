// Stands in for OpenTelemetry's InternalAttributeKeyImpl (internal to opentelemetry-api): a typed key name.
package gb;

import io.opentelemetry.api.common.AttributeType;

/**
 * Equality is identity here; OpenTelemetry's key is equal by type and name.
 */
public final class AttributeKey {
    public final AttributeType type;
    public final String name;

    private AttributeKey(AttributeType type, String name) {
        this.type = type;
        this.name = name;
    }

    public static AttributeKey create(AttributeType type, String name) {
        return new AttributeKey(type, name == null ? "" : name);
    }
}
