package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * PaginationResponse provides pagination metadata and navigation tokens
 * for paginated collection results.
 */
public final class PaginationResponse extends
    GeneratedMessageLite<PaginationResponse, PaginationResponse.Builder> implements
    PaginationResponseOrBuilder {
  private PaginationResponse() {
    nextPageToken_ = "";
  }

  public static final int NEXT_PAGE_TOKEN_FIELD_NUMBER = 1;
  private java.lang.String nextPageToken_;
  /**
   * <pre>
   * A token to retrieve the next page of results.
   * Pass this value as the page token in the next request to continue listing.
   * </pre>
   *
   * @return The nextPageToken.
   */
  @java.lang.Override
  public java.lang.String getNextPageToken() {
    return nextPageToken_;
  }
  /**
   * <pre>
   * A token to retrieve the next page of results.
   * Pass this value as the page token in the next request to continue listing.
   * </pre>
   *
   * @return The bytes for nextPageToken.
   */
  @java.lang.Override
  public ByteString
      getNextPageTokenBytes() {
    return ByteString.copyFromUtf8(nextPageToken_);
  }
  /**
   * <pre>
   * A token to retrieve the next page of results.
   * Pass this value as the page token in the next request to continue listing.
   * </pre>
   *
   * @param value The nextPageToken to set.
   */
  private void setNextPageToken(
      java.lang.String value) {
    value.getClass();

    nextPageToken_ = value;
  }
  /**
   * <pre>
   * A token to retrieve the next page of results.
   * Pass this value as the page token in the next request to continue listing.
   * </pre>
   */
  private void clearNextPageToken() {

    nextPageToken_ = getDefaultInstance().getNextPageToken();
  }
  /**
   * <pre>
   * A token to retrieve the next page of results.
   * Pass this value as the page token in the next request to continue listing.
   * </pre>
   *
   * @param value The bytes for nextPageToken to set.
   */
  private void setNextPageTokenBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    nextPageToken_ = value.toStringUtf8();
  }

  public static final int TOTAL_COUNT_FIELD_NUMBER = 2;
  private int totalCount_;
  /**
   * <pre>
   * Total number of items in the collection.
   * </pre>
   *
   * @return The totalCount.
   */
  @java.lang.Override
  public int getTotalCount() {
    return totalCount_;
  }
  /**
   * <pre>
   * Total number of items in the collection.
   * </pre>
   *
   * @param value The totalCount to set.
   */
  private void setTotalCount(int value) {

    totalCount_ = value;
  }
  /**
   * <pre>
   * Total number of items in the collection.
   * </pre>
   */
  private void clearTotalCount() {

    totalCount_ = 0;
  }

  public static PaginationResponse parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PaginationResponse parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaginationResponse parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PaginationResponse parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaginationResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static PaginationResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PaginationResponse parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PaginationResponse parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static PaginationResponse parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PaginationResponse parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PaginationResponse parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static PaginationResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(PaginationResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * PaginationResponse provides pagination metadata and navigation tokens
   * for paginated collection results.
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PaginationResponse, Builder> implements
      PaginationResponseOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * A token to retrieve the next page of results.
     * Pass this value as the page token in the next request to continue listing.
     * </pre>
     *
     * @return The nextPageToken.
     */
    @java.lang.Override
    public java.lang.String getNextPageToken() {
      return instance.getNextPageToken();
    }
    /**
     * <pre>
     * A token to retrieve the next page of results.
     * Pass this value as the page token in the next request to continue listing.
     * </pre>
     *
     * @return The bytes for nextPageToken.
     */
    @java.lang.Override
    public ByteString
        getNextPageTokenBytes() {
      return instance.getNextPageTokenBytes();
    }
    /**
     * <pre>
     * A token to retrieve the next page of results.
     * Pass this value as the page token in the next request to continue listing.
     * </pre>
     *
     * @param value The nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setNextPageToken(value);
      return this;
    }
    /**
     * <pre>
     * A token to retrieve the next page of results.
     * Pass this value as the page token in the next request to continue listing.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearNextPageToken() {
      copyOnWrite();
      instance.clearNextPageToken();
      return this;
    }
    /**
     * <pre>
     * A token to retrieve the next page of results.
     * Pass this value as the page token in the next request to continue listing.
     * </pre>
     *
     * @param value The bytes for nextPageToken to set.
     * @return This builder for chaining.
     */
    public Builder setNextPageTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNextPageTokenBytes(value);
      return this;
    }

    /**
     * <pre>
     * Total number of items in the collection.
     * </pre>
     *
     * @return The totalCount.
     */
    @java.lang.Override
    public int getTotalCount() {
      return instance.getTotalCount();
    }
    /**
     * <pre>
     * Total number of items in the collection.
     * </pre>
     *
     * @param value The totalCount to set.
     * @return This builder for chaining.
     */
    public Builder setTotalCount(int value) {
      copyOnWrite();
      instance.setTotalCount(value);
      return this;
    }
    /**
     * <pre>
     * Total number of items in the collection.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearTotalCount() {
      copyOnWrite();
      instance.clearTotalCount();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PaginationResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "nextPageToken_",
            "totalCount_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<PaginationResponse> parser = PARSER;
        if (parser == null) {
          synchronized (PaginationResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<PaginationResponse>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    }
    throw null;
  }


  private static final PaginationResponse DEFAULT_INSTANCE;
  static {
    PaginationResponse defaultInstance = new PaginationResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        PaginationResponse.class, defaultInstance);
  }

  public static PaginationResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PaginationResponse> PARSER;

  public static Parser<PaginationResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
