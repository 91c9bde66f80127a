/*
 * Maps a CharacterSettings to a two-element structure, "camera" and "transform", each nullable and
 * handed to the camera or transform serializer. Both elements are optional: when the input omits
 * one, deserialize leaves it null, and serialize skips null values unless the format asks for
 * defaults. A single static instance and descriptor are shared, and the static initializer depends
 * on the instance being declared first.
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

public final class CharacterSettingsSerializer implements GeneratedSerializer<CharacterSettings> {
    public static final CharacterSettingsSerializer instance = new CharacterSettingsSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "ai.vallavex.jalrodor.assets.CharacterMeta.CharacterSettings", instance, 2);
        // Both elements are optional, and the order of these calls fixes indices 0 and 1 as used
        // in deserialize, serialize and childSerializers.
        serialDescriptor.addElement("camera", true);
        serialDescriptor.addElement("transform", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final CharacterSettings deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        boolean running = true;
        int flags = 0;
        CameraSettings camera = null;
        TransformSettings transform = null;

        while (running) {
            // Elements can arrive in any order; -1 ends the loop and an index above 1 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Nullable decoding accepts an explicit null as well as an object, and the current
                // value is passed as the previous one.
                camera = (CameraSettings) composite.decodeNullableSerializableElement(desc, 0, CameraSettingsSerializer.INSTANCE, camera);
                flags |= 1;
            } else if (index == 1) {
                transform = (TransformSettings) composite.decodeNullableSerializableElement(desc, 1, TransformSettingsSerializer.instance, transform);
                flags |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        // An absent element reaches the constructor as null; for example, input with only
        // "transform" yields a null camera.
        return new CharacterSettings(camera, transform);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Wrapped as nullable to match the nullable decoding and encoding of both elements.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(CameraSettingsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(TransformSettingsSerializer.instance)
        };
    }

    @Override
    public final void serialize(Encoder encoder, CharacterSettings value) {
        CharacterSettings obj = (CharacterSettings) value;

        TransformSettings transform = obj.getTransform();
        CameraSettings camera = obj.getCamera();
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // A null camera is left out unless the format wants defaults written, in which case an
        // explicit null is encoded.
        if (composite.shouldEncodeElementDefault(desc, 0) || camera != null) {
            composite.encodeNullableSerializableElement(desc, 0, CameraSettingsSerializer.INSTANCE, camera);
        }

        if (composite.shouldEncodeElementDefault(desc, 1) || transform != null) {
            composite.encodeNullableSerializableElement(desc, 1, TransformSettingsSerializer.instance, transform);
        }

        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
