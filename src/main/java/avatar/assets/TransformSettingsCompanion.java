/*
 * Returns the single shared TransformSettingsSerializer instance for callers that need a
 * serializer.
 */
package avatar.assets;

public final class TransformSettingsCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return TransformSettingsSerializer.instance;
    }
}
