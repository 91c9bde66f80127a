/*
 * Read access to the id string, shared by GetAssetGroupRequest and its Builder.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAssetGroupRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getId();

    /**
     * UTF-8 bytes of getId, encoded afresh on each call.
     */
    ByteString getIdBytes();

    @Override
    boolean isInitialized();
}
