package ai.vallavex.jalrodor.model.realtime.v1;

import ai.vallavex.jalrodor.model.platform.v1.CharacterAssetGroup;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Struct;

/**
 * Read-only accessors shared by a message and its builder, so code can read either without
 * building first. Each string field has a ByteString variant giving the same text as UTF-8 bytes.
 * Message fields (characterSettings, modelSettings, updatedAt) come with a has method because
 * their getters cannot signal absence; check it before treating a value as set. The repeated
 * fields assetGroups and scene each expose a list, a count and an indexed getter; valid indexes
 * run from zero to count minus one.
 */
public interface RealtimeCharacterOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * The id of the character
     * </pre>
     *
     * @return The id.
     */
    String getId();

    /**
     * <pre>
     * The id of the character
     * </pre>
     *
     * @return The bytes for id.
     */
    ByteString
            getIdBytes();

    /**
     * <pre>
     * The name of the character
     * </pre>
     *
     * @return The name.
     */
    String getName();

    /**
     * <pre>
     * The name of the character
     * </pre>
     *
     * @return The bytes for name.
     */
    ByteString
            getNameBytes();

    /**
     * <pre>
     * Description of the character
     * </pre>
     *
     * @return The description.
     */
    String getDescription();

    /**
     * <pre>
     * Description of the character
     * </pre>
     *
     * @return The bytes for description.
     */
    ByteString
            getDescriptionBytes();

    /**
     * @return The status.
     */
    String getStatus();

    /**
     * @return The bytes for status.
     */
    ByteString
            getStatusBytes();

    /**
     * @return The modelInfo.
     */
    String getModelInfo();

    /**
     * @return The bytes for modelInfo.
     */
    ByteString
            getModelInfoBytes();

    /**
     * <pre>
     * Character settings
     * </pre>
     *
     * @return Whether the characterSettings field is set.
     */
    boolean hasCharacterSettings();

    /**
     * <pre>
     * Character settings
     * </pre>
     *
     * @return The characterSettings.
     */
    Struct getCharacterSettings();

    /**
     * <pre>
     * Model settings
     * </pre>
     *
     * @return Whether the modelSettings field is set.
     */
    boolean hasModelSettings();

    /**
     * <pre>
     * Model settings
     * </pre>
     *
     * @return The modelSettings.
     */
    Struct getModelSettings();

    /**
     * @return The version.
     */
    String getVersion();

    /**
     * @return The bytes for version.
     */
    ByteString
            getVersionBytes();

    /**
     * <pre>
     * The time of the last update
     * </pre>
     *
     * @return Whether the updatedAt field is set.
     */
    boolean hasUpdatedAt();

    /**
     * <pre>
     * The time of the last update
     * </pre>
     *
     * @return The updatedAt.
     */
    Timestamp getUpdatedAt();

    /**
     * <pre>
     * Asset groups of the character
     * </pre>
     */
    java.util.List<CharacterAssetGroup>
    getAssetGroupsList();

    /**
     * <pre>
     * Asset groups of the character
     * </pre>
     */
    CharacterAssetGroup getAssetGroups(int index);

    /**
     * <pre>
     * Asset groups of the character
     * </pre>
     */
    int getAssetGroupsCount();

    /**
     * @return A list containing the scene.
     */
    java.util.List<String>
    getSceneList();

    /**
     * @return The count of scene.
     */
    int getSceneCount();

    /**
     * @param index The index of the element to return.
     * @return The scene at the given index.
     */
    String getScene(int index);

    /**
     * @param index The index of the value to return.
     * @return The bytes of the scene at the given index.
     */
    ByteString
    getSceneBytes(int index);

    /**
     * Typed as MessageLite, so callers must cast to reach the character fields.
     */
    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
