/*
 * Converts an AnimationResource to and from a kotlinx.serialization structure with one element,
 * "resource", which it hands to ResourceSerializer. A single static instance and descriptor are
 * shared, and the companion returns that same instance. Decoding reads element indices until the
 * decoder reports the end and then builds the object. Encoding writes the one element every time.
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

public final class AnimationResourceSerializer implements GeneratedSerializer<AnimationResource> {
    /**
     * Declared before the descriptor because static initializers run in textual order, so the
     * static block passes this already-built, non-null instance into the descriptor.
     */
    public static final AnimationResourceSerializer instance = new AnimationResourceSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ai.vallavex.jalrodor.assets.CharacterMeta.AnimationResource", instance, 1);
        // Marked non-optional, so serialize writes it on every call and no default value applies.
        serialDescriptor.addElement("resource", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final AnimationResource deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean done = true;
        int flags = 0;
        Resource resource = null;
        while (done) {
            // -1 is the decoder's end-of-structure marker, and any index other than 0 is rejected
            // with UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                // The value decoded so far is passed in as the previous value, so a repeated key
                // is decoded again over it.
                resource = (Resource) composite.decodeSerializableElement(desc, 0, ResourceSerializer.INSTANCE, resource);
                flags |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new AnimationResource(resource);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{ ResourceSerializer.INSTANCE };
    }

    @Override
    public final void serialize(Encoder encoder, AnimationResource value) {
        AnimationResource obj = (AnimationResource) value;

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);
        comp.encodeSerializableElement(desc, 0, ResourceSerializer.INSTANCE, obj.getResource());
        comp.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
