/*
 * Reads and writes Models as a four-element structure whose elements are ModelResource values
 * handled by ModelResourceSerializer. Elements 0 and 1 are required and always written. Elements 2
 * and 3 are nullable and optional, so serialize omits them when they are null unless the encoder
 * asks for defaults. deserialize accepts the elements in any order and builds Models from the four
 * values in descriptor order.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer for [Models]. */
public final class ModelsSerializer implements GeneratedSerializer<Models> {
    public static final ModelsSerializer INSTANCE = new ModelsSerializer();

    private static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The optional gsHigh and gsUltra elements use nullable wrappers of the same serializer.
        return new KSerializer[] {
            ModelResourceSerializer.INSTANCE, 
            ModelResourceSerializer.INSTANCE, 
            BuiltinSerializersKt.getNullable(ModelResourceSerializer.INSTANCE), 
            BuiltinSerializersKt.getNullable(ModelResourceSerializer.INSTANCE)
        };
    }

    @Override
    public final Models deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeDecoder d = decoder.beginStructure(descriptor);
        // index gets one bit per decoded element; elements absent from the input leave their local
        // null when Models is built.
        int index = 0;
        ModelResource model = null;
        ModelResource model1 = null;
        ModelResource model2 = null;
        ModelResource model3 = null;
        
        int flags = 1;
        while (flags != 0) {
            int c = d.decodeElementIndex(descriptor);
            switch (c) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1 -> flags = 0;
                
                case 0 -> {
                    model = (ModelResource) d.decodeSerializableElement(descriptor, 0, ModelResourceSerializer.INSTANCE, model);
                    index |= 1;
                }
                
                case 1 -> {
                    model1 = (ModelResource) d.decodeSerializableElement(descriptor, 1, ModelResourceSerializer.INSTANCE, model1);
                    index |= 2;
                }
                
                case 2 -> {
                    // Elements 2 and 3 go through the nullable decode path, so an explicit null in
                    // the input is accepted for them.
                    model2 = (ModelResource) d.decodeNullableSerializableElement(descriptor, 2, ModelResourceSerializer.INSTANCE, model2);
                    index |= 4;
                }
                
                case 3 -> {
                    model3 = (ModelResource) d.decodeNullableSerializableElement(descriptor, 3, ModelResourceSerializer.INSTANCE, model3);
                    index |= 8;
                }
                
                // Any index above 3 is rejected with UnknownFieldException.
                default -> throw new UnknownFieldException(c);
            }
        }

        d.endStructure(descriptor);
        return new Models(model, model1, model2, model3);
    }

    @Override
    public final void serialize(Encoder encoder, Models value) {
        Models t = (Models) value;
        t.getClass();
        PluginGeneratedSerialDescriptor descriptor = this.descriptor;
        CompositeEncoder u = encoder.beginStructure(descriptor);
        ModelResourceSerializer s = ModelResourceSerializer.INSTANCE;
        ModelResource m = t.getShape();
        // m1 holds gsUltra and m2 holds gsHigh; they are written at indices 3 and 2, which match
        // those names in the descriptor.
        ModelResource m1 = t.getGsUltra();
        ModelResource m2 = t.getGsHigh();
        u.encodeSerializableElement(descriptor, 0, s, m);
        u.encodeSerializableElement(descriptor, 1, s, t.getGsStandard());
        // shouldEncodeElementDefault lets a format configured to encode defaults write an explicit
        // null; otherwise a null gsHigh is skipped.
        if (u.shouldEncodeElementDefault(descriptor, 2) || m2 != null) {
            u.encodeNullableSerializableElement(descriptor, 2, s, m2);
        }

        // The same rule applies to gsUltra at index 3.
        if (u.shouldEncodeElementDefault(descriptor, 3) || m1 != null) {
            u.encodeNullableSerializableElement(descriptor, 3, s, m1);
        }

        u.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // shape and gsStandard are required (false) and gsHigh and gsUltra are optional (true);
        // the order of these calls sets indices 0 to 3.
        PluginGeneratedSerialDescriptor p0 =
            new PluginGeneratedSerialDescriptor("ai.vallavex.jalrodor.assets.CharacterMeta.Models", INSTANCE, 4);
        p0.addElement("shape", false);
        p0.addElement("gsStandard", false);
        p0.addElement("gsHigh", true);
        p0.addElement("gsUltra", true);
        descriptor = p0;
    }
}
