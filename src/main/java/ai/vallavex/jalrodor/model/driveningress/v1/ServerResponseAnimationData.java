package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class ServerResponseAnimationData extends GeneratedMessageLite<ServerResponseAnimationData, ServerResponseAnimationData.Builder> implements ServerResponseAnimationDataOrBuilder {
    public static final int ANIMATION_FIELD_NUMBER = 2;
    private static final ServerResponseAnimationData DEFAULT_INSTANCE;
    public static final int REQ_ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private FlameAnimation animation_;
    private int bitField0_;
    private String reqId_ = "";

    static {
        ServerResponseAnimationData serverResponseAnimationData = new ServerResponseAnimationData();
        DEFAULT_INSTANCE = serverResponseAnimationData;
        GeneratedMessageLite.registerDefaultInstance(ServerResponseAnimationData.class, serverResponseAnimationData);
    }

    private ServerResponseAnimationData() {
    }

    private void clearAnimation() {
        this.animation_ = null;
        this.bitField0_ &= -2;
    }

    private void clearReqId() {
        this.reqId_ = getDefaultInstance().getReqId();
    }

    public static ServerResponseAnimationData getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAnimation(FlameAnimation flameAnimation) {
        flameAnimation.getClass();
        FlameAnimation currentAnimation = this.animation_;
        if (currentAnimation == null || currentAnimation == FlameAnimation.getDefaultInstance()) {
            this.animation_ = flameAnimation;
        } else {
            this.animation_ = (FlameAnimation) ((FlameAnimation.Builder) FlameAnimation.newBuilder(this.animation_).mergeFrom(flameAnimation)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ServerResponseAnimationData parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServerResponseAnimationData parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAnimation(FlameAnimation flameAnimation) {
        flameAnimation.getClass();
        this.animation_ = flameAnimation;
        this.bitField0_ |= 1;
    }

    private void setReqId(String value) {
        value.getClass();
        this.reqId_ = value;
    }

    private void setReqIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.reqId_ = value.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[]{"bitField0_", "reqId_", "animation_"});
            case 3:
                return new ServerResponseAnimationData();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ServerResponseAnimationData.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    @Override
    public FlameAnimation getAnimation() {
        FlameAnimation flameAnimation = this.animation_;
        return flameAnimation == null ? FlameAnimation.getDefaultInstance() : flameAnimation;
    }

    @Override
    public String getReqId() {
        return this.reqId_;
    }

    @Override
    public ByteString getReqIdBytes() {
        return ByteString.copyFromUtf8(this.reqId_);
    }

    @Override
    public boolean hasAnimation() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ServerResponseAnimationData, Builder> implements ServerResponseAnimationDataOrBuilder {

        private Builder() {
            super(ServerResponseAnimationData.DEFAULT_INSTANCE);
        }

        public Builder clearAnimation() {
            copyOnWrite();
            ((ServerResponseAnimationData) this.instance).clearAnimation();
            return this;
        }

        public Builder clearReqId() {
            copyOnWrite();
            ((ServerResponseAnimationData) this.instance).clearReqId();
            return this;
        }

        @Override
        public FlameAnimation getAnimation() {
            return ((ServerResponseAnimationData) this.instance).getAnimation();
        }

        @Override
        public String getReqId() {
            return ((ServerResponseAnimationData) this.instance).getReqId();
        }

        @Override
        public ByteString getReqIdBytes() {
            return ((ServerResponseAnimationData) this.instance).getReqIdBytes();
        }

        @Override
        public boolean hasAnimation() {
            return ((ServerResponseAnimationData) this.instance).hasAnimation();
        }

        public Builder mergeAnimation(FlameAnimation flameAnimation) {
            copyOnWrite();
            ((ServerResponseAnimationData) this.instance).mergeAnimation(flameAnimation);
            return this;
        }

        public Builder setAnimation(FlameAnimation.Builder builder) {
            copyOnWrite();
            ((ServerResponseAnimationData) this.instance).setAnimation((FlameAnimation) builder.build());
            return this;
        }

        public Builder setReqId(String value) {
            copyOnWrite();
            ((ServerResponseAnimationData) this.instance).setReqId(value);
            return this;
        }

        public Builder setReqIdBytes(ByteString value) {
            copyOnWrite();
            ((ServerResponseAnimationData) this.instance).setReqIdBytes(value);
            return this;
        }

        public Builder setAnimation(FlameAnimation flameAnimation) {
            copyOnWrite();
            ((ServerResponseAnimationData) this.instance).setAnimation(flameAnimation);
            return this;
        }
    }

    public static Builder newBuilder(ServerResponseAnimationData serverResponseAnimationData) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(serverResponseAnimationData);
    }

    public static ServerResponseAnimationData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ServerResponseAnimationData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ServerResponseAnimationData parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerResponseAnimationData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerResponseAnimationData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ServerResponseAnimationData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ServerResponseAnimationData parseFrom(InputStream inputStream) throws IOException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ServerResponseAnimationData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ServerResponseAnimationData parseFrom(CodedInputStream input) throws IOException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ServerResponseAnimationData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ServerResponseAnimationData) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
