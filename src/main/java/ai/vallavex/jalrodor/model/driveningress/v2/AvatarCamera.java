package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class AvatarCamera extends
        GeneratedMessageLite<AvatarCamera, AvatarCamera.Builder> implements AvatarCameraOrBuilder {
    private static final AvatarCamera DEFAULT_INSTANCE;
    public static final int FOV_X_RADIANS_FIELD_NUMBER = 1;
    private float fovXRadians_;
    public static final int FOV_Y_RADIANS_FIELD_NUMBER = 2;
    private float fovYRadians_;
    private static volatile Parser PARSER;
    public static final int ROTATION_FIELD_NUMBER = 3;
    private float rotation_;
    public static final int TRANSLATION_X_FIELD_NUMBER = 4;
    private float translationX_;
    public static final int TRANSLATION_Y_FIELD_NUMBER = 5;
    private float translationY_;
    public static final int TRANSLATION_Z_FIELD_NUMBER = 6;
    private float translationZ_;

    public static final class Builder extends GeneratedMessageLite.Builder<AvatarCamera, Builder> implements AvatarCameraOrBuilder {
        private Builder() {
            super(AvatarCamera.DEFAULT_INSTANCE);
        }

        public final Builder clearFovXRadians() {
            copyOnWrite();
            ((AvatarCamera) this.instance).clearFovXRadians();
            return this;
        }

        public final Builder clearFovYRadians() {
            copyOnWrite();
            ((AvatarCamera) this.instance).clearFovYRadians();
            return this;
        }

        public final Builder clearRotation() {
            copyOnWrite();
            ((AvatarCamera) this.instance).clearRotation();
            return this;
        }

        public final Builder clearTranslationX() {
            copyOnWrite();
            ((AvatarCamera) this.instance).clearTranslationX();
            return this;
        }

        public final Builder clearTranslationY() {
            copyOnWrite();
            ((AvatarCamera) this.instance).clearTranslationY();
            return this;
        }

        public final Builder clearTranslationZ() {
            copyOnWrite();
            ((AvatarCamera) this.instance).clearTranslationZ();
            return this;
        }

        @Override
        public final float getFovXRadians() {
            return ((AvatarCamera) this.instance).getFovXRadians();
        }

        @Override
        public final float getFovYRadians() {
            return ((AvatarCamera) this.instance).getFovYRadians();
        }

        @Override
        public final float getRotation() {
            return ((AvatarCamera) this.instance).getRotation();
        }

        @Override
        public final float getTranslationX() {
            return ((AvatarCamera) this.instance).getTranslationX();
        }

        @Override
        public final float getTranslationY() {
            return ((AvatarCamera) this.instance).getTranslationY();
        }

        @Override
        public final float getTranslationZ() {
            return ((AvatarCamera) this.instance).getTranslationZ();
        }

        public final Builder setFovXRadians(float x) {
            copyOnWrite();
            ((AvatarCamera) this.instance).setFovXRadians(x);
            return this;
        }

        public final Builder setFovYRadians(float x) {
            copyOnWrite();
            ((AvatarCamera) this.instance).setFovYRadians(x);
            return this;
        }

        public final Builder setRotation(float x) {
            copyOnWrite();
            ((AvatarCamera) this.instance).setRotation(x);
            return this;
        }

        public final Builder setTranslationX(float x) {
            copyOnWrite();
            ((AvatarCamera) this.instance).setTranslationX(x);
            return this;
        }

        public final Builder setTranslationY(float x) {
            copyOnWrite();
            ((AvatarCamera) this.instance).setTranslationY(x);
            return this;
        }

        public final Builder setTranslationZ(float x) {
            copyOnWrite();
            ((AvatarCamera) this.instance).setTranslationZ(x);
            return this;
        }
    }

    private AvatarCamera() {
    }

    private void clearFovXRadians() {
        this.fovXRadians_ = 0.0f;
    }

    private void clearFovYRadians() {
        this.fovYRadians_ = 0.0f;
    }

    private void clearRotation() {
        this.rotation_ = 0.0f;
    }

    private void clearTranslationX() {
        this.translationX_ = 0.0f;
    }

    private void clearTranslationY() {
        this.translationY_ = 0.0f;
    }

    private void clearTranslationZ() {
        this.translationZ_ = 0.0f;
    }

    public static AvatarCamera getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AvatarCamera parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AvatarCamera) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AvatarCamera parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<AvatarCamera> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setFovXRadians(float value) {
        this.fovXRadians_ = value;
    }

    private void setFovYRadians(float value) {
        this.fovYRadians_ = value;
    }

    private void setRotation(float value) {
        this.rotation_ = value;
    }

    private void setTranslationX(float value) {
        this.translationX_ = value;
    }

    private void setTranslationY(float value) {
        this.translationY_ = value;
    }

    private void setTranslationZ(float value) {
        this.translationZ_ = value;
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
                synchronized (AvatarCamera.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case 2:
                Object[] objArr = new Object[]{"fovXRadians_", "fovYRadians_", "rotation_", "translationX_", "translationY_", "translationZ_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0001\u0002\u0001\u0003\u0001\u0004\u0001\u0005\u0001\u0006\u0001", objArr);
            case 3:
                return new AvatarCamera();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    @Override
    public final float getFovXRadians() {
        return this.fovXRadians_;
    }

    @Override
    public final float getFovYRadians() {
        return this.fovYRadians_;
    }

    @Override
    public final float getRotation() {
        return this.rotation_;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX_;
    }

    @Override
    public final float getTranslationY() {
        return this.translationY_;
    }

    @Override
    public final float getTranslationZ() {
        return this.translationZ_;
    }

    public static Builder newBuilder(AvatarCamera prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static AvatarCamera parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AvatarCamera) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AvatarCamera parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AvatarCamera parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AvatarCamera parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarCamera parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AvatarCamera parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarCamera parseFrom(InputStream inputStream) throws IOException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AvatarCamera parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AvatarCamera parseFrom(CodedInputStream input) throws IOException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AvatarCamera parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AvatarCamera) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        DEFAULT_INSTANCE = new AvatarCamera();
        GeneratedMessageLite.registerDefaultInstance(AvatarCamera.class, DEFAULT_INSTANCE);
    }
}
