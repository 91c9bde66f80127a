package avatar.assets;

/**
 * Serializer for BackgroundResource, whose single field "resource" is required.
 */
public final class BackgroundResourceSerializer implements ze.w_2 {
    public static final BackgroundResourceSerializer instance = new BackgroundResourceSerializer();
    private static final ze.p0 descriptor;

    static {
        ze.p0 serialDescriptor = new ze.p0(
                "ai.vallavex.jalrodor.assets.CharacterMeta.BackgroundResource", instance, 1);
        // False makes "resource" required; the BackgroundResource constructor checks flag bit 0.
        serialDescriptor.k("resource", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(ye.b_2 decoder) {
        ze.p0 desc = descriptor;
        ye.a_2 composite = decoder.m(desc);
        boolean running = true;
        int i = 0;
        ResourceInfo resource = null;

        // Loops until the end marker -1; any index other than 0 throws.
        while (running) {
            int index = composite.q(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                resource = (ResourceInfo) composite.s(desc, 0, ResourceSerializer.INSTANCE, resource);
                i |= 1;
            } else {
                throw new ve.e_2(index);
            }
        }

        composite.d(desc);
        return new BackgroundResource(i, resource);
    }

    @Override
    public final ve.a_2[] b() {
        return new ve.a_2[]{ ResourceSerializer.INSTANCE };
    }

    @Override
    public final void c(bf.u_2 encoder, Object value) {
        BackgroundResource obj = (BackgroundResource) value;

        ze.p0 desc = descriptor;
        bf.u_2 composite = encoder.a(desc);
        composite.p(desc, 0, ResourceSerializer.INSTANCE, obj.resource);
        composite.u(desc);
    }

    @Override
    public final xe.d_2 d() {
        return descriptor;
    }
}
