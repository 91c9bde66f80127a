package ai.vallavex.jalrodor.model.realtime.v1;

import ai.vallavex.jalrodor.model.jsonapi.v1.PaginationRequest;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by RealtimeListCharactersRequest and its Builder. getPagination never returns null,
 * so use hasPagination to tell unset from default. The builder's status list is an unmodifiable
 * view; change it through the builder methods.
 */
public interface RealtimeListCharactersRequestOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * @return Whether the pagination field is set.
     */
    boolean hasPagination();

    /**
     * @return The pagination.
     */
    PaginationRequest getPagination();

    /**
     * <pre>
     * the status of the characters to list
     * </pre>
     *
     * @return A list containing the characterStatus.
     */
    java.util.List<String>
    getCharacterStatusList();

    /**
     * <pre>
     * the status of the characters to list
     * </pre>
     *
     * @return The count of characterStatus.
     */
    int getCharacterStatusCount();

    /**
     * <pre>
     * the status of the characters to list
     * </pre>
     *
     * @param index The index of the element to return.
     * @return The characterStatus at the given index.
     */
    String getCharacterStatus(int index);

    /**
     * <pre>
     * the status of the characters to list
     * </pre>
     *
     * @param index The index of the value to return.
     * @return The bytes of the characterStatus at the given index.
     */
    ByteString
    getCharacterStatusBytes(int index);

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
