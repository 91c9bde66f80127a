/*
 * Returns the shared AnimationsSerializer instance as the serializer this companion provides.
 */
package avatar.assets;

public final class ConfigCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return AnimationsSerializer.INSTANCE;
    }
}
