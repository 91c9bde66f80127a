/*
 * Read-only accessors shared by the request message and its builder.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetAssetRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getId();

    /**
     * Same id as getId, encoded as UTF-8 bytes.
     */
    ByteString getIdBytes();

    @Override
    boolean isInitialized();
}
