/*
 * Encodes and decodes CustomAnimationResource as a two-element structure: a string name at index 0
 * and a Resource at index 1, handled by ResourceSerializer. A single static descriptor, built in
 * the static initializer with both elements required, is shared by serialize, deserialize and
 * getDescriptor. childSerializers lists the element serializers in the same index order. Decoding
 * reads whatever element indices the decoder reports until it signals the end of the structure.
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

/**
 * Serializer for [CharacterMeta.CustomAnimationResource].
 */
public final class CustomAnimationResourceSerializer
        implements GeneratedSerializer<CustomAnimationResource> {
    public static final CustomAnimationResourceSerializer INSTANCE = new CustomAnimationResourceSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices: the name serializer first, then
        // the resource serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, ResourceSerializer.INSTANCE};
    }

    @Override
    public final CustomAnimationResource deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = CustomAnimationResourceSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were read
        int presentMask = 0;
        String name = null;
        Resource resource = null;
        boolean reading = true;

        while (reading) {
            // The decoder returns -1 when no elements remain. Any index other than 0 or 1 raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    presentMask |= 1;
                    break;
                case 1:
                    // The previously decoded resource is passed in, so a repeated element is
                    // decoded with the earlier value as its previous value.
                    resource = (Resource) input.decodeSerializableElement(descriptor, 1, ResourceSerializer.INSTANCE, resource);
                    presentMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // An element missing from the input reaches the constructor as null, because its local
        // keeps its initial value.
        return new CustomAnimationResource(name, resource);
    }

    @Override
    public final void serialize(Encoder encoder, CustomAnimationResource o) {
        CustomAnimationResource value = (CustomAnimationResource) o;
        PluginGeneratedSerialDescriptor descriptor = CustomAnimationResourceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both elements are always written, in descriptor order, between one beginStructure and
        // endStructure pair.
        output.encodeStringElement(descriptor, 0, value.getName());
        output.encodeSerializableElement(descriptor, 1, ResourceSerializer.INSTANCE, value.getResource());
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Static fields initialise in textual order, so INSTANCE already exists when the
        // descriptor receives it. Neither element is added as optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ai.vallavex.jalrodor.assets.CharacterMeta.CustomAnimationResource",
                INSTANCE, 2);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("resource", false);
        descriptor = generatedDescriptor;
    }
}
