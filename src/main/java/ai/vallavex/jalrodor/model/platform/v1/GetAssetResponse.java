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

public final class GetAssetResponse extends GeneratedMessageLite<GetAssetResponse, GetAssetResponse.Builder> implements GetAssetResponseOrBuilder {
    public static final int ASSET_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final GetAssetResponse DEFAULT_INSTANCE = new GetAssetResponse();
    private int bitField0_;
    private Asset asset_;

    private void clearAsset() {
        this.asset_ = null;
        this.bitField0_ &= -2;
    }

    public static GetAssetResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAsset(Asset asset) {
        asset.getClass();
        Asset asset2 = this.asset_;
        if (asset2 == null || asset2 == Asset.getDefaultInstance()) {
            this.asset_ = asset;
        } else {
            this.asset_ = (Asset) ((Asset.Builder) Asset.newBuilder(this.asset_).mergeFrom(asset)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetAssetResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetAssetResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAssetResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAsset(Asset asset) {
        asset.getClass();
        this.asset_ = asset;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "asset_"});
            case 3:
                return new GetAssetResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetAssetResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.GetAssetResponseOrBuilder
    public Asset getAsset() {
        Asset asset = this.asset_;
        return asset == null ? Asset.getDefaultInstance() : asset;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.GetAssetResponseOrBuilder
    public boolean hasAsset() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(GetAssetResponse getAssetResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getAssetResponse);
    }

    public static GetAssetResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAssetResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetAssetResponse parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetAssetResponse parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GetAssetResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAssetResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAssetResponse parseFrom(InputStream inputStream) throws IOException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAssetResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAssetResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAssetResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAssetResponse, Builder> implements GetAssetResponseOrBuilder {
        private Builder() {
            super(GetAssetResponse.DEFAULT_INSTANCE);
        }

        public Builder clearAsset() {
            copyOnWrite();
            ((GetAssetResponse) this.instance).clearAsset();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.GetAssetResponseOrBuilder
        public Asset getAsset() {
            return ((GetAssetResponse) this.instance).getAsset();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.GetAssetResponseOrBuilder
        public boolean hasAsset() {
            return ((GetAssetResponse) this.instance).hasAsset();
        }

        public Builder mergeAsset(Asset asset) {
            copyOnWrite();
            ((GetAssetResponse) this.instance).mergeAsset(asset);
            return this;
        }

        public Builder setAsset(Asset.Builder builder) {
            copyOnWrite();
            ((GetAssetResponse) this.instance).setAsset((Asset) builder.build());
            return this;
        }

        public Builder setAsset(Asset asset) {
            copyOnWrite();
            ((GetAssetResponse) this.instance).setAsset(asset);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAssetResponse.class, DEFAULT_INSTANCE);
    }

    private GetAssetResponse() {
    }
}
