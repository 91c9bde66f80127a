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

public final class GetCharacterInfoRequest extends
    GeneratedMessageLite<GetCharacterInfoRequest, GetCharacterInfoRequest.Builder> implements
    GetCharacterInfoRequestOrBuilder {
  private GetCharacterInfoRequest() {
    characterId_ = "";
  }
  public static final int CHARACTER_ID_FIELD_NUMBER = 1;
  private String characterId_;
  /**
   * @return The characterId.
   */
  @Override
  public String getCharacterId() {
    return characterId_;
  }
  /**
   * @return The UTF-8 bytes for characterId.
   */
  @Override
  public ByteString
      getCharacterIdBytes() {
    return ByteString.copyFromUtf8(characterId_);
  }
  /**
   * @param value The characterId to set.
   */
  private void setCharacterId(
      String value) {
    value.getClass();

    characterId_ = value;
  }
  private void clearCharacterId() {

    characterId_ = getDefaultInstance().getCharacterId();
  }
  /**
   * @param value The UTF-8 bytes for characterId to set.
   */
  private void setCharacterIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    characterId_ = value.toStringUtf8();

  }

  public static GetCharacterInfoRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCharacterInfoRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCharacterInfoRequest parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCharacterInfoRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCharacterInfoRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static GetCharacterInfoRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static GetCharacterInfoRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCharacterInfoRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCharacterInfoRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCharacterInfoRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static GetCharacterInfoRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static GetCharacterInfoRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(GetCharacterInfoRequest prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        GetCharacterInfoRequest, Builder> implements
      GetCharacterInfoRequestOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return The characterId.
     */
    @Override
    public String getCharacterId() {
      return instance.getCharacterId();
    }
    /**
     * @return The UTF-8 bytes for characterId.
     */
    @Override
    public ByteString
        getCharacterIdBytes() {
      return instance.getCharacterIdBytes();
    }
    /**
     * @param value The characterId to set.
     * @return This builder for chaining.
     */
    public Builder setCharacterId(
        String value) {
      copyOnWrite();
      instance.setCharacterId(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearCharacterId() {
      copyOnWrite();
      instance.clearCharacterId();
      return this;
    }
    /**
     * @param value The UTF-8 bytes for characterId to set.
     * @return This builder for chaining.
     */
    public Builder setCharacterIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setCharacterIdBytes(value);
      return this;
    }
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new GetCharacterInfoRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "characterId_",
          };
          // field 1: UTF-8 checked string
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<GetCharacterInfoRequest> parser = PARSER;
        if (parser == null) {
          synchronized (GetCharacterInfoRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<GetCharacterInfoRequest>(DEFAULT_INSTANCE);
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

  private static final GetCharacterInfoRequest DEFAULT_INSTANCE;
  static {
    GetCharacterInfoRequest defaultInstance = new GetCharacterInfoRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      GetCharacterInfoRequest.class, defaultInstance);
  }

  public static GetCharacterInfoRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<GetCharacterInfoRequest> PARSER;

  public static Parser<GetCharacterInfoRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
