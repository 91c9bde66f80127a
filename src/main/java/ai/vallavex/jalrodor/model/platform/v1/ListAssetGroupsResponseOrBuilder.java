/*
 * Read-only accessors that ListAssetGroupsResponse and its Builder both implement, the Builder
 * delegating to its message instance.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.jsonapi.v1.PaginationResponse;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListAssetGroupsResponseOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    AssetGroup getAssetGroups(int i);

    int getAssetGroupsCount();

    List<AssetGroup> getAssetGroupsList();

    /**
     * Returns the default instance when unset, so use hasPagination to tell unset apart.
     */
    PaginationResponse getPagination();

    boolean hasPagination();

    @Override
    boolean isInitialized();
}
