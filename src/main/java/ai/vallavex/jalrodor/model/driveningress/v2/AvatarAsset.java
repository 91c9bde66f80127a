package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class AvatarAsset extends GeneratedMessageLite<AvatarAsset, AvatarAsset.Builder> implements AvatarAssetOrBuilder {
    public static final int ANIMATIONS_FIELD_NUMBER = 4;
    public static final int CAMERA_FIELD_NUMBER = 5;
    public static final int COMPATIBILITY_FLAGS_FIELD_NUMBER = 2;
    private static final AvatarAsset DEFAULT_INSTANCE;
    public static final int MODELS_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int TRANSFORM_FIELD_NUMBER = 6;
    public static final int UPDATED_AT_FIELD_NUMBER = 1000;
    public static final int VERSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private AvatarAnimations animations_;
    private AvatarCamera camera_;
    private Internal.ProtobufList compatibilityFlags_;
    private AvatarModels models_;
    private AvatarTransform transform_;
    private Timestamp updatedAt_;
    private String version_;

    static {
        AvatarAsset avatarAsset = new AvatarAsset();
        DEFAULT_INSTANCE = avatarAsset;
        GeneratedMessageLite.registerDefaultInstance(AvatarAsset.class, avatarAsset);
    }

    private AvatarAsset() {
        this.version_ = "";
        this.compatibilityFlags_ = emptyProtobufList();
    }

    private void addAllCompatibilityFlags(Iterable<String> iterable) {
        ensureCompatibilityFlagsIsMutable();
        AbstractMessageLite.addAll(iterable, (List) this.compatibilityFlags_);
    }

    private void addCompatibilityFlags(String str) {
        Objects.requireNonNull(str);
        ensureCompatibilityFlagsIsMutable();
        this.compatibilityFlags_.add(str);
    }

    private void addCompatibilityFlagsBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureCompatibilityFlagsIsMutable();
        this.compatibilityFlags_.add(value.toStringUtf8());
    }

    private void clearAnimations() {
        this.animations_ = null;
        this.bitField0_ &= -3;
    }

    private void clearCamera() {
        this.camera_ = null;
        this.bitField0_ &= -5;
    }

    private void clearCompatibilityFlags() {
        this.compatibilityFlags_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearModels() {
        this.models_ = null;
        this.bitField0_ &= -2;
    }

    private void clearTransform() {
        this.transform_ = null;
        this.bitField0_ &= -9;
    }

    private void clearUpdatedAt() {
        this.updatedAt_ = null;
        this.bitField0_ &= -17;
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    private void ensureCompatibilityFlagsIsMutable() {
        if (!this.compatibilityFlags_.isModifiable()) {
            this.compatibilityFlags_ = GeneratedMessageLite.mutableCopy(this.compatibilityFlags_);
        }
    }

    public static AvatarAsset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAnimations(AvatarAnimations avatarAnimations) {
        Objects.requireNonNull(avatarAnimations);
        AvatarAnimations avatarAnimations2 = this.animations_;
        if (avatarAnimations2 == null || avatarAnimations2 == AvatarAnimations.getDefaultInstance()) {
            this.animations_ = avatarAnimations;
        } else {
            this.animations_ = (AvatarAnimations) ((AvatarAnimations.Builder) AvatarAnimations.newBuilder(this.animations_).mergeFrom(avatarAnimations)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void mergeCamera(AvatarCamera avatarCamera) {
        Objects.requireNonNull(avatarCamera);
        AvatarCamera avatarCamera2 = this.camera_;
        if (avatarCamera2 == null || avatarCamera2 == AvatarCamera.getDefaultInstance()) {
            this.camera_ = avatarCamera;
        } else {
            this.camera_ = (AvatarCamera) ((AvatarCamera.Builder) AvatarCamera.newBuilder(this.camera_).mergeFrom(avatarCamera)).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeModels(AvatarModels avatarModels) {
        Objects.requireNonNull(avatarModels);
        AvatarModels avatarModels2 = this.models_;
        if (avatarModels2 == null || avatarModels2 == AvatarModels.getDefaultInstance()) {
            this.models_ = avatarModels;
        } else {
            this.models_ = (AvatarModels) ((AvatarModels.Builder) AvatarModels.newBuilder(this.models_).mergeFrom(avatarModels)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeTransform(AvatarTransform avatarTransform) {
        Objects.requireNonNull(avatarTransform);
        AvatarTransform avatarTransform2 = this.transform_;
        if (avatarTransform2 == null || avatarTransform2 == AvatarTransform.getDefaultInstance()) {
            this.transform_ = avatarTransform;
        } else {
            this.transform_ = (AvatarTransform) ((AvatarTransform.Builder) AvatarTransform.newBuilder(this.transform_).mergeFrom(avatarTransform)).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void mergeUpdatedAt(Timestamp timestamp) {
        Objects.requireNonNull(timestamp);
        Timestamp current = this.updatedAt_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.updatedAt_ = timestamp;
        } else {
            this.updatedAt_ = (Timestamp) ((Timestamp.Builder) Timestamp.newBuilder(this.updatedAt_).mergeFrom(timestamp)).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AvatarAsset parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AvatarAsset) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AvatarAsset parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAnimations(AvatarAnimations avatarAnimations) {
        Objects.requireNonNull(avatarAnimations);
        this.animations_ = avatarAnimations;
        this.bitField0_ |= 2;
    }

    private void setCamera(AvatarCamera avatarCamera) {
        Objects.requireNonNull(avatarCamera);
        this.camera_ = avatarCamera;
        this.bitField0_ |= 4;
    }

    private void setCompatibilityFlags(int i, String str) {
        Objects.requireNonNull(str);
        ensureCompatibilityFlagsIsMutable();
        this.compatibilityFlags_.set(i, str);
    }

    private void setModels(AvatarModels avatarModels) {
        Objects.requireNonNull(avatarModels);
        this.models_ = avatarModels;
        this.bitField0_ |= 1;
    }

    private void setTransform(AvatarTransform avatarTransform) {
        Objects.requireNonNull(avatarTransform);
        this.transform_ = avatarTransform;
        this.bitField0_ |= 8;
    }

    private void setUpdatedAt(Timestamp timestamp) {
        Objects.requireNonNull(timestamp);
        this.updatedAt_ = timestamp;
        this.bitField0_ |= 16;
    }

    private void setVersion(String str) {
        Objects.requireNonNull(str);
        this.version_ = str;
    }

    private void setVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.version_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        Parser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u03e8\u0007\u0000\u0001\u0000\u0001\u0208\u0002\u021a\u0003\u1009\u0000\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u1009\u0003\u03e8\u1009\u0004", new Object[]{"bitField0_", "version_", "compatibilityFlags_", "models_", "animations_", "camera_", "transform_", "updatedAt_"});
            case 3:
                return new AvatarAsset();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser existing = PARSER;
                if (existing != null) {
                    return existing;
                }
                synchronized (AvatarAsset.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override
    public AvatarAnimations getAnimations() {
        AvatarAnimations avatarAnimations = this.animations_;
        return avatarAnimations == null ? AvatarAnimations.getDefaultInstance() : avatarAnimations;
    }

    @Override
    public AvatarCamera getCamera() {
        AvatarCamera avatarCamera = this.camera_;
        return avatarCamera == null ? AvatarCamera.getDefaultInstance() : avatarCamera;
    }

    @Override
    public String getCompatibilityFlags(int i) {
        return (String) this.compatibilityFlags_.get(i);
    }

    @Override
    public ByteString getCompatibilityFlagsBytes(int i) {
        return ByteString.copyFromUtf8((String) this.compatibilityFlags_.get(i));
    }

    @Override
    public int getCompatibilityFlagsCount() {
        return this.compatibilityFlags_.size();
    }

    @Override
    public List<String> getCompatibilityFlagsList() {
        return this.compatibilityFlags_;
    }

    @Override
    public AvatarModels getModels() {
        AvatarModels avatarModels = this.models_;
        return avatarModels == null ? AvatarModels.getDefaultInstance() : avatarModels;
    }

    @Override
    public AvatarTransform getTransform() {
        AvatarTransform avatarTransform = this.transform_;
        return avatarTransform == null ? AvatarTransform.getDefaultInstance() : avatarTransform;
    }

    @Override
    public Timestamp getUpdatedAt() {
        Timestamp timestamp = this.updatedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public String getVersion() {
        return this.version_;
    }

    @Override
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    @Override
    public boolean hasAnimations() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasCamera() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasModels() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasTransform() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasUpdatedAt() {
        return (this.bitField0_ & 16) != 0;
    }

    public static Builder newBuilder(AvatarAsset avatarAsset) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(avatarAsset);
    }

    public static AvatarAsset parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AvatarAsset) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AvatarAsset parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AvatarAsset parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static AvatarAsset parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AvatarAsset parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AvatarAsset parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static AvatarAsset parseFrom(InputStream inputStream) throws IOException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AvatarAsset parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AvatarAsset parseFrom(CodedInputStream input) throws IOException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static AvatarAsset parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AvatarAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AvatarAsset, Builder> implements AvatarAssetOrBuilder {
        private Builder() {
            super(AvatarAsset.DEFAULT_INSTANCE);
        }

        public Builder addAllCompatibilityFlags(Iterable<String> iterable) {
            copyOnWrite();
            ((AvatarAsset) this.instance).addAllCompatibilityFlags(iterable);
            return this;
        }

        public Builder addCompatibilityFlags(String str) {
            copyOnWrite();
            ((AvatarAsset) this.instance).addCompatibilityFlags(str);
            return this;
        }

        public Builder addCompatibilityFlagsBytes(ByteString value) {
            copyOnWrite();
            ((AvatarAsset) this.instance).addCompatibilityFlagsBytes(value);
            return this;
        }

        public Builder clearAnimations() {
            copyOnWrite();
            ((AvatarAsset) this.instance).clearAnimations();
            return this;
        }

        public Builder clearCamera() {
            copyOnWrite();
            ((AvatarAsset) this.instance).clearCamera();
            return this;
        }

        public Builder clearCompatibilityFlags() {
            copyOnWrite();
            ((AvatarAsset) this.instance).clearCompatibilityFlags();
            return this;
        }

        public Builder clearModels() {
            copyOnWrite();
            ((AvatarAsset) this.instance).clearModels();
            return this;
        }

        public Builder clearTransform() {
            copyOnWrite();
            ((AvatarAsset) this.instance).clearTransform();
            return this;
        }

        public Builder clearUpdatedAt() {
            copyOnWrite();
            ((AvatarAsset) this.instance).clearUpdatedAt();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((AvatarAsset) this.instance).clearVersion();
            return this;
        }

        @Override
        public AvatarAnimations getAnimations() {
            return ((AvatarAsset) this.instance).getAnimations();
        }

        @Override
        public AvatarCamera getCamera() {
            return ((AvatarAsset) this.instance).getCamera();
        }

        @Override
        public String getCompatibilityFlags(int i) {
            return ((AvatarAsset) this.instance).getCompatibilityFlags(i);
        }

        @Override
        public ByteString getCompatibilityFlagsBytes(int i) {
            return ((AvatarAsset) this.instance).getCompatibilityFlagsBytes(i);
        }

        @Override
        public int getCompatibilityFlagsCount() {
            return ((AvatarAsset) this.instance).getCompatibilityFlagsCount();
        }

        @Override
        public List<String> getCompatibilityFlagsList() {
            return Collections.unmodifiableList(((AvatarAsset) this.instance).getCompatibilityFlagsList());
        }

        @Override
        public AvatarModels getModels() {
            return ((AvatarAsset) this.instance).getModels();
        }

        @Override
        public AvatarTransform getTransform() {
            return ((AvatarAsset) this.instance).getTransform();
        }

        @Override
        public Timestamp getUpdatedAt() {
            return ((AvatarAsset) this.instance).getUpdatedAt();
        }

        @Override
        public String getVersion() {
            return ((AvatarAsset) this.instance).getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return ((AvatarAsset) this.instance).getVersionBytes();
        }

        @Override
        public boolean hasAnimations() {
            return ((AvatarAsset) this.instance).hasAnimations();
        }

        @Override
        public boolean hasCamera() {
            return ((AvatarAsset) this.instance).hasCamera();
        }

        @Override
        public boolean hasModels() {
            return ((AvatarAsset) this.instance).hasModels();
        }

        @Override
        public boolean hasTransform() {
            return ((AvatarAsset) this.instance).hasTransform();
        }

        @Override
        public boolean hasUpdatedAt() {
            return ((AvatarAsset) this.instance).hasUpdatedAt();
        }

        public Builder mergeAnimations(AvatarAnimations avatarAnimations) {
            copyOnWrite();
            ((AvatarAsset) this.instance).mergeAnimations(avatarAnimations);
            return this;
        }

        public Builder mergeCamera(AvatarCamera avatarCamera) {
            copyOnWrite();
            ((AvatarAsset) this.instance).mergeCamera(avatarCamera);
            return this;
        }

        public Builder mergeModels(AvatarModels avatarModels) {
            copyOnWrite();
            ((AvatarAsset) this.instance).mergeModels(avatarModels);
            return this;
        }

        public Builder mergeTransform(AvatarTransform avatarTransform) {
            copyOnWrite();
            ((AvatarAsset) this.instance).mergeTransform(avatarTransform);
            return this;
        }

        public Builder mergeUpdatedAt(Timestamp timestamp) {
            copyOnWrite();
            ((AvatarAsset) this.instance).mergeUpdatedAt(timestamp);
            return this;
        }

        public Builder setAnimations(AvatarAnimations.Builder builder) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setAnimations((AvatarAnimations) builder.build());
            return this;
        }

        public Builder setCamera(AvatarCamera.Builder builder) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setCamera((AvatarCamera) builder.build());
            return this;
        }

        public Builder setCompatibilityFlags(int i, String str) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setCompatibilityFlags(i, str);
            return this;
        }

        public Builder setModels(AvatarModels.Builder builder) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setModels((AvatarModels) builder.build());
            return this;
        }

        public Builder setTransform(AvatarTransform.Builder builder) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setTransform((AvatarTransform) builder.build());
            return this;
        }

        public Builder setUpdatedAt(Timestamp.Builder builder) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setUpdatedAt((Timestamp) builder.build());
            return this;
        }

        public Builder setVersion(String str) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setVersion(str);
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setVersionBytes(value);
            return this;
        }

        public Builder setUpdatedAt(Timestamp timestamp) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setUpdatedAt(timestamp);
            return this;
        }

        public Builder setAnimations(AvatarAnimations avatarAnimations) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setAnimations(avatarAnimations);
            return this;
        }

        public Builder setCamera(AvatarCamera avatarCamera) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setCamera(avatarCamera);
            return this;
        }

        public Builder setModels(AvatarModels avatarModels) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setModels(avatarModels);
            return this;
        }

        public Builder setTransform(AvatarTransform avatarTransform) {
            copyOnWrite();
            ((AvatarAsset) this.instance).setTransform(avatarTransform);
            return this;
        }
    }
}
