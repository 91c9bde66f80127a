/*
 * Read-only accessors implemented by both UpdateAssetResponse and its Builder.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface UpdateAssetResponseOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Unset means getAsset returns the default Asset, not null.
     */
    boolean hasAsset();

    Asset getAsset();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
