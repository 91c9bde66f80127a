/*
 * Reads and writes a BackgroundResource as a one-element structure whose only element, "resource",
 * is handled by ResourceSerializer. The static instance and descriptor are created once and shared
 * by every caller, including the companion's serializer(). Decoding loops over element indices
 * until the end marker and then constructs the object, and encoding always emits the element.
 */
package avatar.assets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BackgroundResourceSerializer implements GeneratedSerializer<BackgroundResource> {
    /**
     * Must stay declared above the static block, because static initializers run top to bottom and
     * the descriptor receives this already-built instance.
     */
    public static final BackgroundResourceSerializer instance = new BackgroundResourceSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ai.vallavex.jalrodor.assets.CharacterMeta.BackgroundResource", instance, 1);
        // This is element index 0, and the element count of 1 given to the descriptor must match
        // the number of addElement calls.
        serialDescriptor.addElement("resource", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final BackgroundResource deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean running = true;
        int i = 0;
        Resource resource = null;

        while (running) {
            int index = composite.decodeElementIndex(desc);
            // -1 ends the loop, and an index above 0 means the input has a field this type does
            // not declare, so the loop throws.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                resource = (Resource) composite.decodeSerializableElement(desc, 0, ResourceSerializer.INSTANCE, resource);
                i |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        return new BackgroundResource(resource);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order follows the element indices, so position 0 is the serializer for
        // "resource".
        return new KSerializer[]{ ResourceSerializer.INSTANCE };
    }

    @Override
    public final void serialize(Encoder encoder, BackgroundResource value) {
        BackgroundResource obj = (BackgroundResource) value;

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, ResourceSerializer.INSTANCE, obj.getResource());
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
