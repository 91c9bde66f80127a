package avatar.assets;

/** Serializer for [ResourceInfo]. */
public final class ResourceSerializer implements generated.Serializer {
    public static final ResourceSerializer INSTANCE = new ResourceSerializer();

    private static final generated.GeneratedSerialDescriptor descriptor;

    @Override
    public final serial.TypeSerializer[] childSerializers() {
        generated.SerializerTypes s = generated.SerializerTypes.INSTANCE;
        return new serial.TypeSerializer[] {s, s, s};
    }

    @Override
    public final Object deserialize(decoding.Decoder decoder) {
        generated.GeneratedSerialDescriptor descriptor = this.descriptor;
        decoding.StructureDecoder d = decoder.beginStructure(descriptor);
        // These stay null when the input omits them; the index mask passed to ResourceInfo reports
        // which ones were read.
        String type = null;
        String local = null;
        String remote = null;
        // Bits 1, 2 and 4 mark type, local and remote; a full read gives 7.
        int index = 0;
        
        int flags = 1;
        while (flags != 0) {
            int i = d.decodeElementIndex(descriptor);
            switch (i) {
                case -1 -> flags = 0;
                
                case 0 -> {
                    type = d.decodeStringElement(descriptor, 0);
                    index |= 1;
                }
                
                case 1 -> {
                    local = d.decodeStringElement(descriptor, 1);
                    index |= 2;
                }
                
                case 2 -> {
                    remote = d.decodeStringElement(descriptor, 2);
                    index |= 4;
                }
                
                // Only indices 0 to 2 are known; anything else aborts the decode.
                default -> throw new serial.UnknownFieldException(i);
            }
        }

        d.endStructure(descriptor);
        return new ResourceInfo(index, type, local, remote);
    }

    @Override
    public final void serialize(encoding.StructureEncoder encoder, Object value) {
        ResourceInfo t = (ResourceInfo) value;
        t.getClass();
        generated.GeneratedSerialDescriptor descriptor = this.descriptor;
        encoding.StructureEncoder u = encoder.beginStructure(descriptor);
        // All three strings are written every time, with no default skipping, because every
        // element is required.
        u.encodeStringElement(descriptor, 0, t.type);
        u.encodeStringElement(descriptor, 1, t.local);
        u.encodeStringElement(descriptor, 2, t.remote);
        u.endStructure(descriptor);
    }

    @Override
    public final descriptors.SerialDescriptorArray getDescriptor() {
        return descriptor;
    }

    static {
        // The order of addElement fixes indices 0 to 2 as type, local, remote.
        generated.GeneratedSerialDescriptor p0 =
            new generated.GeneratedSerialDescriptor("ai.vallavex.jalrodor.assets.CharacterMeta.Resource", INSTANCE, 3);
        p0.addElement("type", false);
        p0.addElement("local", false);
        p0.addElement("remote", false);
        descriptor = p0;
    }
}
