package avatar.assets;

/**
 * Exposes the serializer for AnimationResource.
 */
public final class AnimationResourceCompanion {

    public final ve.a_2 serializer() {
        return AnimationResourceSerializer.instance;
    }
}
