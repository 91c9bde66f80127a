package avatar.assets;

/** Companion object for serializing Models class, exposing [serializer]. */
public final class ModelsCompanion {
    /**
     * Every call returns the same shared instance.
     */
    public kotlinx.serialization.KSerializer serializer() {
        return ModelsSerializer.INSTANCE;
    }
}
