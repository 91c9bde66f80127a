/*
 * Encodes and decodes ModelResource as a structure with a required Resource at index 0 and an
 * optional, nullable xrResource at index 1, both through ResourceSerializer. The static descriptor
 * marks index 1 as optional. serialize skips that element when it is null and defaults are not
 * being encoded, and deserialize leaves it null when it is absent. childSerializers pairs
 * ResourceSerializer with its nullable wrapper, in the same index order as the descriptor.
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
 * Serializer for [CharacterMeta.ModelResource].
 */
public final class ModelResourceSerializer
        implements GeneratedSerializer<ModelResource> {
    public static final ModelResourceSerializer INSTANCE = new ModelResourceSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        ResourceSerializer serializer = ResourceSerializer.INSTANCE;
        // Index 1 uses the nullable wrapper so that an explicit null in the data can be read and
        // written.
        KSerializer[] serializers = new KSerializer[]{serializer, BuiltinSerializersKt.getNullable(serializer)};
        return serializers;
    }

    @Override
    public final ModelResource deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = ModelResourceSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were read
        int presentMask = 0;
        Resource resource = null;
        Resource xrResource = null;
        boolean reading = true;

        while (reading) {
            // -1 ends the loop. Indices 0 and 1 fill the two locals, and anything else raises
            // UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    resource = (Resource) input.decodeSerializableElement(descriptor, 0, ResourceSerializer.INSTANCE, resource);
                    presentMask |= 1;
                    break;
                case 1:
                    // The nullable decode accepts either an explicit null or a Resource for this
                    // element.
                    xrResource = (Resource) input.decodeNullableSerializableElement(descriptor, 1, ResourceSerializer.INSTANCE, xrResource);
                    presentMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // For example, input that holds only index 0 produces ModelResource(resource, null).
        return new ModelResource(resource, xrResource);
    }

    @Override
    public final void serialize(Encoder encoder, ModelResource o) {
        ModelResource value = (ModelResource) o;
        PluginGeneratedSerialDescriptor descriptor = ModelResourceSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        ResourceSerializer serializer = ResourceSerializer.INSTANCE;
        Resource resource = value.getResource();
        Resource xrResource = value.getXrResource();
        output.encodeSerializableElement(descriptor, 0, serializer, resource);
        // The optional element is written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(descriptor, 1) || xrResource != null) {
            output.encodeNullableSerializableElement(descriptor, 1, serializer, xrResource);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("ai.vallavex.jalrodor.assets.CharacterMeta.ModelResource",
                INSTANCE, 2);
        generatedDescriptor.addElement("resource", false);
        // true marks xrResource as optional, which matches the conditional write in serialize.
        generatedDescriptor.addElement("xrResource", true);
        descriptor = generatedDescriptor;
    }
}
