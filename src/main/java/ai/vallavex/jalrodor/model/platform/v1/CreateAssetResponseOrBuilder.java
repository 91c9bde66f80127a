/*
 * Read-only view shared by CreateAssetResponse and its Builder; hasAsset tells an unset asset from
 * an empty one.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateAssetResponseOrBuilder extends MessageLiteOrBuilder {
    Asset getAsset();

    MessageLite getDefaultInstanceForType();

    boolean hasAsset();

    boolean isInitialized();
}
