package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ModelResourceHolder extends
        GeneratedMessageLite<ModelResourceHolder, ModelResourceHolder.Builder> implements
        ModelResourceHolderOrBuilder {
    private ModelResourceHolder() {
    }
    private int bitField0_;
    public static final int RESOURCE_FIELD_NUMBER = 1;
    private Resource resource_;
    @Override
    public boolean hasResource() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public Resource getResource() {
        return resource_ == null ? Resource.getDefaultInstance() : resource_;
    }
    private void setResource(Resource value) {
        value.getClass();
        resource_ = value;
        bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeResource(Resource value) {
        value.getClass();
        if (resource_ != null &&
                resource_ != Resource.getDefaultInstance()) {
            resource_ =
                    Resource.newBuilder(resource_).mergeFrom(value).buildPartial();
        } else {
            resource_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearResource() {
        resource_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int XR_RESOURCE_FIELD_NUMBER = 2;
    private Resource xrResource_;
    @Override
    public boolean hasXrResource() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public Resource getXrResource() {
        return xrResource_ == null ? Resource.getDefaultInstance() : xrResource_;
    }
    private void setXrResource(Resource value) {
        value.getClass();
        xrResource_ = value;
        bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeXrResource(Resource value) {
        value.getClass();
        if (xrResource_ != null &&
                xrResource_ != Resource.getDefaultInstance()) {
            xrResource_ =
                    Resource.newBuilder(xrResource_).mergeFrom(value).buildPartial();
        } else {
            xrResource_ = value;
        }
        bitField0_ |= 0x00000002;
    }
    private void clearXrResource() {
        xrResource_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static ModelResourceHolder parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModelResourceHolder parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModelResourceHolder parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModelResourceHolder parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModelResourceHolder parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ModelResourceHolder parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ModelResourceHolder parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ModelResourceHolder parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModelResourceHolder parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ModelResourceHolder parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ModelResourceHolder parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ModelResourceHolder parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ModelResourceHolder prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ModelResourceHolder, Builder> implements
            ModelResourceHolderOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasResource() {
            return instance.hasResource();
        }
        @Override
        public Resource getResource() {
            return instance.getResource();
        }
        public Builder setResource(Resource value) {
            copyOnWrite();
            instance.setResource(value);
            return this;
        }
        public Builder setResource(
                Resource.Builder builderForValue) {
            copyOnWrite();
            instance.setResource(builderForValue.build());
            return this;
        }
        public Builder mergeResource(Resource value) {
            copyOnWrite();
            instance.mergeResource(value);
            return this;
        }
        public Builder clearResource() {            copyOnWrite();
            instance.clearResource();
            return this;
        }

        @Override
        public boolean hasXrResource() {
            return instance.hasXrResource();
        }
        @Override
        public Resource getXrResource() {
            return instance.getXrResource();
        }
        public Builder setXrResource(Resource value) {
            copyOnWrite();
            instance.setXrResource(value);
            return this;
        }
        public Builder setXrResource(
                Resource.Builder builderForValue) {
            copyOnWrite();
            instance.setXrResource(builderForValue.build());
            return this;
        }
        public Builder mergeXrResource(Resource value) {
            copyOnWrite();
            instance.mergeXrResource(value);
            return this;
        }
        public Builder clearXrResource() {            copyOnWrite();
            instance.clearXrResource();
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ModelResourceHolder();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                // Field names are resolved reflectively by the lite runtime
                Object[] objects = new Object[] {
                        "bitField0_",
                        "resource_",
                        "xrResource_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000" +
                                "\u0002\u1009\u0001";
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ModelResourceHolder> parser = PARSER;
                if (parser == null) {
                    synchronized (ModelResourceHolder.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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


    private static final ModelResourceHolder DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new ModelResourceHolder();
        GeneratedMessageLite.registerDefaultInstance(
                ModelResourceHolder.class, DEFAULT_INSTANCE);
    }

    public static ModelResourceHolder getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ModelResourceHolder> PARSER;

    public static Parser<ModelResourceHolder> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
