/*
 * Read-only view of a character list plus pagination, implemented both by the response message and
 * by its Builder, which forwards each getter to the message it is building.
 */
package ai.vallavex.jalrodor.model.realtime.v1;

import ai.vallavex.jalrodor.model.jsonapi.v1.PaginationResponse;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface RealtimeListCharactersResponseOrBuilder extends MessageLiteOrBuilder {
    RealtimeCharacter getCharacters(int i);

    int getCharactersCount();

    List<RealtimeCharacter> getCharactersList();

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Returns the default PaginationResponse, never null, when unset; check hasPagination to tell
     * absence apart.
     */
    PaginationResponse getPagination();

    boolean hasPagination();

    @Override
    boolean isInitialized();
}
