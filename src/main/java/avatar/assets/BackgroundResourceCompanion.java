package avatar.assets;

/**
 * Exposes the serializer for BackgroundResource.
 */
public final class BackgroundResourceCompanion {

    public final ve.a_2 serializer() {
        return BackgroundResourceSerializer.instance;
    }
}
