package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Response for UpdateAssetGroup.
 * </pre>
 *
 * Protobuf type {@code ai.vallavex.jalrodor.model.platform.v1.UpdateAssetGroupResponse}
 */
public final  class UpdateAssetGroupResponse extends
        GeneratedMessageLite<
                UpdateAssetGroupResponse, UpdateAssetGroupResponse.Builder> implements
        UpdateAssetGroupResponseOrBuilder {
    private UpdateAssetGroupResponse() {
    }
    private int bitField0_;
    public static final int ASSET_GROUP_FIELD_NUMBER = 1;
    private AssetGroup assetGroup_;
    /**
     * @return Whether the assetGroup field is set.
     */
    @Override
    public  boolean hasAssetGroup() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The assetGroup.
     */
    @Override
    public  AssetGroup getAssetGroup() {
        return assetGroup_ == null ? AssetGroup.getDefaultInstance() : assetGroup_;
    }
    private void setAssetGroup(AssetGroup value) {
        value.getClass();
        assetGroup_ = value;
        bitField0_ |= 0x00000001;
    }
    private void mergeAssetGroup(AssetGroup value) {
        value.getClass();
        if (assetGroup_ != null &&
                assetGroup_ != AssetGroup.getDefaultInstance()) {
            assetGroup_ =
                    AssetGroup.newBuilder(assetGroup_).mergeFrom(value).buildPartial();
        } else {
            assetGroup_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearAssetGroup() {  assetGroup_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static UpdateAssetGroupResponse parseFrom(
            CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UpdateAssetGroupResponse parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UpdateAssetGroupResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UpdateAssetGroupResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAssetGroupResponse parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UpdateAssetGroupResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateAssetGroupResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UpdateAssetGroupResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UpdateAssetGroupResponse parseFrom(
            ByteString input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UpdateAssetGroupResponse parseFrom(
            ByteString input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAssetGroupResponse parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE , data);
    }
    public static UpdateAssetGroupResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data , extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UpdateAssetGroupResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     * Response for UpdateAssetGroup.
     * </pre>
     *
     * Protobuf type {@code ai.vallavex.jalrodor.model.platform.v1.UpdateAssetGroupResponse}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    UpdateAssetGroupResponse, Builder> implements
            UpdateAssetGroupResponseOrBuilder {
        // Construct using ai.vallavex.jalrodor.model.platform.v1.UpdateAssetGroupResponse.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the assetGroup field is set.
         */
        @Override
        public  boolean hasAssetGroup() {
            return ((UpdateAssetGroupResponse) instance).hasAssetGroup();
        }
        /**
         * @return The assetGroup.
         */
        @Override
        public  AssetGroup getAssetGroup() {
            return ((UpdateAssetGroupResponse) instance).getAssetGroup();
        }
        public Builder setAssetGroup(AssetGroup value) {
            copyOnWrite();
            ((UpdateAssetGroupResponse) instance).setAssetGroup(value);
            return this;
        }
        public Builder setAssetGroup(AssetGroup.Builder builderForValue) {
            copyOnWrite();
            ((UpdateAssetGroupResponse) instance).setAssetGroup(
                    (AssetGroup) builderForValue.build());
            return this;
        }
        public Builder mergeAssetGroup(AssetGroup value) {
            copyOnWrite();
            ((UpdateAssetGroupResponse) instance).mergeAssetGroup(value);
            return this;
        }
        public Builder clearAssetGroup() {  copyOnWrite();
            ((UpdateAssetGroupResponse) instance).clearAssetGroup();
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
                return new UpdateAssetGroupResponse();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "assetGroup_",
                };
                String info =
                        "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UpdateAssetGroupResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateAssetGroupResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
        throw new NullPointerException();
    }


    private static final UpdateAssetGroupResponse DEFAULT_INSTANCE;
    static {
        UpdateAssetGroupResponse defaultInstance = new UpdateAssetGroupResponse();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                UpdateAssetGroupResponse.class, defaultInstance);
    }

    public static UpdateAssetGroupResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UpdateAssetGroupResponse> PARSER;

    public static Parser<UpdateAssetGroupResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
