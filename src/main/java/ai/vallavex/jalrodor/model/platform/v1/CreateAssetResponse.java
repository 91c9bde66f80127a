package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class CreateAssetResponse extends GeneratedMessageLite<CreateAssetResponse, CreateAssetResponse.Builder> implements CreateAssetResponseOrBuilder {
    public static final int ASSET_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final CreateAssetResponse DEFAULT_INSTANCE = new CreateAssetResponse();
    private Asset asset_;
    private int bitField0_;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void clearAsset() {
        this.asset_ = null;
        this.bitField0_ &= -2;
    }

    public static CreateAssetResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAsset(Asset value) {
        value.getClass();
        Asset asset = this.asset_;
        if (asset == null || asset == Asset.getDefaultInstance()) {
            this.asset_ = value;
        } else {
            this.asset_ = (Asset) ((Asset.Builder) Asset.newBuilder(this.asset_).mergeFrom(value)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static CreateAssetResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (CreateAssetResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAssetResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAsset(Asset value) {
        value.getClass();
        this.asset_ = value;
        this.bitField0_ |= 1;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"bitField0_", "asset_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001᠉\u0000", objArr);
            case 3:
                return new CreateAssetResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CreateAssetResponse.class) {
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

    public Asset getAsset() {
        Asset asset = this.asset_;
        return asset == null ? Asset.getDefaultInstance() : asset;
    }

    public boolean hasAsset() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(CreateAssetResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CreateAssetResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAssetResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAssetResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAssetResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAssetResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAssetResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAssetResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAssetResponse parseFrom(InputStream input) throws IOException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAssetResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAssetResponse parseFrom(CodedInputStream input) throws IOException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAssetResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private CreateAssetResponse() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateAssetResponse, Builder> implements CreateAssetResponseOrBuilder {
        private Builder() {
            super(CreateAssetResponse.DEFAULT_INSTANCE);
        }

        public Builder clearAsset() {
            copyOnWrite();
            ((CreateAssetResponse) this.instance).clearAsset();
            return this;
        }

        public Asset getAsset() {
            return ((CreateAssetResponse) this.instance).getAsset();
        }

        public boolean hasAsset() {
            return ((CreateAssetResponse) this.instance).hasAsset();
        }

        public Builder mergeAsset(Asset value) {
            copyOnWrite();
            ((CreateAssetResponse) this.instance).mergeAsset(value);
            return this;
        }

        public Builder setAsset(Asset.Builder builderForValue) {
            copyOnWrite();
            ((CreateAssetResponse) this.instance).setAsset((Asset) builderForValue.build());
            return this;
        }

        public Builder setAsset(Asset value) {
            copyOnWrite();
            ((CreateAssetResponse) this.instance).setAsset(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateAssetResponse.class, DEFAULT_INSTANCE);
    }
}
