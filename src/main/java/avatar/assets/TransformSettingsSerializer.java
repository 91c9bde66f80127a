/*
 * Encodes a TransformSettings as three optional float elements, x, y and scale, and decodes them
 * back. Decoding records which elements appeared in a bit mask and lets the TransformSettings
 * constructor fill in the others. Encoding leaves out any value equal to its default unless the
 * format requests defaults. Both directions depend on the defaults 0, 0 and 1 being the same here
 * and in the constructor.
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

public final class TransformSettingsSerializer implements GeneratedSerializer<TransformSettings> {
    /**
     * Kept above the static block so the descriptor is built with a non-null instance.
     */
    public static final TransformSettingsSerializer instance = new TransformSettingsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ai.vallavex.jalrodor.assets.CharacterMeta.TransformSettings", instance, 3);
        serialDescriptor.addElement("x", true);
        serialDescriptor.addElement("y", true);
        serialDescriptor.addElement("scale", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final TransformSettings deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean done = true;
        int flags = 0;
        float x = 0.0F;
        float y = 0.0F;
        // Starts at 0, but an absent scale never leaks: for example, input with only x = 1.5 gives
        // flags 1, and the constructor turns scale into 1.0.
        float scale = 0.0F;
        while (done) {
            int index = composite.decodeElementIndex(desc);
            // -1 ends decoding, and any index past 2 throws UnknownFieldException.
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                x = composite.decodeFloatElement(desc, 0);
                flags |= 1;
            } else if (index == 1) {
                y = composite.decodeFloatElement(desc, 1);
                flags |= 2;
            } else if (index == 2) {
                scale = composite.decodeFloatElement(desc, 2);
                flags |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new TransformSettings(flags, x, y, scale);
    }

    @Override
    public final KSerializer[] childSerializers() {
        FloatSerializer f = FloatSerializer.INSTANCE;
        // One float serializer per element, in index order.
        return new KSerializer[]{f, f, f};
    }

    @Override
    public final void serialize(Encoder encoder, TransformSettings value) {
        TransformSettings obj = (TransformSettings) value;

        float x = obj.x;
        float y = obj.y;
        float scale = obj.scale;
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);
        // Default values are only written when the format asks for defaults.
        if (comp.shouldEncodeElementDefault(desc, 0) || Float.compare(x, 0.0F) != 0) {
            comp.encodeFloatElement(desc, 0, x);
        }
        if (comp.shouldEncodeElementDefault(desc, 1) || Float.compare(y, 0.0F) != 0) {
            comp.encodeFloatElement(desc, 1, y);
        }
        // Scale is compared with 1.0, its default, so a scale of 1.0 is dropped and then restored
        // by the constructor on decoding.
        if (comp.shouldEncodeElementDefault(desc, 2) || Float.compare(scale, 1.0F) != 0) {
            comp.encodeFloatElement(desc, 2, scale);
        }
        comp.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
