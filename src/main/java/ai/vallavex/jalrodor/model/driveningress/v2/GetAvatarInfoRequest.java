package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code GetAvatarInfoRequest}
 */
public final class GetAvatarInfoRequest extends
    GeneratedMessageLite<GetAvatarInfoRequest, GetAvatarInfoRequest.Builder> implements
    GetAvatarInfoRequestOrBuilder {
  private GetAvatarInfoRequest() {
    avatarId_ = "";
  }
  public static final int AVATAR_ID_FIELD_NUMBER = 1;
  private String avatarId_;
  /**
   * <code>string avatar_id = 1;</code>
   * @return The avatarId.
   */
  @Override
  public String getAvatarId() {
    return avatarId_;
  }
  /**
   * <code>string avatar_id = 1;</code>
   * @return The bytes for avatarId.
   */
  @Override
  public ByteString
      getAvatarIdBytes() {
    return ByteString.copyFromUtf8(avatarId_);
  }
  /**
   * <code>string avatar_id = 1;</code>
   * @param value The avatarId to set.
   */
  private void setAvatarId(
      String value) {
    value.getClass();
    avatarId_ = value;
  }
  /**
   * <code>string avatar_id = 1;</code>
   */
  private void clearAvatarId() {
    
    avatarId_ = getDefaultInstance().getAvatarId();
  }
  /**
   * <code>string avatar_id = 1;</code>
   * @param value The bytes for avatarId to set.
   */
  private void setAvatarIdBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    avatarId_ = value.toStringUtf8();
  }

  public static GetAvatarInfoRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetAvatarInfoRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAvatarInfoRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetAvatarInfoRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAvatarInfoRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static GetAvatarInfoRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetAvatarInfoRequest parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetAvatarInfoRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GetAvatarInfoRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetAvatarInfoRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetAvatarInfoRequest parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static GetAvatarInfoRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetAvatarInfoRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code GetAvatarInfoRequest}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetAvatarInfoRequest, Builder> implements
      GetAvatarInfoRequestOrBuilder {
    // Construct using ai.vallavex.jalrodor.model.driveningress.v2.GetAvatarInfoRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string avatar_id = 1;</code>
     * @return The avatarId.
     */
    @Override
    public String getAvatarId() {
      return ((GetAvatarInfoRequest)instance).getAvatarId();
    }
    /**
     * <code>string avatar_id = 1;</code>
     * @return The bytes for avatarId.
     */
    @Override
    public ByteString
        getAvatarIdBytes() {
      return ((GetAvatarInfoRequest)instance).getAvatarIdBytes();
    }
    /**
     * <code>string avatar_id = 1;</code>
     * @param value The avatarId to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarId(
        String value) {
      copyOnWrite();
      ((GetAvatarInfoRequest)instance).setAvatarId(value);
      return this;
    }
    /**
     * <code>string avatar_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvatarId() {
      copyOnWrite();
      ((GetAvatarInfoRequest)instance).clearAvatarId();
      return this;
    }
    /**
     * <code>string avatar_id = 1;</code>
     * @param value The bytes for avatarId to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarIdBytes(
        ByteString value) {
      copyOnWrite();
      ((GetAvatarInfoRequest)instance).setAvatarIdBytes(value);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetAvatarInfoRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "avatarId_",
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetAvatarInfoRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetAvatarInfoRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GetAvatarInfoRequest>(DEFAULT_INSTANCE);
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
    // Any other request, SET_MEMOIZED_IS_INITIALIZED included, is not supported.
    throw new NullPointerException();
  }


  private static final GetAvatarInfoRequest DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new GetAvatarInfoRequest();
    GeneratedMessageLite.registerDefaultInstance(
        GetAvatarInfoRequest.class, DEFAULT_INSTANCE);
  }

  public static GetAvatarInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetAvatarInfoRequest> PARSER;

  public static Parser<GetAvatarInfoRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
