package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class UpdateAssetResponse extends
        GeneratedMessageLite<
                UpdateAssetResponse, UpdateAssetResponse.Builder>
        implements UpdateAssetResponseOrBuilder {
    private UpdateAssetResponse() {
    }

    private int bitField0_;
    public static final int ASSET_FIELD_NUMBER = 1;
    private Asset asset_;

    @Override
    public boolean hasAsset() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public Asset getAsset() {
        return asset_ == null ? Asset.getDefaultInstance() : asset_;
    }

    private void setAsset(Asset value) {
        value.getClass();
        asset_ = value;
        bitField0_ |= 0x00000001;
    }

    @SuppressWarnings("unused")
    private void mergeAsset(Asset value) {
        value.getClass();
        if (asset_ != null && asset_ != Asset.getDefaultInstance()) {
            asset_ = Asset.newBuilder(asset_).mergeFrom(value).buildPartial();
        } else {
            asset_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearAsset() {
        asset_ = null;
        bitField0_ &= ~0x00000001;
    }

    public static UpdateAssetResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAssetResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAssetResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAssetResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAssetResponse parseFrom(java.io.InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateAssetResponse parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAssetResponse parseDelimitedFrom(java.io.InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateAssetResponse parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAssetResponse parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateAssetResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAssetResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAssetResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateAssetResponse prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateAssetResponse, Builder>
            implements UpdateAssetResponseOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasAsset() {
            return instance.hasAsset();
        }

        @Override
        public Asset getAsset() {
            return instance.getAsset();
        }

        public Builder setAsset(Asset value) {
            copyOnWrite();
            instance.setAsset(value);
            return this;
        }

        public Builder setAsset(Asset.Builder builderForValue) {
            copyOnWrite();
            instance.setAsset(builderForValue.build());
            return this;
        }

        public Builder mergeAsset(Asset value) {
            copyOnWrite();
            instance.mergeAsset(value);
            return this;
        }

        public Builder clearAsset() {
            copyOnWrite();
            instance.clearAsset();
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
                return new UpdateAssetResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "asset_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateAssetResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateAssetResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UpdateAssetResponse>(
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
        // every other request, SET_MEMOIZED_IS_INITIALIZED included, is unsupported
        throw null;
    }


    private static final UpdateAssetResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new UpdateAssetResponse();
        GeneratedMessageLite.registerDefaultInstance(UpdateAssetResponse.class, DEFAULT_INSTANCE);
    }

    public static UpdateAssetResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateAssetResponse> PARSER;

    public static Parser<UpdateAssetResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
