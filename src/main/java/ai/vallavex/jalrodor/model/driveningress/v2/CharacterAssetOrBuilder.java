package ai.vallavex.jalrodor.model.driveningress.v2;

/**
 * Read-only view of a character asset. Message getters return a default instance when the field is
 * unset, so use the has-methods to test presence. characterId and version have no has-methods, so
 * an empty string is the only sign that they are unset.
 */
public interface CharacterAssetOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * @return Whether the models field is set.
     */
    boolean hasModels();

    /**
     * @return The models.
     */
    ai.vallavex.jalrodor.model.driveningress.v2.Models getModels();

    /**
     * @return Whether the camera field is set.
     */
    boolean hasCamera();

    /**
     * @return The camera.
     */
    ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder getCamera();

    /**
     * @return Whether the animations field is set.
     */
    boolean hasAnimations();

    /**
     * @return The animations.
     */
    ai.vallavex.jalrodor.model.driveningress.v2.Animations getAnimations();

    /**
     * Custom animations form a repeated field. An empty list means there are none, and list order
     * follows the order in which entries were added or parsed.
     */
    java.util.List<ai.vallavex.jalrodor.model.common.v1.CustomAnimation>
    getCustomAnimationsList();

    /**
     * The index must be between 0 and getCustomAnimationsCount() - 1.
     */
    ai.vallavex.jalrodor.model.common.v1.CustomAnimation getCustomAnimations(int index);

    int getCustomAnimationsCount();

    /**
     * @return Whether the background field is set.
     */
    boolean hasBackground();

    /**
     * @return The background.
     */
    ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder getBackground();

    /**
     * @return Whether the characterSettings field is set.
     */
    boolean hasCharacterSettings();

    /**
     * @return The characterSettings.
     */
    com.google.protobuf.Struct getCharacterSettings();

    /**
     * @return The characterId.
     */
    String getCharacterId();

    /**
     * @return The bytes for characterId.
     */
    com.google.protobuf.ByteString
    getCharacterIdBytes();

    /**
     * @return The version.
     */
    String getVersion();

    /**
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
    getVersionBytes();

    /**
     * @return Whether the createdAt field is set.
     */
    boolean hasCreatedAt();

    /**
     * @return The createdAt.
     */
    com.google.protobuf.Timestamp getCreatedAt();

    /**
     * @return Whether the updatedAt field is set.
     */
    boolean hasUpdatedAt();

    /**
     * @return The updatedAt.
     */
    com.google.protobuf.Timestamp getUpdatedAt();

    @Override
    boolean isInitialized();
}
