package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServerError extends
    GeneratedMessageLite<ServerError, ServerError.Builder>
    implements
    ServerErrorOrBuilder {
  private ServerError() {
    connectionId_ = "";
    reqId_ = "";
    message_ = "";
  }

  public static final int CODE_FIELD_NUMBER = 3;
  private int code_;
  /**
   * @return The code.
   */
  @Override
  public int getCode() {
    return code_;
  }

  private void clearCode() {

    code_ = 0;
  }

  /**
   * @param value The code to set.
   */
  private void setCode(int value) {

    code_ = value;
  }

  public static final int CONNECTION_ID_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private String connectionId_;
  /**
   * @return The connectionId.
   */
  @Override
  public String getConnectionId() {
    return connectionId_;
  }
  /**
   * @return The bytes for connectionId.
   */
  @Override
  public ByteString
      getConnectionIdBytes() {
    return ByteString.copyFromUtf8(connectionId_);
  }
  /**
   * @param value The connectionId to set.
   */
  private void setConnectionId(
      String value) {
    value.getClass();
    connectionId_ = value;
  }
  private void clearConnectionId() {
    connectionId_ = getDefaultInstance().getConnectionId();
  }
  /**
   * @param value The bytes for connectionId to set.
   */
  private void setConnectionIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    connectionId_ = value.toStringUtf8();
  }

  public static final int MESSAGE_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private String message_;
  /**
   * @return The message.
   */
  @Override
  public String getMessage() {
    return message_;
  }
  /**
   * @return The bytes for message.
   */
  @Override
  public ByteString
      getMessageBytes() {
    return ByteString.copyFromUtf8(message_);
  }
  /**
   * @param value The message to set.
   */
  private void setMessage(
      String value) {
    value.getClass();
    message_ = value;
  }
  private void clearMessage() {
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * @param value The bytes for message to set.
   */
  private void setMessageBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    message_ = value.toStringUtf8();
  }

  public static final int REQ_ID_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private String reqId_;
  /**
   * @return The reqId.
   */
  @Override
  public String getReqId() {
    return reqId_;
  }
  /**
   * @return The bytes for reqId.
   */
  @Override
  public ByteString
      getReqIdBytes() {
    return ByteString.copyFromUtf8(reqId_);
  }
  /**
   * @param value The reqId to set.
   */
  private void setReqId(
      String value) {
    value.getClass();
    reqId_ = value;
  }
  private void clearReqId() {
    reqId_ = getDefaultInstance().getReqId();
  }
  /**
   * @param value The bytes for reqId to set.
   */
  private void setReqIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    reqId_ = value.toStringUtf8();
  }

  public static ServerError parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServerError parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerError parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServerError parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerError parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServerError parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ServerError parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ServerError parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerError parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ServerError parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ServerError parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static ServerError parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ServerError prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        ServerError, Builder>
      implements
      ServerErrorOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The code.
     */
    @Override
    public int getCode() {
      return instance.getCode();
    }
    /**
     * @param value The code to set.
     * @return This builder for chaining.
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    /**
     * @return The connectionId.
     */
    @Override
    public String getConnectionId() {
      return instance.getConnectionId();
    }
    /**
     * @return The bytes for connectionId.
     */
    @Override
    public ByteString
        getConnectionIdBytes() {
      return instance.getConnectionIdBytes();
    }
    /**
     * @param value The connectionId to set.
     * @return This builder for chaining.
     */
    public Builder setConnectionId(
        String value) {
      copyOnWrite();
      instance.setConnectionId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearConnectionId() {
      copyOnWrite();
      instance.clearConnectionId();
      return this;
    }
    /**
     * @param value The bytes for connectionId to set.
     * @return This builder for chaining.
     */
    public Builder setConnectionIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setConnectionIdBytes(value);
      return this;
    }

    /**
     * @return The message.
     */
    @Override
    public String getMessage() {
      return instance.getMessage();
    }
    /**
     * @return The bytes for message.
     */
    @Override
    public ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * @param value The message to set.
     * @return This builder for chaining.
     */
    public Builder setMessage(
        String value) {
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * @param value The bytes for message to set.
     * @return This builder for chaining.
     */
    public Builder setMessageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    /**
     * @return The reqId.
     */
    @Override
    public String getReqId() {
      return instance.getReqId();
    }
    /**
     * @return The bytes for reqId.
     */
    @Override
    public ByteString
        getReqIdBytes() {
      return instance.getReqIdBytes();
    }
    /**
     * @param value The reqId to set.
     * @return This builder for chaining.
     */
    public Builder setReqId(
        String value) {
      copyOnWrite();
      instance.setReqId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearReqId() {
      copyOnWrite();
      instance.clearReqId();
      return this;
    }
    /**
     * @param value The bytes for reqId to set.
     * @return This builder for chaining.
     */
    public Builder setReqIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReqIdBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ServerError();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "connectionId_",
            "reqId_",
            "code_",
            "message_",
          };
          String info =
              "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u0004\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<ServerError> parser = PARSER;
        if (parser == null) {
          synchronized (ServerError.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


  public static ServerError getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ServerError DEFAULT_INSTANCE;

  static {
    ServerError defaultInstance = new ServerError();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ServerError.class, defaultInstance);
  }

  private static volatile Parser<ServerError> PARSER;

  public static Parser<ServerError> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
