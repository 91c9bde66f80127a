/*
 * Hands out the shared AnimationResourceSerializer instance rather than building a new serializer.
 */
package avatar.assets;

public final class AnimationResourceCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return AnimationResourceSerializer.instance;
    }
}
