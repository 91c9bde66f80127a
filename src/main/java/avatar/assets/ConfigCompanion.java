package avatar.assets;

/**
 * Returns the Animations serializer for this companion.
 */
public final class ConfigCompanion {

    public final ve.a_2 serializer() {
        return AnimationsSerializer.INSTANCE;
    }
}
