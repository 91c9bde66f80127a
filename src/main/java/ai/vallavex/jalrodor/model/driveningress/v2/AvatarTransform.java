package ai.vallavex.jalrodor.model.driveningress.v2;

public final class AvatarTransform extends
        com.google.protobuf.GeneratedMessageLite<
                AvatarTransform, AvatarTransform.Builder> implements
        AvatarTransformOrBuilder {
    private AvatarTransform() {
    }

    public static final int SCALE_FIELD_NUMBER = 1;
    private float scale_;

    @Override
    public float getScale() {
        return scale_;
    }

    private void setScale(float value) {
        scale_ = value;
    }

    private void clearScale() {

        scale_ = 0F;
    }

    public static final int X_FIELD_NUMBER = 2;
    private float x_;

    @Override
    public float getX() {
        return x_;
    }

    private void setX(float value) {
        x_ = value;
    }

    private void clearX() {

        x_ = 0F;
    }

    public static final int Y_FIELD_NUMBER = 3;
    private float y_;

    @Override
    public float getY() {
        return y_;
    }

    private void setY(float value) {
        y_ = value;
    }

    private void clearY() {

        y_ = 0F;
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform, Builder> implements
            ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransformOrBuilder {
        // Construct using ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public float getScale() {
            return instance.getScale();
        }

        public Builder setScale(float value) {
            copyOnWrite();
            instance.setScale(value);
            return this;
        }

        public Builder clearScale() {
            copyOnWrite();
            instance.clearScale();
            return this;
        }

        @Override
        public float getX() {
            return instance.getX();
        }

        public Builder setX(float value) {
            copyOnWrite();
            instance.setX(value);
            return this;
        }

        public Builder clearX() {
            copyOnWrite();
            instance.clearX();
            return this;
        }

        @Override
        public float getY() {
            return instance.getY();
        }

        public Builder setY(float value) {
            copyOnWrite();
            instance.setY(value);
            return this;
        }

        public Builder clearY() {
            copyOnWrite();
            instance.clearY();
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
                return new ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "scale_",
                        "x_",
                        "y_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003" +
                                "\u0001";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform> parser = PARSER;
                if (parser == null) {
                    synchronized (ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform.class) {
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


    private static final ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform DEFAULT_INSTANCE;

    static {
        ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform defaultInstance = new ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AvatarTransform.class, defaultInstance);
    }

    public static ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AvatarTransform> PARSER;

    public static com.google.protobuf.Parser<AvatarTransform> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
