/*
 * Read access to the optional asset group, shared by GetAssetGroupResponse and its Builder.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAssetGroupResponseOrBuilder extends MessageLiteOrBuilder {
    boolean hasAssetGroup();

    /**
     * When unset, this returns AssetGroup's default instance rather than null, so check
     * hasAssetGroup.
     */
    AssetGroup getAssetGroup();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
