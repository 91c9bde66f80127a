package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder, so callers read either through these getters.
 */
public interface UpdateAssetGroupResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the assetGroup field is set.
     */
    boolean hasAssetGroup();
    /**
     * @return The assetGroup.
     */
    AssetGroup getAssetGroup();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
