package avatar.assets;

/** Companion object for serializing CameraSettings class, exposing [serializer]. */
public final class CameraSettingsCompanion {
    /**
     * Every call returns the same shared instance.
     */
    public kotlinx.serialization.KSerializer serializer() {
        return CameraSettingsSerializer.INSTANCE;
    }
}
