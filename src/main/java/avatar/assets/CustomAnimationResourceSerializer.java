package avatar.assets;

/**
 * Serializer for [CharacterMeta.CustomAnimationResource].
 */
public final class CustomAnimationResourceSerializer
        implements ze.w_2 {
    public static final CustomAnimationResourceSerializer INSTANCE = new CustomAnimationResourceSerializer();
    private static final ze.p0 descriptor;

    @Override
    public final ve.a_2[] b() {
        // Serializer order must match the element indices used in a and c.
        return new ve.a_2[]{ze.z0_2.a, ResourceSerializer.INSTANCE};
    }

    @Override
    public final Object a(ye.b_2 decoder) {
        ze.p0 descriptor = CustomAnimationResourceSerializer.descriptor;
        ye.a_2 input = decoder.m(descriptor);
        // Bit mask of the elements that were read
        int presentMask = 0;
        String name = null;
        ResourceInfo resource = null;
        boolean reading = true;

        while (reading) {
            int index = input.q(descriptor);
            switch (index) {
                // -1 ends the loop; any index other than 0 or 1 throws.
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.k(descriptor, 0);
                    presentMask |= 1;
                    break;
                case 1:
                    resource = (ResourceInfo) input.s(descriptor, 1, ResourceSerializer.INSTANCE, resource);
                    presentMask |= 2;
                    break;
                default:
                    throw new ve.e_2(index);
            }
        }

        input.d(descriptor);
        // Bit 1 marks name and bit 2 marks resource, so a fully read object gives a mask of 3.
        return new CustomAnimationResource(presentMask, name, resource);
    }

    @Override
    public final void c(bf.u_2 encoder, Object o) {
        CustomAnimationResource value = (CustomAnimationResource) o;
        ze.p0 descriptor = CustomAnimationResourceSerializer.descriptor;
        bf.u_2 output = encoder.a(descriptor);
        output.t(descriptor, 0, value.name);
        output.p(descriptor, 1, ResourceSerializer.INSTANCE, value.resource);
        output.u(descriptor);
    }

    @Override
    public final xe.d_2 d() {
        return descriptor;
    }

    static {
        // Both elements are registered as required, in the same order as the indices above.
        ze.p0 generatedDescriptor = new ze.p0("ai.vallavex.jalrodor.assets.CharacterMeta.CustomAnimationResource",
                INSTANCE, 2);
        generatedDescriptor.k("name", false);
        generatedDescriptor.k("resource", false);
        descriptor = generatedDescriptor;
    }
}
