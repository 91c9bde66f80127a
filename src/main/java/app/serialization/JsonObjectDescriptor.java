/*
 * Describes a JSON object to kotlinx.serialization as a non-nullable map with string keys and JSON
 * element values, under the JsonObject serial name. Index lookups, element descriptors and
 * per-index checks go to a LinkedHashMapClassDesc built once per instance. Name, kind, counts and
 * annotations are answered directly. A shared INSTANCE is provided.
 */
package app.serialization;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.LinkedHashMapClassDesc;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";

    // Map descriptor that index lookups and element descriptors are forwarded to
    public final LinkedHashMapClassDesc delegate;

    {
        StringSerializer keyType = StringSerializer.INSTANCE;
        KSerializer valueSerializers = JsonElementSerializer.INSTANCE;
        StringSerializer valueType = StringSerializer.INSTANCE;
        // Built from the String and JsonElement descriptors, so the delegate describes string keys
        // and JSON element values.
        delegate = new LinkedHashMapClassDesc(StringSerializer.INSTANCE.getDescriptor(), valueSerializers.getDescriptor());
    }

    public JsonObjectDescriptor() {
    }

    @Override
    public String getSerialName() {
        return SERIAL_NAME;
    }

    @Override
    public boolean isNullable() {
        return false;
    }

    @Override
    public int getElementIndex(String name) {
        return delegate.getElementIndex(name);
    }

    @Override
    public SerialKind getKind() {
        return StructureKind.MAP.INSTANCE;
    }

    @Override
    public int getElementsCount() {
        // Fixed at two, one key element and one value element, matching a map descriptor's layout.
        return 2;
    }

    @Override
    public String getElementName(int index) {
        // Each name is the index as text, so index 1 is named "1".
        return String.valueOf(index);
    }

    @Override
    public List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public List getElementAnnotations(int index) {
        // The delegate is called so it can reject an index it does not accept, but its result is
        // dropped and an empty list is returned.
        delegate.getElementAnnotations(index);
        return EmptyList.INSTANCE;
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return delegate.getElementDescriptor(index);
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean isElementOptional(int index) {
        // The delegate likewise checks the index, and every element is reported as required.
        delegate.isElementOptional(index);
        return false;
    }
}
