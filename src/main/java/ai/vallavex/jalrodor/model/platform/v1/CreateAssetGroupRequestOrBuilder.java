package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.common.v1.CustomAnimation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

import java.util.List;

/**
 * Read-only view of the request, shared by message and Builder; each repeated field has a list
 * getter, an indexed getter and a count.
 */
public interface CreateAssetGroupRequestOrBuilder extends
        MessageLiteOrBuilder {

    java.util.List<AssetsBinding> getBindingsList();

    /**
     * The index must lie between 0 and getBindingsCount() - 1.
     */
    AssetsBinding getBindings(int index);

    int getBindingsCount();

    java.util.List<CustomAnimation> getCustomAnimationsList();

    /**
     * The index must lie between 0 and getCustomAnimationsCount() - 1.
     */
    CustomAnimation getCustomAnimations(int index);

    int getCustomAnimationsCount();

    /**
     * @return The name.
     */
    String getName();

    /**
     * @return The bytes for name.
     */
    ByteString
            getNameBytes();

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
     * @return Whether the metadata field is set.
     */
    boolean hasMetadata();

    /**
     * @return The metadata.
     */
    Struct getMetadata();

    /**
     * @return Whether the debugInfo field is set.
     */
    boolean hasDebugInfo();

    /**
     * @return The debugInfo.
     */
    Struct getDebugInfo();

    /**
     * @return Whether the shapeNpy field is set.
     */
    boolean hasShapeNpy();

    /**
     * @return The shapeNpy.
     */
    ByteString getShapeNpy();

    /**
     * @return Whether the taskId field is set.
     */
    boolean hasTaskId();

    /**
     * @return The taskId.
     */
    String getTaskId();

    /**
     * @return The bytes for taskId.
     */
    ByteString
            getTaskIdBytes();

    List<CreateAssetRequest>
            getAssetsList();

    /**
     * The index must lie between 0 and getAssetsCount() - 1.
     */
    CreateAssetRequest getAssets(int index);

    int getAssetsCount();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
