package ai.vallavex.jalrodor.model.driveningress.v2;

public final class AvatarModels extends
        com.google.protobuf.GeneratedMessageLite<
                AvatarModels, AvatarModels.Builder> implements
        AvatarModelsOrBuilder {
    private AvatarModels() {
    }

    private int bitField0_;
    public static final int SHAPE_FIELD_NUMBER = 1;
    private ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder shape_;

    @Override
    public boolean hasShape() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    @Override
    public ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder getShape() {
        return shape_ == null ? ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder.getDefaultInstance() : shape_;
    }

    private void setShape(ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder value) {
        value.getClass();
        shape_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeShape(ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder value) {
        value.getClass();
        if (shape_ != null &&
                shape_ != ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder.getDefaultInstance()) {
            shape_ = ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder.newBuilder(shape_).mergeFrom(value).buildPartial();
        } else {
            shape_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearShape() {
        shape_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int GS_FIELD_NUMBER = 2;
    private ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder gs_;

    @Override
    public boolean hasGs() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    @Override
    public ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder getGs() {
        return gs_ == null ? ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder.getDefaultInstance() : gs_;
    }

    private void setGs(ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder value) {
        value.getClass();
        gs_ = value;
        bitField0_ |= 0x00000002;
    }

    private void mergeGs(ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder value) {
        value.getClass();
        if (gs_ != null &&
                gs_ != ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder.getDefaultInstance()) {
            gs_ = ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder.newBuilder(gs_).mergeFrom(value).buildPartial();
        } else {
            gs_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearGs() {
        gs_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels, Builder> implements
            ai.vallavex.jalrodor.model.driveningress.v2.AvatarModelsOrBuilder {
        // Construct using ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public boolean hasShape() {
            return instance.hasShape();
        }

        @Override
        public ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder getShape() {
            return instance.getShape();
        }

        public Builder setShape(ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder value) {
            copyOnWrite();
            instance.setShape(value);
            return this;
        }

        public Builder setShape(
                ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder.Builder builderForValue) {
            copyOnWrite();
            instance.setShape(builderForValue.build());
            return this;
        }

        public Builder mergeShape(ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder value) {
            copyOnWrite();
            instance.mergeShape(value);
            return this;
        }

        public Builder clearShape() {
            copyOnWrite();
            instance.clearShape();
            return this;
        }

        @Override
        public boolean hasGs() {
            return instance.hasGs();
        }

        @Override
        public ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder getGs() {
            return instance.getGs();
        }

        public Builder setGs(ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder value) {
            copyOnWrite();
            instance.setGs(value);
            return this;
        }

        public Builder setGs(
                ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder.Builder builderForValue) {
            copyOnWrite();
            instance.setGs(builderForValue.build());
            return this;
        }

        public Builder mergeGs(ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder value) {
            copyOnWrite();
            instance.mergeGs(value);
            return this;
        }

        public Builder clearGs() {
            copyOnWrite();
            instance.clearGs();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "shape_",
                        "gs_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
                                "\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels> parser = PARSER;
                if (parser == null) {
                    synchronized (ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                    parser =
                                            new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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


    private static final ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels DEFAULT_INSTANCE;

    static {
        ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels defaultInstance = new ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AvatarModels.class, defaultInstance);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AvatarModels> PARSER;

    public static com.google.protobuf.Parser<AvatarModels> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
