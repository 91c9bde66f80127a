/*
 * Returns the single shared CharacterSettingsSerializer instance instead of creating a new one.
 */
package avatar.assets;

public final class CharacterSettingsCompanion {

    public final ve.a_2 serializer() {
        return CharacterSettingsSerializer.instance;
    }
}
