package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetAssetGroupResponse extends GeneratedMessageLite<GetAssetGroupResponse, GetAssetGroupResponse.Builder> implements GetAssetGroupResponseOrBuilder {
    private int bitField0_;
    public static final int ASSET_GROUP_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final GetAssetGroupResponse DEFAULT_INSTANCE = new GetAssetGroupResponse();
    private AssetGroup assetGroup_;

    private GetAssetGroupResponse() {
    }

    @Override
    public boolean hasAssetGroup() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public AssetGroup getAssetGroup() {
        return this.assetGroup_ == null ? AssetGroup.getDefaultInstance() : this.assetGroup_;
    }

    private void setAssetGroup(AssetGroup value) {
        value.getClass();
        this.assetGroup_ = value;
        this.bitField0_ |= 1;
    }

    private void clearAssetGroup() {
        this.assetGroup_ = null;
        this.bitField0_ &= -2;
    }

    private void mergeAssetGroup(AssetGroup value) {
        value.getClass();
        if (this.assetGroup_ != null && this.assetGroup_ != AssetGroup.getDefaultInstance()) {
            this.assetGroup_ = (AssetGroup)AssetGroup.newBuilder(this.assetGroup_).mergeFrom(value).buildPartial();
        } else {
            this.assetGroup_ = value;
        }

        this.bitField0_ |= 1;
    }

    public static GetAssetGroupResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAssetGroupResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAssetGroupResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAssetGroupResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAssetGroupResponse parseFrom(InputStream input) throws IOException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAssetGroupResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAssetGroupResponse parseDelimitedFrom(InputStream input) throws IOException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAssetGroupResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAssetGroupResponse parseFrom(CodedInputStream input) throws IOException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAssetGroupResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAssetGroupResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAssetGroupResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetGroupResponse)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetAssetGroupResponse prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetAssetGroupResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAssetGroupResponse();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "assetGroup_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(GetAssetGroupResponse.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAssetGroupResponse.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAssetGroupResponse, Builder> implements GetAssetGroupResponseOrBuilder {
        private Builder() {
            super(GetAssetGroupResponse.DEFAULT_INSTANCE);
        }

        @Override
        public boolean hasAssetGroup() {
            return ((GetAssetGroupResponse)this.instance).hasAssetGroup();
        }

        @Override
        public AssetGroup getAssetGroup() {
            return ((GetAssetGroupResponse)this.instance).getAssetGroup();
        }

        public Builder setAssetGroup(AssetGroup value) {
            this.copyOnWrite();
            ((GetAssetGroupResponse)this.instance).setAssetGroup(value);
            return this;
        }

        public Builder setAssetGroup(AssetGroup.Builder builderForValue) {
            this.copyOnWrite();
            ((GetAssetGroupResponse)this.instance).setAssetGroup((AssetGroup)builderForValue.build());
            return this;
        }

        public Builder clearAssetGroup() {
            this.copyOnWrite();
            ((GetAssetGroupResponse)this.instance).clearAssetGroup();
            return this;
        }

        public Builder mergeAssetGroup(AssetGroup value) {
            this.copyOnWrite();
            ((GetAssetGroupResponse)this.instance).mergeAssetGroup(value);
            return this;
        }
    }
}
