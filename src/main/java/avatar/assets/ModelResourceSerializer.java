package avatar.assets;

/**
 * Serializer for [CharacterMeta.ModelResource].
 */
public final class ModelResourceSerializer
        implements ze.w_2 {
    public static final ModelResourceSerializer INSTANCE = new ModelResourceSerializer();
    private static final ze.p0 descriptor;

    @Override
    public final ve.a_2[] b() {
        ResourceSerializer serializer = ResourceSerializer.INSTANCE;
        // Order must match the descriptor. Index 1 passes the same serializer through vf.a_2.T for
        // the optional xrResource.
        ve.a_2[] serializers = new ve.a_2[]{serializer, vf.a_2.T(serializer)};
        return serializers;
    }

    @Override
    public final Object a(ye.b_2 decoder) {
        ze.p0 descriptor = ModelResourceSerializer.descriptor;
        ye.a_2 input = decoder.m(descriptor);
        // Bit mask of the elements that were read
        int presentMask = 0;
        ResourceInfo resource = null;
        ResourceInfo xrResource = null;
        boolean reading = true;

        while (reading) {
            int index = input.q(descriptor);
            switch (index) {
                // -1 ends the loop; any index other than 0 or 1 throws.
                case -1:
                    reading = false;
                    break;
                case 0:
                    resource = (ResourceInfo) input.s(descriptor, 0, ResourceSerializer.INSTANCE, resource);
                    presentMask |= 1;
                    break;
                case 1:
                    // xrResource is read with l rather than s, in line with its optional
                    // registration.
                    xrResource = (ResourceInfo) input.l(descriptor, 1, ResourceSerializer.INSTANCE, xrResource);
                    presentMask |= 2;
                    break;
                default:
                    throw new ve.e_2(index);
            }
        }

        input.d(descriptor);
        // A mask of 1 means only resource was read and 3 means both; xrResource stays null when
        // absent.
        return new ModelResource(presentMask, resource, xrResource);
    }

    @Override
    public final void c(bf.u_2 encoder, Object o) {
        ModelResource value = (ModelResource) o;
        ze.p0 descriptor = ModelResourceSerializer.descriptor;
        bf.u_2 output = encoder.a(descriptor);
        ResourceSerializer serializer = ResourceSerializer.INSTANCE;
        ResourceInfo resource = value.resource;
        ResourceInfo xrResource = value.xrResource;
        output.p(descriptor, 0, serializer, resource);
        // The optional element is written only when set or when defaults are encoded
        if (output.v(descriptor) || xrResource != null) {
            output.o(descriptor, 1, serializer, xrResource);
        }
        output.u(descriptor);
    }

    @Override
    public final xe.d_2 d() {
        return descriptor;
    }

    static {
        ze.p0 generatedDescriptor = new ze.p0("ai.vallavex.jalrodor.assets.CharacterMeta.ModelResource",
                INSTANCE, 2);
        generatedDescriptor.k("resource", false);
        // Only xrResource is optional, which is why c may skip writing index 1.
        generatedDescriptor.k("xrResource", true);
        descriptor = generatedDescriptor;
    }
}
