/*
 * Read-only view shared by the asset-list message and its builder: assets by index or as a whole
 * list, plus a pagination block.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.jsonapi.v1.PaginationResponse;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ListAssetsResponseOrBuilder extends MessageLiteOrBuilder {
    Asset getAssets(int i);

    int getAssetsCount();

    List<Asset> getAssetsList();

    @Override
    MessageLite getDefaultInstanceForType();

    PaginationResponse getPagination();

    /**
     * Distinguishes unset pagination, for which getPagination returns the default instance, from
     * pagination that was set.
     */
    boolean hasPagination();

    @Override
    boolean isInitialized();
}
