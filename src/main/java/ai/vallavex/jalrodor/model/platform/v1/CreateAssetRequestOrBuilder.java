/*
 * Read-only view implemented by both CreateAssetRequest and its Builder, so either can be read the
 * same way.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

public interface CreateAssetRequestOrBuilder extends MessageLiteOrBuilder {
    ByteString getData();

    MessageLite getDefaultInstanceForType();

    Struct getMetadata();

    String getName();

    ByteString getNameBytes();

    AssetType getType();

    int getTypeValue();

    /**
     * Needed because getMetadata returns an empty Struct when metadata is unset.
     */
    boolean hasMetadata();

    boolean isInitialized();
}
