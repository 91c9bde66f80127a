package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ServerResponseAnimation extends GeneratedMessageLite<ServerResponseAnimation, ServerResponseAnimation.Builder> implements ServerResponseAnimationOrBuilder {
  public static final int CONNECTION_ID_FIELD_NUMBER = 1;
  private String connectionId_ = "";
  public static final int REQ_ID_FIELD_NUMBER = 2;
  private String reqId_ = "";
  public static final int END_FIELD_NUMBER = 3;
  private boolean end_;
  public static final int ANIMATION_FIELD_NUMBER = 4;
  private FlameAnimation animation_;
  public static final int AVATAR_ID_FIELD_NUMBER = 5;
  private String avatarId_ = "";
  public static final int TRACE_CONTEXT_FIELD_NUMBER = 6;
  private TraceContext traceContext_;
  private int bitField0_;
  private ServerResponseAnimation() {
  }
  @Override
  public String getConnectionId() {
    return connectionId_;
  }
  @Override
  public ByteString getConnectionIdBytes() {
    return ByteString.copyFromUtf8(connectionId_);
  }
  private void setConnectionId(String value) {
    value.getClass();
    connectionId_ = value;
  }
  private void clearConnectionId() {
    connectionId_ = getDefaultInstance().getConnectionId();
  }
  private void setConnectionIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    connectionId_ = value.toStringUtf8();
  }
  @Override
  public String getReqId() {
    return reqId_;
  }
  @Override
  public ByteString getReqIdBytes() {
    return ByteString.copyFromUtf8(reqId_);
  }
  private void setReqId(String value) {
    value.getClass();
    reqId_ = value;
  }
  private void clearReqId() {
    reqId_ = getDefaultInstance().getReqId();
  }
  private void setReqIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    reqId_ = value.toStringUtf8();
  }
  @Override
  public boolean getEnd() {
    return end_;
  }
  private void setEnd(boolean value) {
    end_ = value;
  }
  private void clearEnd() {
    end_ = false;
  }
  @Override
  public boolean hasAnimation() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  @Override
  public FlameAnimation getAnimation() {
    return animation_ == null ? FlameAnimation.getDefaultInstance() : animation_;
  }
  private void setAnimation(FlameAnimation value) {
    value.getClass();
    animation_ = value;
    bitField0_ |= 0x00000001;
    }
  private void mergeAnimation(FlameAnimation value) {
    value.getClass();
    if (animation_ != null &&
        animation_ != FlameAnimation.getDefaultInstance()) {
      animation_ =
        FlameAnimation.newBuilder(animation_).mergeFrom(value).buildPartial();
    } else {
      animation_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  private void clearAnimation() {  animation_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }
  @Override
  public String getAvatarId() {
    return avatarId_;
  }
  @Override
  public ByteString getAvatarIdBytes() {
    return ByteString.copyFromUtf8(avatarId_);
  }
  private void setAvatarId(String value) {
    value.getClass();
    avatarId_ = value;
  }
  private void clearAvatarId() {
    avatarId_ = getDefaultInstance().getAvatarId();
  }
  private void setAvatarIdBytes(ByteString value) {
    checkByteStringIsUtf8(value);
    avatarId_ = value.toStringUtf8();
  }
  @Override
  public boolean hasTraceContext() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  @Override
  public TraceContext getTraceContext() {
    return traceContext_ == null ? TraceContext.getDefaultInstance() : traceContext_;
  }
  private void setTraceContext(TraceContext value) {
    value.getClass();
    traceContext_ = value;
    bitField0_ |= 0x00000002;
    }
  private void mergeTraceContext(TraceContext value) {
    value.getClass();
    if (traceContext_ != null &&
        traceContext_ != TraceContext.getDefaultInstance()) {
      traceContext_ =
        TraceContext.newBuilder(traceContext_).mergeFrom(value).buildPartial();
    } else {
      traceContext_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  private void clearTraceContext() {  traceContext_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }
  public static ServerResponseAnimation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }  public static ServerResponseAnimation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }  public static ServerResponseAnimation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }  public static ServerResponseAnimation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }  public static ServerResponseAnimation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static ServerResponseAnimation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }  public static ServerResponseAnimation parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }  public static ServerResponseAnimation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }  public static ServerResponseAnimation parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }  public static ServerResponseAnimation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }  public static ServerResponseAnimation parseFrom(CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }  public static ServerResponseAnimation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ServerResponseAnimation prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }
  public static final class Builder extends
      GeneratedMessageLite.Builder<ServerResponseAnimation, Builder>
        implements ServerResponseAnimationOrBuilder {
    private Builder() {
          super(DEFAULT_INSTANCE);
    }
    @Override
    public String getConnectionId() {
      return instance.getConnectionId();
    }
    @Override
    public ByteString getConnectionIdBytes() {
      return instance.getConnectionIdBytes();
    }
    public Builder setConnectionId(
        String value) {
      copyOnWrite();
      instance.setConnectionId(value);
      return this;
    }
    public Builder clearConnectionId() {
      copyOnWrite();
      instance.clearConnectionId();
    
      return this;
    }
    public Builder setConnectionIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setConnectionIdBytes(value);
      return this;
    }
    @Override
    public String getReqId() {
      return instance.getReqId();
    }
    @Override
    public ByteString getReqIdBytes() {
      return instance.getReqIdBytes();
    }
    public Builder setReqId(
        String value) {
      copyOnWrite();
      instance.setReqId(value);
      return this;
    }
    public Builder clearReqId() {
      copyOnWrite();
      instance.clearReqId();
    
      return this;
    }
    public Builder setReqIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setReqIdBytes(value);
      return this;
    }
    @Override
    public boolean getEnd() {
      return instance.getEnd();
    }
    public Builder setEnd(boolean value) {
      copyOnWrite();
      instance.setEnd(value);
      return this;
    }

    public Builder clearEnd() {
      copyOnWrite();
      instance.clearEnd();
      return this;
    }
    @Override
    public boolean hasAnimation() {
      return instance.hasAnimation();
    }
    @Override
    public FlameAnimation getAnimation() {
      return instance.getAnimation();
    }
    public Builder setAnimation(FlameAnimation value) {
      copyOnWrite();
      instance.setAnimation(value);
      return this;
      }
    public Builder setAnimation(
        FlameAnimation.Builder builderForValue) {
      copyOnWrite();
      instance.setAnimation(builderForValue.build());
      return this;
    }
    public Builder mergeAnimation(FlameAnimation value) {
      copyOnWrite();
      instance.mergeAnimation(value);
      return this;
    }
    public Builder clearAnimation() {  copyOnWrite();
      instance.clearAnimation();
      return this;
    }
    @Override
    public String getAvatarId() {
      return instance.getAvatarId();
    }
    @Override
    public ByteString getAvatarIdBytes() {
      return instance.getAvatarIdBytes();
    }
    public Builder setAvatarId(
        String value) {
      copyOnWrite();
      instance.setAvatarId(value);
      return this;
    }
    public Builder clearAvatarId() {
      copyOnWrite();
      instance.clearAvatarId();
    
      return this;
    }
    public Builder setAvatarIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAvatarIdBytes(value);
      return this;
    }
    @Override
    public boolean hasTraceContext() {
      return instance.hasTraceContext();
    }
    @Override
    public TraceContext getTraceContext() {
      return instance.getTraceContext();
    }
    public Builder setTraceContext(TraceContext value) {
      copyOnWrite();
      instance.setTraceContext(value);
      return this;
      }
    public Builder setTraceContext(
        TraceContext.Builder builderForValue) {
      copyOnWrite();
      instance.setTraceContext(builderForValue.build());
      return this;
    }
    public Builder mergeTraceContext(TraceContext value) {
      copyOnWrite();
      instance.mergeTraceContext(value);
      return this;
    }
    public Builder clearTraceContext() {  copyOnWrite();
      instance.clearTraceContext();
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
        return new ServerResponseAnimation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "connectionId_",
            "reqId_",
            "end_",
            "animation_",
            "avatarId_",
            "traceContext_",
          };
          String info =
              "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
              "\u0003\u0007\u0004\u1009\u0000\u0005\u0208\u0006\u1009\u0001";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ServerResponseAnimation> parser = PARSER;
        if (parser == null) {
          synchronized (ServerResponseAnimation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<ServerResponseAnimation>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      break;
    }
    }
    throw null;
  }
  private static final ServerResponseAnimation DEFAULT_INSTANCE;
  static {
    ServerResponseAnimation defaultInstance = new ServerResponseAnimation();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ServerResponseAnimation.class, defaultInstance);
  }
  public static ServerResponseAnimation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  private static volatile com.google.protobuf.Parser<ServerResponseAnimation> PARSER;
  public static com.google.protobuf.Parser<ServerResponseAnimation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
