package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PaginationResponse and its Builder; an unset next page token reads as
 * an empty string.
 */
public interface PaginationResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Narrowed from the generic lite contract so both message and builder expose the default
   * instance.
   */
  @java.lang.Override
  MessageLite getDefaultInstanceForType();

  /**
   * <pre>
   * A token to retrieve the next page of results.
   * Pass this value as the page token in the next request to continue listing.
   * </pre>
   *
   * @return The nextPageToken.
   */
  java.lang.String getNextPageToken();
  /**
   * <pre>
   * A token to retrieve the next page of results.
   * Pass this value as the page token in the next request to continue listing.
   * </pre>
   *
   * @return The bytes for nextPageToken.
   */
  ByteString
      getNextPageTokenBytes();

  /**
   * <pre>
   * Total number of items in the collection.
   * </pre>
   *
   * @return The totalCount.
   */
  int getTotalCount();

  /**
   * Always true here, since no field is required and the memoized check returns 1.
   */
  @java.lang.Override
  boolean isInitialized();
}
