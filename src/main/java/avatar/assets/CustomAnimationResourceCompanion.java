/*
 * Returns the shared CustomAnimationResourceSerializer singleton as the serializer for this type.
 */
package avatar.assets;

public final class CustomAnimationResourceCompanion {
    public final ve.a_2 serializer() {
        return CustomAnimationResourceSerializer.INSTANCE;
    }
}
