/*
 * Returns the shared ResourceSerializer instance rather than constructing a new serializer.
 */
package avatar.assets;

public final class ResourceCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ResourceSerializer.INSTANCE;
    }
}
