package ai.vallavex.jalrodor.model.driveningress.v2;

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

public final class AvatarCustomAnimation extends
        GeneratedMessageLite<AvatarCustomAnimation, AvatarCustomAnimation.Builder> implements AvatarCustomAnimationOrBuilder {
    private static final AvatarCustomAnimation DEFAULT_INSTANCE;
    private int bitField0_;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int RESOURCE_FIELD_NUMBER = 5;
    private String name_ = "";
    private Resource resource_;

    public static final class Builder extends GeneratedMessageLite.Builder<AvatarCustomAnimation, Builder> implements AvatarCustomAnimationOrBuilder {
        private Builder() {
            super(AvatarCustomAnimation.DEFAULT_INSTANCE);
        }

        public final Builder clearName() {
            copyOnWrite();
            ((AvatarCustomAnimation) this.instance).clearName();
            return this;
        }

        public final Builder clearResource() {
            copyOnWrite();
            ((AvatarCustomAnimation) this.instance).clearResource();
            return this;
        }

        @Override
        public final String getName() {
            return ((AvatarCustomAnimation) this.instance).getName();
        }

        @Override
        public final ByteString getNameBytes() {
            return ((AvatarCustomAnimation) this.instance).getNameBytes();
        }

        @Override
        public final Resource getResource() {
            return ((AvatarCustomAnimation) this.instance).getResource();
        }

        @Override
        public final boolean hasResource() {
            return ((AvatarCustomAnimation) this.instance).hasResource();
        }

        public final Builder mergeResource(Resource value) {
            copyOnWrite();
            ((AvatarCustomAnimation) this.instance).mergeResource(value);
            return this;
        }

        public final Builder setName(String x) {
            copyOnWrite();
            ((AvatarCustomAnimation) this.instance).setName(x);
            return this;
        }

        public final Builder setNameBytes(ByteString x) {
            copyOnWrite();
            ((AvatarCustomAnimation) this.instance).setNameBytes(x);
            return this;
        }

        public final Builder setResource(Resource.Builder builder) {
            copyOnWrite();
            ((AvatarCustomAnimation) this.instance).setResource((Resource) builder.build());
            return this;
        }

        public final Builder setResource(Resource x) {
            copyOnWrite();
            ((AvatarCustomAnimation) this.instance).setResource(x);
            return this;
        }
    }

    private AvatarCustomAnimation() {
    }

    private void clearName() {
        this.name_ = DEFAULT_INSTANCE.getName();
    }

    private void clearResource() {
        this.resource_ = null;
        this.bitField0_ &= -2;
    }

    public static AvatarCustomAnimation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeResource(Resource value) {
        value.getClass();
        if (this.resource_ == null || this.resource_ == Resource.getDefaultInstance()) {
            this.resource_ = value;
        } else {
            this.resource_ = (Resource) ((Resource.Builder) Resource.newBuilder(this.resource_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AvatarCustomAnimation parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AvatarCustomAnimation parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AvatarCustomAnimation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setResource(Resource value) {
        value.getClass();
        this.resource_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        int ordinal = methodToInvoke.ordinal();
        Parser parser;
        // Dispatches on the ordinal of the runtime's requested operation
        switch (ordinal) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 6:
                parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (AvatarCustomAnimation.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 2:
                Object[] objArr = new Object[]{"bitField0_", "name_", "resource_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0005\u0002\u0000\u0000\u0000\u0001\u0208\u0005\u1009\u0000", objArr);
            case 3:
                return new AvatarCustomAnimation();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    @Override
    public final String getName() {
        return this.name_;
    }

    @Override
    public final ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public final Resource getResource() {
        return this.resource_ == null ? Resource.getDefaultInstance() : this.resource_;
    }

    @Override
    public final boolean hasResource() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(AvatarCustomAnimation prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AvatarCustomAnimation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AvatarCustomAnimation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AvatarCustomAnimation parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AvatarCustomAnimation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarCustomAnimation parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AvatarCustomAnimation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarCustomAnimation parseFrom(InputStream inputStream) throws IOException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AvatarCustomAnimation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AvatarCustomAnimation parseFrom(CodedInputStream input) throws IOException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AvatarCustomAnimation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AvatarCustomAnimation) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new AvatarCustomAnimation();
        GeneratedMessageLite.registerDefaultInstance(AvatarCustomAnimation.class, DEFAULT_INSTANCE);
    }
}
