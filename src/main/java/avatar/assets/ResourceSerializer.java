/*
 * Reads and writes the app's Resource through kotlinx.serialization as a structure of three string
 * elements: type, local and remote. serialize writes all three in index order. deserialize takes
 * them in whatever order the decoder yields and builds a Resource from the values it found.
 */
package avatar.assets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Serializer for [ResourceInfo]. */
public final class ResourceSerializer implements GeneratedSerializer<Resource> {
    /**
     * Shared stateless instance, used by the descriptor built in the static block below.
     */
    public static final ResourceSerializer INSTANCE = new ResourceSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer s = StringSerializer.INSTANCE;
        // One StringSerializer per element: type, local, remote.
        return new KSerializer[] {s, s, s};
    }

    @Override
    public final Resource deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor);
        String type = null;
        String local = null;
        String remote = null;
        // index gets bit 0 for type, bit 1 for local and bit 2 for remote as each is read.
        int index = 0;
        
        int flags = 1;
        while (flags != 0) {
            int i = d.decodeElementIndex(descriptor);
            switch (i) {
                // -1 is CompositeDecoder.DECODE_DONE; any other index outside 0 to 2 throws
                // UnknownFieldException.
                case -1 -> flags = 0;
                
                case 0 -> {
                    type = d.decodeStringElement(descriptor, 0);
                    index |= 1;
                }
                
                case 1 -> {
                    local = d.decodeStringElement(descriptor, 1);
                    index |= 2;
                }
                
                case 2 -> {
                    remote = d.decodeStringElement(descriptor, 2);
                    index |= 4;
                }
                
                default -> throw new UnknownFieldException(i);
            }
        }

        d.endStructure(descriptor);
        // A field missing from the input reaches the constructor as null.
        return new Resource(type, local, remote);
    }

    @Override
    public final void serialize(Encoder encoder, Resource value) {
        Resource t = (Resource) value;
        t.getClass();
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeEncoder u = encoder.beginStructure(descriptor);
        // These indices must match the order registered in the static block, because decoding maps
        // each index to a field by position.
        u.encodeStringElement(descriptor, 0, t.getType());
        u.encodeStringElement(descriptor, 1, t.getLocal());
        u.encodeStringElement(descriptor, 2, t.getRemote());
        u.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor p0 =
            new PluginGeneratedSerialDescriptor("ai.vallavex.jalrodor.assets.CharacterMeta.Resource", INSTANCE, 3);
        // All three elements are registered as required (false), and their order here defines
        // indices 0 to 2.
        p0.addElement("type", false);
        p0.addElement("local", false);
        p0.addElement("remote", false);
        descriptor = p0;
    }
}
