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

/**
 * Protobuf type {@code ai.vallavex.jalrodor.model.platform.v1.CreateAssetGroupResponse}
 */
public final class CreateAssetGroupResponse extends
        GeneratedMessageLite<CreateAssetGroupResponse, CreateAssetGroupResponse.Builder> implements
        CreateAssetGroupResponseOrBuilder {
    private CreateAssetGroupResponse() {
    }

    private int bitField0_;
    public static final int ASSET_GROUP_FIELD_NUMBER = 1;
    private AssetGroup assetGroup_;

    /**
     * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
     * 
     * @return Whether the assetGroup field is set.
     */
    @Override
    public boolean hasAssetGroup() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
     * 
     * @return The assetGroup.
     */
    @Override
    public AssetGroup getAssetGroup() {
        return assetGroup_ == null ? AssetGroup.getDefaultInstance() : assetGroup_;
    }

    /**
     * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
     */
    private void setAssetGroup(
            AssetGroup value) {
        value.getClass();
        assetGroup_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
     */
    private void mergeAssetGroup(AssetGroup value) {
        value.getClass();
        if (assetGroup_ != null &&
                assetGroup_ != AssetGroup.getDefaultInstance()) {
            assetGroup_ = AssetGroup.newBuilder(assetGroup_).mergeFrom(value)
                    .buildPartial();
        } else {
            assetGroup_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
     */
    private void clearAssetGroup() {
        assetGroup_ = null;
        bitField0_ &= ~0x00000001;
    }

    public static CreateAssetGroupResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateAssetGroupResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAssetGroupResponse parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateAssetGroupResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAssetGroupResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static CreateAssetGroupResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAssetGroupResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CreateAssetGroupResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAssetGroupResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAssetGroupResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAssetGroupResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static CreateAssetGroupResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CreateAssetGroupResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code ai.vallavex.jalrodor.model.platform.v1.CreateAssetGroupResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<CreateAssetGroupResponse, Builder> implements
            CreateAssetGroupResponseOrBuilder {
        // Construct using
        // ai.vallavex.jalrodor.model.platform.v1.CreateAssetGroupResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
         * 
         * @return Whether the assetGroup field is set.
         */
        @Override
        public boolean hasAssetGroup() {
            return instance.hasAssetGroup();
        }

        /**
         * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
         * 
         * @return The assetGroup.
         */
        @Override
        public AssetGroup getAssetGroup() {
            return instance.getAssetGroup();
        }

        /**
         * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
         */
        public Builder setAssetGroup(AssetGroup value) {
            copyOnWrite();
            instance.setAssetGroup(value);
            return this;
        }

        /**
         * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
         */
        public Builder setAssetGroup(
                AssetGroup.Builder builderForValue) {
            copyOnWrite();
            instance.setAssetGroup(builderForValue.build());
            return this;
        }

        /**
         * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
         */
        public Builder mergeAssetGroup(AssetGroup value) {
            copyOnWrite();
            instance.mergeAssetGroup(value);
            return this;
        }

        /**
         * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetGroup asset_group = 1;</code>
         */
        public Builder clearAssetGroup() {
            copyOnWrite();
            instance.clearAssetGroup();
            return this;
        }
    }

    @Override
    @SuppressWarnings({ "unchecked", "fallthrough" })
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CreateAssetGroupResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "assetGroup_",
                };
                String info = "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<CreateAssetGroupResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CreateAssetGroupResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<CreateAssetGroupResponse>(DEFAULT_INSTANCE);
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

    private static final CreateAssetGroupResponse DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized as null.
        CreateAssetGroupResponse defaultInstance = new CreateAssetGroupResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                CreateAssetGroupResponse.class,
                defaultInstance);
    }

    public static CreateAssetGroupResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<CreateAssetGroupResponse> PARSER;

    public static Parser<CreateAssetGroupResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
