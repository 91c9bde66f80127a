/*
 * Returns the shared ModelResourceSerializer singleton as the serializer for this type.
 */
package avatar.assets;

public final class ModelResourceCompanion {
    public final ve.a_2 serializer() {
        return ModelResourceSerializer.INSTANCE;
    }
}
