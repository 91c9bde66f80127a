/*
 * Read-only accessors shared by ListAssetsRequest and its Builder for the single optional
 * pagination field.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.jsonapi.v1.PaginationRequest;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ListAssetsRequestOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * When unset, this yields the default instance rather than null.
     */
    PaginationRequest getPagination();

    boolean hasPagination();

    @Override
    boolean isInitialized();
}
