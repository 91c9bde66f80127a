/*
 * Returns the shared CharacterMetaSerializer instance as this companion's serializer.
 */
package avatar.assets;

public final class ManifestCompanion {

    public final ve.a_2 serializer() {
        return CharacterMetaSerializer.INSTANCE;
    }
}
