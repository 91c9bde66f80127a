package avatar.assets;

/** Companion object for serializing CameraSettings class, exposing [serializer]. */
public final class CameraSettingsCompanion {
    /**
     * Every call returns the same shared instance.
     */
    public serial.TypeSerializer serializer() {
        return CameraSettingsSerializer.INSTANCE;
    }
}
