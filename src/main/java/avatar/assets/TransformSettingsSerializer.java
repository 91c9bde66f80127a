package avatar.assets;

/**
 * Serializer for TransformSettings; all three fields are optional and default to x=0, y=0,
 * scale=1.
 */
public final class TransformSettingsSerializer implements ze.w_2 {
    public static final TransformSettingsSerializer instance = new TransformSettingsSerializer();
    private static final ze.p0 descriptor;

    static {
        ze.p0 serialDescriptor = new ze.p0(
                "ai.vallavex.jalrodor.assets.CharacterMeta.TransformSettings", instance, 3);
        serialDescriptor.k("x", true);
        serialDescriptor.k("y", true);
        serialDescriptor.k("scale", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(ye.b_2 decoder) {
        ze.p0 desc = descriptor;
        ye.a_2 composite = decoder.m(desc);
        boolean done = true;
        int flags = 0;
        // Placeholders only; the constructor replaces values whose flag bit is unset with the real
        // defaults.
        float x = 0.0F;
        float y = 0.0F;
        float scale = 0.0F;
        while (done) {
            int index = composite.q(desc);
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                x = composite.w(desc, 0);
                // Flag bits 1, 2 and 4 map to x, y and scale and must match the TransformSettings
                // constructor.
                flags |= 1;
            } else if (index == 1) {
                y = composite.w(desc, 1);
                flags |= 2;
            } else if (index == 2) {
                scale = composite.w(desc, 2);
                flags |= 4;
            } else {
                throw new ve.e_2(index);
            }
        }
        composite.d(desc);
        return new TransformSettings(flags, x, y, scale);
    }

    @Override
    public final ve.a_2[] b() {
        ze.v_2 f = ze.v_2.a;
        return new ve.a_2[]{f, f, f};
    }

    @Override
    public final void c(bf.u_2 encoder, Object value) {
        TransformSettings obj = (TransformSettings) value;

        float x = obj.x;
        float y = obj.y;
        float scale = obj.scale;
        ze.p0 desc = descriptor;
        bf.u_2 comp = encoder.a(desc);
        // Default values are only written when the format asks for defaults.
        if (comp.v(desc) || Float.compare(x, 0.0F) != 0) {
            comp.h(desc, 0, x);
        }
        if (comp.v(desc) || Float.compare(y, 0.0F) != 0) {
            comp.h(desc, 1, y);
        }
        // Scale defaults to 1, not 0, so a scale of 0 is written while a scale of 1 is omitted.
        if (comp.v(desc) || Float.compare(scale, 1.0F) != 0) {
            comp.h(desc, 2, scale);
        }
        comp.u(desc);
    }

    @Override
    public final xe.d_2 d() {
        return descriptor;
    }
}
