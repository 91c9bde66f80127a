package avatar.assets;

/**
 * Exposes the serializer for Resource values.
 */
public final class ResourceCompanion {

    public final ve.a_2 serializer() {
        return ResourceSerializer.INSTANCE;
    }
}
