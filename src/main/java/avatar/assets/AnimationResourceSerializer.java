package avatar.assets;

/**
 * Serializer for AnimationResource, whose single field "resource" is required.
 */
public final class AnimationResourceSerializer implements ze.w_2 {
    public static final AnimationResourceSerializer instance = new AnimationResourceSerializer();
    private static final ze.p0 descriptor;

    static {
        ze.p0 serialDescriptor = new ze.p0(
                "ai.vallavex.jalrodor.assets.CharacterMeta.AnimationResource", instance, 1);
        // False marks the field as not optional, so decoding without it fails in the
        // AnimationResource constructor.
        serialDescriptor.k("resource", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object a(ye.b_2 decoder) {
        ze.p0 desc = descriptor;
        ye.a_2 composite = decoder.m(desc);
        boolean done = true;
        int flags = 0;
        ResourceInfo resource = null;
        // Reads fields in whatever order the format yields until the end marker -1; an unknown
        // index throws.
        while (done) {
            int index = composite.q(desc);
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                // The previous value is passed so a repeated field can be merged or replaced by
                // the decoder.
                resource = (ResourceInfo) composite.s(desc, 0, ResourceSerializer.INSTANCE, resource);
                // Bit 0 records that "resource" was seen; the constructor checks it.
                flags |= 1;
            } else {
                throw new ve.e_2(index);
            }
        }
        composite.d(desc);
        return new AnimationResource(flags, resource);
    }

    @Override
    public final ve.a_2[] b() {
        return new ve.a_2[]{ ResourceSerializer.INSTANCE };
    }

    @Override
    public final void c(bf.u_2 encoder, Object value) {
        AnimationResource obj = (AnimationResource) value;

        ze.p0 desc = descriptor;
        bf.u_2 comp = encoder.a(desc);
        comp.p(desc, 0, ResourceSerializer.INSTANCE, obj.resource);
        comp.u(desc);
    }

    @Override
    public final xe.d_2 d() {
        return descriptor;
    }
}
