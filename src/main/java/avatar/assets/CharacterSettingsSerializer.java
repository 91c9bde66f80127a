package avatar.assets;

/**
 * Serializer for CharacterSettings; both fields are optional and nullable, with null as the
 * default.
 */
public final class CharacterSettingsSerializer implements ze.w_2 {
    public static final CharacterSettingsSerializer instance = new CharacterSettingsSerializer();
    private static final ze.p0 descriptor;

    static {
        ze.p0 serialDescriptor = new ze.p0(
                "ai.vallavex.jalrodor.assets.CharacterMeta.CharacterSettings", instance, 2);
        serialDescriptor.k("camera", true);
        serialDescriptor.k("transform", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(ye.b_2 decoder) {
        ze.p0 desc = descriptor;
        ye.a_2 composite = decoder.m(desc);
        boolean running = true;
        int flags = 0;
        CameraSettings camera = null;
        TransformSettings transform = null;

        while (running) {
            int index = composite.q(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // The nullable decode call admits an explicit null as well as a value.
                camera = (CameraSettings) composite.l(desc, 0, CameraSettingsSerializer.INSTANCE, camera);
                // Bits 1 and 2 mark camera and transform as present for the constructor.
                flags |= 1;
            } else if (index == 1) {
                transform = (TransformSettings) composite.l(desc, 1, TransformSettingsSerializer.instance, transform);
                flags |= 2;
            } else {
                throw new ve.e_2(index);
            }
        }

        composite.d(desc);
        return new CharacterSettings(flags, camera, transform);
    }

    @Override
    public final ve.a_2[] b() {
        // Each child serializer is wrapped so that null is a valid value.
        return new ve.a_2[]{
                vf.a_2.T(CameraSettingsSerializer.INSTANCE),
                vf.a_2.T(TransformSettingsSerializer.instance)
        };
    }

    @Override
    public final void c(bf.u_2 encoder, Object value) {
        CharacterSettings obj = (CharacterSettings) value;

        TransformSettings transform = obj.transform;
        CameraSettings camera = obj.camera;
        ze.p0 desc = descriptor;
        bf.u_2 composite = encoder.a(desc);
        // A null field is omitted unless the format asks for defaults, in which case null is
        // written explicitly.
        if (composite.v(desc) || camera != null) {
            composite.o(desc, 0, CameraSettingsSerializer.INSTANCE, camera);
        }

        if (composite.v(desc) || transform != null) {
            composite.o(desc, 1, TransformSettingsSerializer.instance, transform);
        }

        composite.u(desc);
    }

    @Override
    public final xe.d_2 d() {
        return descriptor;
    }
}
