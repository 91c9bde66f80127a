package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder. When unset, getAssetGroup returns the default
 * AssetGroup rather than null, so test hasAssetGroup.
 */
public interface CreateAssetGroupFromZipResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
     * 
     * @return Whether the assetGroup field is set.
     */
    boolean hasAssetGroup();

    /**
     * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
     * 
     * @return The assetGroup.
     */
    AssetGroup getAssetGroup();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
