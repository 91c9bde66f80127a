/*
 * Reads and writes CameraSettings through kotlinx.serialization as a structure of six float
 * elements, using a descriptor built once in the static block. serialize writes the elements in
 * fixed order 0 to 5. deserialize accepts them in whatever order the decoder reports and passes
 * CameraSettings a bitmask of the ones it saw.
 */
package avatar.assets;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer for [CameraSettings]. */
public final class CameraSettingsSerializer implements GeneratedSerializer<CameraSettings> {
    /**
     * Shared stateless instance. The descriptor is built with it in the static block, which runs
     * after this field is set because static initializers run in textual order.
     */
    public static final CameraSettingsSerializer INSTANCE = new CameraSettingsSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        FloatSerializer s = FloatSerializer.INSTANCE;
        // One FloatSerializer per element, in descriptor index order.
        return new KSerializer[] {s, s, s, s, s, s};
    }

    @Override
    public final CameraSettings deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor);
        float rotation = 0.0F;
        float fovX = 0.0F;
        float fovY = 0.0F;

        float x = 0.0F;
        float y = 0.0F;
        float z = 0.0F;
        // flags keeps the loop running; index collects one bit per decoded element, bit n for
        // element n.
        int flags = 1;
        int index = 0;
        
        while (flags != 0) {
            int i = d.decodeElementIndex(descriptor);
            switch (i) {
                // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements, so the loop ends.
                case -1 -> flags = 0;
                
                case 0 -> {
                    rotation = d.decodeFloatElement(descriptor, 0);
                    index |= 1;
                }
                
                case 1 -> {
                    fovX = d.decodeFloatElement(descriptor, 1);
                    index |= 2;
                }
                
                case 2 -> {
                    fovY = d.decodeFloatElement(descriptor, 2);
                    index |= 4;
                }
                
                case 3 -> {
                    x = d.decodeFloatElement(descriptor, 3);
                    index |= 8;
                }
                
                case 4 -> {
                    y = d.decodeFloatElement(descriptor, 4);
                    index |= 0x10;
                }
                
                case 5 -> {
                    z = d.decodeFloatElement(descriptor, 5);
                    index |= 0x20;
                }
                
                // Any index above 5 is rejected.
                default -> throw new UnknownFieldException(i);
            }
        }

        d.endStructure(descriptor);
        // Elements that were not seen stay 0 and their bits stay clear. For example, input with
        // only rotation and translationZ gives the mask 1 | 0x20 = 33.
        return new CameraSettings(index, rotation, fovX, fovY, x, y, z);
    }

    @Override
    public final void serialize(Encoder encoder, CameraSettings value) {
        CameraSettings t = (CameraSettings) value;
        t.getClass();
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeEncoder u = encoder.beginStructure(descriptor);
        // Writes every element, using the same indices the descriptor declares.
        u.encodeFloatElement(descriptor, 0, t.rotation);
        u.encodeFloatElement(descriptor, 1, t.fovXRadians);
        u.encodeFloatElement(descriptor, 2, t.fovYRadians);
        u.encodeFloatElement(descriptor, 3, t.translationX);
        u.encodeFloatElement(descriptor, 4, t.translationY);
        u.encodeFloatElement(descriptor, 5, t.translationZ);
        u.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Declares six required elements (false means not optional). Their order here fixes the
        // indices that both directions use.
        PluginGeneratedSerialDescriptor p0 =
            new PluginGeneratedSerialDescriptor("ai.vallavex.jalrodor.assets.CameraSettings", INSTANCE, 6);
        p0.addElement("rotation", false);
        p0.addElement("fovXRadians", false);
        p0.addElement("fovYRadians", false);
        p0.addElement("translationX", false);
        p0.addElement("translationY", false);
        p0.addElement("translationZ", false);
        descriptor = p0;
    }
}
