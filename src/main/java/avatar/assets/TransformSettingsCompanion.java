package avatar.assets;

/**
 * Exposes the serializer for TransformSettings.
 */
public final class TransformSettingsCompanion {

    public final ve.a_2 serializer() {
        return TransformSettingsSerializer.instance;
    }
}
