/*
 * Declares the read accessors that both UpdateAssetRequest and its Builder implement, so either
 * can be read the same way; the has methods report presence for each field except id, which has
 * none.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

public interface UpdateAssetRequestOrBuilder extends MessageLiteOrBuilder {
    String getCreatedBy();

    ByteString getCreatedByBytes();

    ByteString getData();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    String getId();

    ByteString getIdBytes();

    /**
     * Returns the default Struct instead of null when metadata is unset, so use hasMetadata to
     * tell the two apart.
     */
    Struct getMetadata();

    String getName();

    ByteString getNameBytes();

    /**
     * Yields UNRECOGNIZED for a stored number with no AssetType constant, while getTypeValue
     * returns the raw number.
     */
    AssetType getType();

    int getTypeValue();

    boolean hasCreatedBy();

    boolean hasData();

    boolean hasMetadata();

    boolean hasName();

    boolean hasType();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
