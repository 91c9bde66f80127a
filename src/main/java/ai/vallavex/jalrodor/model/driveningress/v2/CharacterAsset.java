package ai.vallavex.jalrodor.model.driveningress.v2;

import ai.vallavex.jalrodor.model.common.v1.CustomAnimation;
import ai.vallavex.jalrodor.model.common.v1.CustomAnimationOrBuilder;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Internal;
import com.google.protobuf.ByteString;
import com.google.protobuf.Struct;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class CharacterAsset extends GeneratedMessageLite<CharacterAsset, CharacterAsset.Builder> implements CharacterAssetOrBuilder {
    public static final int ANIMATIONS_FIELD_NUMBER = 7;
    public static final int BACKGROUND_FIELD_NUMBER = 8;
    public static final int CAMERA_FIELD_NUMBER = 5;
    public static final int CHARACTER_ID_FIELD_NUMBER = 1;
    public static final int CHARACTER_SETTINGS_FIELD_NUMBER = 9;
    public static final int CREATED_AT_FIELD_NUMBER = 3;
    public static final int CUSTOM_ANIMATIONS_FIELD_NUMBER = 10;
    public static final int MODELS_FIELD_NUMBER = 6;
    private static volatile Parser<CharacterAsset> PARSER = null;
    public static final int UPDATED_AT_FIELD_NUMBER = 4;
    public static final int VERSION_FIELD_NUMBER = 2;
    private Animations animations_;
    private ResourceHolder background_;
    private int bitField0_;
    private ResourceHolder camera_;
    private Struct characterSettings_;
    private Timestamp createdAt_;
    private Models models_;
    private Timestamp updatedAt_;
    private String characterId_ = "";
    private String version_ = "";
    private Internal.ProtobufList<CustomAnimation> customAnimations_ = GeneratedMessageLite.emptyProtobufList();
    private static final CharacterAsset DEFAULT_INSTANCE = new CharacterAsset();

    static {
        GeneratedMessageLite.registerDefaultInstance(CharacterAsset.class, DEFAULT_INSTANCE);
    }

    private CharacterAsset() {
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public String getCharacterId() {
        return this.characterId_;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public ByteString getCharacterIdBytes() {
        return ByteString.copyFromUtf8(this.characterId_);
    }

    private void setCharacterId(String str) {
        str.getClass();
        this.characterId_ = str;
    }

    private void setCharacterIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.characterId_ = byteString.toStringUtf8();
    }

    private void clearCharacterId() {
        this.characterId_ = getDefaultInstance().getCharacterId();
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public String getVersion() {
        return this.version_;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public ByteString getVersionBytes() {
        return ByteString.copyFromUtf8(this.version_);
    }

    private void setVersion(String str) {
        str.getClass();
        this.version_ = str;
    }

    private void setVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.version_ = byteString.toStringUtf8();
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public boolean hasCreatedAt() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public Timestamp getCreatedAt() {
        Timestamp timestamp = this.createdAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    private void setCreatedAt(Timestamp timestamp) {
        timestamp.getClass();
        this.createdAt_ = timestamp;
        this.bitField0_ |= 1;
    }

    private void mergeCreatedAt(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.createdAt_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.createdAt_ = timestamp;
        } else {
            this.createdAt_ = (Timestamp) ((Timestamp.Builder) Timestamp.newBuilder(this.createdAt_).mergeFrom(timestamp)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearCreatedAt() {
        this.createdAt_ = null;
        this.bitField0_ &= -2;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public boolean hasUpdatedAt() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public Timestamp getUpdatedAt() {
        Timestamp timestamp = this.updatedAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    private void setUpdatedAt(Timestamp timestamp) {
        timestamp.getClass();
        this.updatedAt_ = timestamp;
        this.bitField0_ |= 2;
    }

    private void mergeUpdatedAt(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp timestamp2 = this.updatedAt_;
        if (timestamp2 == null || timestamp2 == Timestamp.getDefaultInstance()) {
            this.updatedAt_ = timestamp;
        } else {
            this.updatedAt_ = (Timestamp) ((Timestamp.Builder) Timestamp.newBuilder(this.updatedAt_).mergeFrom(timestamp)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearUpdatedAt() {
        this.updatedAt_ = null;
        this.bitField0_ &= -3;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public boolean hasCamera() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public ResourceHolder getCamera() {
        ResourceHolder resourceHolder = this.camera_;
        return resourceHolder == null ? ResourceHolder.getDefaultInstance() : resourceHolder;
    }

    private void setCamera(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        this.camera_ = resourceHolder;
        this.bitField0_ |= 4;
    }

    private void mergeCamera(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        ResourceHolder resourceHolder2 = this.camera_;
        if (resourceHolder2 == null || resourceHolder2 == ResourceHolder.getDefaultInstance()) {
            this.camera_ = resourceHolder;
        } else {
            this.camera_ = (ResourceHolder) ((ResourceHolder.Builder) ResourceHolder.newBuilder(this.camera_).mergeFrom(resourceHolder)).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void clearCamera() {
        this.camera_ = null;
        this.bitField0_ &= -5;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public boolean hasModels() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public Models getModels() {
        Models models = this.models_;
        return models == null ? Models.getDefaultInstance() : models;
    }

    private void setModels(Models models) {
        models.getClass();
        this.models_ = models;
        this.bitField0_ |= 8;
    }

    private void mergeModels(Models models) {
        models.getClass();
        Models models2 = this.models_;
        if (models2 == null || models2 == Models.getDefaultInstance()) {
            this.models_ = models;
        } else {
            this.models_ = (Models) ((Models.Builder) Models.newBuilder(this.models_).mergeFrom(models)).buildPartial();
        }
        this.bitField0_ |= 8;
    }

    private void clearModels() {
        this.models_ = null;
        this.bitField0_ &= -9;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public boolean hasAnimations() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public Animations getAnimations() {
        Animations animations = this.animations_;
        return animations == null ? Animations.getDefaultInstance() : animations;
    }

    private void setAnimations(Animations animations) {
        animations.getClass();
        this.animations_ = animations;
        this.bitField0_ |= 16;
    }

    private void mergeAnimations(Animations animations) {
        animations.getClass();
        Animations animations2 = this.animations_;
        if (animations2 == null || animations2 == Animations.getDefaultInstance()) {
            this.animations_ = animations;
        } else {
            this.animations_ = (Animations) ((Animations.Builder) Animations.newBuilder(this.animations_).mergeFrom(animations)).buildPartial();
        }
        this.bitField0_ |= 16;
    }

    private void clearAnimations() {
        this.animations_ = null;
        this.bitField0_ &= -17;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public boolean hasBackground() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public ResourceHolder getBackground() {
        ResourceHolder resourceHolder = this.background_;
        return resourceHolder == null ? ResourceHolder.getDefaultInstance() : resourceHolder;
    }

    private void setBackground(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        this.background_ = resourceHolder;
        this.bitField0_ |= 32;
    }

    private void mergeBackground(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        ResourceHolder resourceHolder2 = this.background_;
        if (resourceHolder2 == null || resourceHolder2 == ResourceHolder.getDefaultInstance()) {
            this.background_ = resourceHolder;
        } else {
            this.background_ = (ResourceHolder) ((ResourceHolder.Builder) ResourceHolder.newBuilder(this.background_).mergeFrom(resourceHolder)).buildPartial();
        }
        this.bitField0_ |= 32;
    }

    private void clearBackground() {
        this.background_ = null;
        this.bitField0_ &= -33;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public boolean hasCharacterSettings() {
        return (this.bitField0_ & 64) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public Struct getCharacterSettings() {
        Struct struct = this.characterSettings_;
        return struct == null ? Struct.getDefaultInstance() : struct;
    }

    private void setCharacterSettings(Struct struct) {
        struct.getClass();
        this.characterSettings_ = struct;
        this.bitField0_ |= 64;
    }

    private void mergeCharacterSettings(Struct struct) {
        struct.getClass();
        Struct struct2 = this.characterSettings_;
        if (struct2 == null || struct2 == Struct.getDefaultInstance()) {
            this.characterSettings_ = struct;
        } else {
            this.characterSettings_ = (Struct) ((Struct.Builder) Struct.newBuilder(this.characterSettings_).mergeFrom(struct)).buildPartial();
        }
        this.bitField0_ |= 64;
    }

    private void clearCharacterSettings() {
        this.characterSettings_ = null;
        this.bitField0_ &= -65;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public List<CustomAnimation> getCustomAnimationsList() {
        return this.customAnimations_;
    }

    public List<? extends CustomAnimationOrBuilder> getCustomAnimationsOrBuilderList() {
        return this.customAnimations_;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public int getCustomAnimationsCount() {
        return this.customAnimations_.size();
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
    public CustomAnimation getCustomAnimations(int i) {
        return this.customAnimations_.get(i);
    }

    public CustomAnimationOrBuilder getCustomAnimationsOrBuilder(int i) {
        return this.customAnimations_.get(i);
    }

    private void ensureCustomAnimationsIsMutable() {
        Internal.ProtobufList<CustomAnimation> protoList = this.customAnimations_;
        if (protoList.isModifiable()) {
            return;
        }
        this.customAnimations_ = GeneratedMessageLite.mutableCopy(protoList);
    }

    private void setCustomAnimations(int i, CustomAnimation customAnimation) {
        customAnimation.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.set(i, customAnimation);
    }

    private void addCustomAnimations(CustomAnimation customAnimation) {
        customAnimation.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.add(customAnimation);
    }

    private void addCustomAnimations(int i, CustomAnimation customAnimation) {
        customAnimation.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.add(i, customAnimation);
    }

    private void addAllCustomAnimations(Iterable<? extends CustomAnimation> iterable) {
        ensureCustomAnimationsIsMutable();
        AbstractMessageLite.addAll(iterable, this.customAnimations_);
    }

    private void clearCustomAnimations() {
        this.customAnimations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeCustomAnimations(int i) {
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.remove(i);
    }

    public static CharacterAsset parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static CharacterAsset parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static CharacterAsset parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static CharacterAsset parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static CharacterAsset parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static CharacterAsset parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static CharacterAsset parseFrom(InputStream inputStream) throws IOException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CharacterAsset parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CharacterAsset parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (CharacterAsset) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static CharacterAsset parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CharacterAsset) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static CharacterAsset parseFrom(CodedInputStream codedInput) throws IOException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static CharacterAsset parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CharacterAsset) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CharacterAsset characterAsset) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(characterAsset);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CharacterAsset, Builder> implements CharacterAssetOrBuilder {
        private Builder() {
            super(CharacterAsset.DEFAULT_INSTANCE);
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public String getCharacterId() {
            return ((CharacterAsset) this.instance).getCharacterId();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public ByteString getCharacterIdBytes() {
            return ((CharacterAsset) this.instance).getCharacterIdBytes();
        }

        public Builder setCharacterId(String str) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCharacterId(str);
            return this;
        }

        public Builder setCharacterIdBytes(ByteString byteString) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCharacterIdBytes(byteString);
            return this;
        }

        public Builder clearCharacterId() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearCharacterId();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public String getVersion() {
            return ((CharacterAsset) this.instance).getVersion();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public ByteString getVersionBytes() {
            return ((CharacterAsset) this.instance).getVersionBytes();
        }

        public Builder setVersion(String str) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setVersion(str);
            return this;
        }

        public Builder setVersionBytes(ByteString byteString) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setVersionBytes(byteString);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearVersion();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public boolean hasCreatedAt() {
            return ((CharacterAsset) this.instance).hasCreatedAt();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public Timestamp getCreatedAt() {
            return ((CharacterAsset) this.instance).getCreatedAt();
        }

        public Builder setCreatedAt(Timestamp timestamp) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCreatedAt(timestamp);
            return this;
        }

        public Builder setCreatedAt(Timestamp.Builder timestampBuilder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCreatedAt(timestampBuilder.build());
            return this;
        }

        public Builder mergeCreatedAt(Timestamp timestamp) {
            copyOnWrite();
            ((CharacterAsset) this.instance).mergeCreatedAt(timestamp);
            return this;
        }

        public Builder clearCreatedAt() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearCreatedAt();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public boolean hasUpdatedAt() {
            return ((CharacterAsset) this.instance).hasUpdatedAt();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public Timestamp getUpdatedAt() {
            return ((CharacterAsset) this.instance).getUpdatedAt();
        }

        public Builder setUpdatedAt(Timestamp timestamp) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setUpdatedAt(timestamp);
            return this;
        }

        public Builder setUpdatedAt(Timestamp.Builder timestampBuilder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setUpdatedAt(timestampBuilder.build());
            return this;
        }

        public Builder mergeUpdatedAt(Timestamp timestamp) {
            copyOnWrite();
            ((CharacterAsset) this.instance).mergeUpdatedAt(timestamp);
            return this;
        }

        public Builder clearUpdatedAt() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearUpdatedAt();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public boolean hasCamera() {
            return ((CharacterAsset) this.instance).hasCamera();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public ResourceHolder getCamera() {
            return ((CharacterAsset) this.instance).getCamera();
        }

        public Builder setCamera(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCamera(resourceHolder);
            return this;
        }

        public Builder setCamera(ResourceHolder.Builder builder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCamera(builder.build());
            return this;
        }

        public Builder mergeCamera(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).mergeCamera(resourceHolder);
            return this;
        }

        public Builder clearCamera() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearCamera();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public boolean hasModels() {
            return ((CharacterAsset) this.instance).hasModels();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public Models getModels() {
            return ((CharacterAsset) this.instance).getModels();
        }

        public Builder setModels(Models models) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setModels(models);
            return this;
        }

        public Builder setModels(Models.Builder builder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setModels(builder.build());
            return this;
        }

        public Builder mergeModels(Models models) {
            copyOnWrite();
            ((CharacterAsset) this.instance).mergeModels(models);
            return this;
        }

        public Builder clearModels() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearModels();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public boolean hasAnimations() {
            return ((CharacterAsset) this.instance).hasAnimations();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public Animations getAnimations() {
            return ((CharacterAsset) this.instance).getAnimations();
        }

        public Builder setAnimations(Animations animations) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setAnimations(animations);
            return this;
        }

        public Builder setAnimations(Animations.Builder builder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setAnimations(builder.build());
            return this;
        }

        public Builder mergeAnimations(Animations animations) {
            copyOnWrite();
            ((CharacterAsset) this.instance).mergeAnimations(animations);
            return this;
        }

        public Builder clearAnimations() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearAnimations();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public boolean hasBackground() {
            return ((CharacterAsset) this.instance).hasBackground();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public ResourceHolder getBackground() {
            return ((CharacterAsset) this.instance).getBackground();
        }

        public Builder setBackground(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setBackground(resourceHolder);
            return this;
        }

        public Builder setBackground(ResourceHolder.Builder builder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setBackground(builder.build());
            return this;
        }

        public Builder mergeBackground(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).mergeBackground(resourceHolder);
            return this;
        }

        public Builder clearBackground() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearBackground();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public boolean hasCharacterSettings() {
            return ((CharacterAsset) this.instance).hasCharacterSettings();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public Struct getCharacterSettings() {
            return ((CharacterAsset) this.instance).getCharacterSettings();
        }

        public Builder setCharacterSettings(Struct struct) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCharacterSettings(struct);
            return this;
        }

        public Builder setCharacterSettings(Struct.Builder structBuilder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCharacterSettings(structBuilder.build());
            return this;
        }

        public Builder mergeCharacterSettings(Struct struct) {
            copyOnWrite();
            ((CharacterAsset) this.instance).mergeCharacterSettings(struct);
            return this;
        }

        public Builder clearCharacterSettings() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearCharacterSettings();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public List<CustomAnimation> getCustomAnimationsList() {
            return Collections.unmodifiableList(((CharacterAsset) this.instance).getCustomAnimationsList());
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public int getCustomAnimationsCount() {
            return ((CharacterAsset) this.instance).getCustomAnimationsCount();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.CharacterAssetOrBuilder
        public CustomAnimation getCustomAnimations(int i) {
            return ((CharacterAsset) this.instance).getCustomAnimations(i);
        }

        public Builder setCustomAnimations(int i, CustomAnimation customAnimation) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCustomAnimations(i, customAnimation);
            return this;
        }

        public Builder setCustomAnimations(int i, CustomAnimation.Builder builder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).setCustomAnimations(i, builder.build());
            return this;
        }

        public Builder addCustomAnimations(CustomAnimation customAnimation) {
            copyOnWrite();
            ((CharacterAsset) this.instance).addCustomAnimations(customAnimation);
            return this;
        }

        public Builder addCustomAnimations(int i, CustomAnimation customAnimation) {
            copyOnWrite();
            ((CharacterAsset) this.instance).addCustomAnimations(i, customAnimation);
            return this;
        }

        public Builder addCustomAnimations(CustomAnimation.Builder builder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).addCustomAnimations(builder.build());
            return this;
        }

        public Builder addCustomAnimations(int i, CustomAnimation.Builder builder) {
            copyOnWrite();
            ((CharacterAsset) this.instance).addCustomAnimations(i, builder.build());
            return this;
        }

        public Builder addAllCustomAnimations(Iterable<? extends CustomAnimation> iterable) {
            copyOnWrite();
            ((CharacterAsset) this.instance).addAllCustomAnimations(iterable);
            return this;
        }

        public Builder clearCustomAnimations() {
            copyOnWrite();
            ((CharacterAsset) this.instance).clearCustomAnimations();
            return this;
        }

        public Builder removeCustomAnimations(int i) {
            copyOnWrite();
            ((CharacterAsset) this.instance).removeCustomAnimations(i);
            return this;
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CharacterAsset();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\n\0\u0001\u0001\n\n\0\u0001\0\u0001\u0208\u0002\u0208\u0003\u1009\0\u0004\u1009\u0001\u0005\u1009\u0002\u0006\u1009\u0003\u0007\u1009\u0004\b\u1009\u0005\t\u1009\u0006\n\u001b", new Object[]{"bitField0_", "characterId_", "version_", "createdAt_", "updatedAt_", "camera_", "models_", "animations_", "background_", "characterSettings_", "customAnimations_", CustomAnimation.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<CharacterAsset> parser = PARSER;
                if (parser == null) {
                    synchronized (CharacterAsset.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static CharacterAsset getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<CharacterAsset> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
