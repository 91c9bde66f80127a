/*
 * Read-only accessors shared by the response message and its builder.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAssetResponseOrBuilder extends MessageLiteOrBuilder {
    Asset getAsset();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Only way to tell an unset asset from a default one.
     */
    boolean hasAsset();

    @Override
    boolean isInitialized();
}
