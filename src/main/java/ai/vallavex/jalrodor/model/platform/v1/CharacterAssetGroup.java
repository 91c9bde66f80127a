package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.common.v1.CustomAnimation;
import ai.vallavex.jalrodor.model.common.v1.CustomAnimationOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class CharacterAssetGroup extends GeneratedMessageLite<CharacterAssetGroup, CharacterAssetGroup.Builder> implements CharacterAssetGroupOrBuilder {
    public static final int ASSETS_FIELD_NUMBER = 4;
    public static final int COVER_URL_FIELD_NUMBER = 3;
    public static final int CREATED_BY_FIELD_NUMBER = 18;
    public static final int CUSTOM_ANIMATIONS_FIELD_NUMBER = 12;
    public static final int DEBUG_INFO_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MATERIAL_ID_FIELD_NUMBER = 11;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<CharacterAssetGroup> PARSER = null;
    public static final int SHAPE_NPY_FIELD_NUMBER = 10;
    public static final int TASK_ID_FIELD_NUMBER = 9;
    public static final int UPDATED_AT_FIELD_NUMBER = 16;
    public static final int VERSION_FIELD_NUMBER = 7;
    private static final CharacterAssetGroup DEFAULT_INSTANCE;
    private int bitField0_;
    private Struct debugInfo_;
    private Timestamp updatedAt_;
    private String id_ = "";
    private String name_ = "";
    private String coverUrl_ = "";
    private ProtobufList<Asset> assets_ = GeneratedMessageLite.emptyProtobufList();
    private String version_ = "";
    private String taskId_ = "";
    private ByteString shapeNpy_ = ByteString.EMPTY;
    private String materialId_ = "";
    private ProtobufList<CustomAnimation> customAnimations_ = GeneratedMessageLite.emptyProtobufList();
    private String createdBy_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<CharacterAssetGroup, Builder> implements CharacterAssetGroupOrBuilder {
        public Builder addAllAssets(Iterable<? extends Asset> values) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addAllAssets(values);
            return this;
        }

        public Builder addAllCustomAnimations(Iterable<? extends CustomAnimation> values) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addAllCustomAnimations(values);
            return this;
        }

        public Builder addAssets(Asset value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addAssets(value);
            return this;
        }

        public Builder addCustomAnimations(CustomAnimation value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addCustomAnimations(value);
            return this;
        }

        public Builder clearAssets() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearAssets();
            return this;
        }

        public Builder clearCoverUrl() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearCoverUrl();
            return this;
        }

        public Builder clearCreatedBy() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearCreatedBy();
            return this;
        }

        public Builder clearCustomAnimations() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearCustomAnimations();
            return this;
        }

        public Builder clearDebugInfo() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearDebugInfo();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearId();
            return this;
        }

        public Builder clearMaterialId() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearMaterialId();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearName();
            return this;
        }

        public Builder clearShapeNpy() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearShapeNpy();
            return this;
        }

        public Builder clearTaskId() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearTaskId();
            return this;
        }

        public Builder clearUpdatedAt() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearUpdatedAt();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).clearVersion();
            return this;
        }

        @Override
        public Asset getAssets(int index) {
            return ((CharacterAssetGroup) this.instance).getAssets(index);
        }

        @Override
        public int getAssetsCount() {
            return ((CharacterAssetGroup) this.instance).getAssetsCount();
        }

        @Override
        public List<Asset> getAssetsList() {
            return Collections.unmodifiableList(((CharacterAssetGroup) this.instance).getAssetsList());
        }

        @Override
        public String getCoverUrl() {
            return ((CharacterAssetGroup) this.instance).getCoverUrl();
        }

        @Override
        public ByteString getCoverUrlBytes() {
            return ((CharacterAssetGroup) this.instance).getCoverUrlBytes();
        }

        @Override
        public String getCreatedBy() {
            return ((CharacterAssetGroup) this.instance).getCreatedBy();
        }

        @Override
        public ByteString getCreatedByBytes() {
            return ((CharacterAssetGroup) this.instance).getCreatedByBytes();
        }

        @Override
        public CustomAnimation getCustomAnimations(int index) {
            return ((CharacterAssetGroup) this.instance).getCustomAnimations(index);
        }

        @Override
        public int getCustomAnimationsCount() {
            return ((CharacterAssetGroup) this.instance).getCustomAnimationsCount();
        }

        @Override
        public List<CustomAnimation> getCustomAnimationsList() {
            return Collections.unmodifiableList(((CharacterAssetGroup) this.instance).getCustomAnimationsList());
        }

        @Override
        public Struct getDebugInfo() {
            return ((CharacterAssetGroup) this.instance).getDebugInfo();
        }

        @Override
        public String getId() {
            return ((CharacterAssetGroup) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((CharacterAssetGroup) this.instance).getIdBytes();
        }

        @Override
        public String getMaterialId() {
            return ((CharacterAssetGroup) this.instance).getMaterialId();
        }

        @Override
        public ByteString getMaterialIdBytes() {
            return ((CharacterAssetGroup) this.instance).getMaterialIdBytes();
        }

        @Override
        public String getName() {
            return ((CharacterAssetGroup) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((CharacterAssetGroup) this.instance).getNameBytes();
        }

        @Override
        public ByteString getShapeNpy() {
            return ((CharacterAssetGroup) this.instance).getShapeNpy();
        }

        @Override
        public String getTaskId() {
            return ((CharacterAssetGroup) this.instance).getTaskId();
        }

        @Override
        public ByteString getTaskIdBytes() {
            return ((CharacterAssetGroup) this.instance).getTaskIdBytes();
        }

        @Override
        public Timestamp getUpdatedAt() {
            return ((CharacterAssetGroup) this.instance).getUpdatedAt();
        }

        @Override
        public String getVersion() {
            return ((CharacterAssetGroup) this.instance).getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return ((CharacterAssetGroup) this.instance).getVersionBytes();
        }

        @Override
        public boolean hasCreatedBy() {
            return ((CharacterAssetGroup) this.instance).hasCreatedBy();
        }

        @Override
        public boolean hasDebugInfo() {
            return ((CharacterAssetGroup) this.instance).hasDebugInfo();
        }

        @Override
        public boolean hasMaterialId() {
            return ((CharacterAssetGroup) this.instance).hasMaterialId();
        }

        @Override
        public boolean hasShapeNpy() {
            return ((CharacterAssetGroup) this.instance).hasShapeNpy();
        }

        @Override
        public boolean hasTaskId() {
            return ((CharacterAssetGroup) this.instance).hasTaskId();
        }

        @Override
        public boolean hasUpdatedAt() {
            return ((CharacterAssetGroup) this.instance).hasUpdatedAt();
        }

        private Builder() {
            super(CharacterAssetGroup.DEFAULT_INSTANCE);
        }

        public Builder mergeDebugInfo(Struct value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).mergeDebugInfo(value);
            return this;
        }

        public Builder mergeUpdatedAt(Timestamp value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).mergeUpdatedAt(value);
            return this;
        }

        public Builder removeAssets(int index) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).removeAssets(index);
            return this;
        }

        public Builder removeCustomAnimations(int index) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).removeCustomAnimations(index);
            return this;
        }

        public Builder setAssets(int index, Asset.Builder builderForValue) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setAssets(index, (Asset) builderForValue.build());
            return this;
        }

        public Builder setCoverUrl(String value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setCoverUrl(value);
            return this;
        }

        public Builder setCoverUrlBytes(ByteString value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setCoverUrlBytes(value);
            return this;
        }

        public Builder setCreatedBy(String value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setCreatedBy(value);
            return this;
        }

        public Builder setCreatedByBytes(ByteString value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setCreatedByBytes(value);
            return this;
        }

        public Builder setCustomAnimations(int index, CustomAnimation.Builder builderForValue) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setCustomAnimations(index, (CustomAnimation) builderForValue.build());
            return this;
        }

        public Builder setDebugInfo(Struct.Builder builderForValue) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setDebugInfo((Struct) builderForValue.build());
            return this;
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setId(value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setIdBytes(value);
            return this;
        }

        public Builder setMaterialId(String value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setMaterialId(value);
            return this;
        }

        public Builder setMaterialIdBytes(ByteString value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setMaterialIdBytes(value);
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setShapeNpy(ByteString value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setShapeNpy(value);
            return this;
        }

        public Builder setTaskId(String value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setTaskId(value);
            return this;
        }

        public Builder setTaskIdBytes(ByteString value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setTaskIdBytes(value);
            return this;
        }

        public Builder setUpdatedAt(Timestamp.Builder builderForValue) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setUpdatedAt((Timestamp) builderForValue.build());
            return this;
        }

        public Builder setVersion(String value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setVersion(value);
            return this;
        }

        public Builder setVersionBytes(ByteString value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setVersionBytes(value);
            return this;
        }

        public Builder setDebugInfo(Struct value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setDebugInfo(value);
            return this;
        }

        public Builder setUpdatedAt(Timestamp value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setUpdatedAt(value);
            return this;
        }

        public Builder addAssets(int index, Asset value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addAssets(index, value);
            return this;
        }

        public Builder addCustomAnimations(int index, CustomAnimation value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addCustomAnimations(index, value);
            return this;
        }

        public Builder setAssets(int index, Asset value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setAssets(index, value);
            return this;
        }

        public Builder setCustomAnimations(int index, CustomAnimation value) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).setCustomAnimations(index, value);
            return this;
        }

        public Builder addAssets(Asset.Builder builderForValue) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addAssets((Asset) builderForValue.build());
            return this;
        }

        public Builder addCustomAnimations(CustomAnimation.Builder builderForValue) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addCustomAnimations((CustomAnimation) builderForValue.build());
            return this;
        }

        public Builder addAssets(int index, Asset.Builder builderForValue) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addAssets(index, (Asset) builderForValue.build());
            return this;
        }

        public Builder addCustomAnimations(int index, CustomAnimation.Builder builderForValue) {
            copyOnWrite();
            ((CharacterAssetGroup) this.instance).addCustomAnimations(index, (CustomAnimation) builderForValue.build());
            return this;
        }
    }

    private void addAllAssets(Iterable<? extends Asset> values) {
        ensureAssetsIsMutable();
        AbstractMessageLite.addAll(values, this.assets_);
    }

    private void addAllCustomAnimations(Iterable<? extends CustomAnimation> values) {
        ensureCustomAnimationsIsMutable();
        AbstractMessageLite.addAll(values, this.customAnimations_);
    }

    private void addAssets(Asset value) {
        value.getClass();
        ensureAssetsIsMutable();
        this.assets_.add(value);
    }

    private void addCustomAnimations(CustomAnimation value) {
        value.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.add(value);
    }

    private void clearAssets() {
        this.assets_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCoverUrl() {
        this.coverUrl_ = getDefaultInstance().getCoverUrl();
    }

    private void clearCreatedBy() {
        this.bitField0_ &= -33;
        this.createdBy_ = getDefaultInstance().getCreatedBy();
    }

    private void clearCustomAnimations() {
        this.customAnimations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDebugInfo() {
        this.debugInfo_ = null;
        this.bitField0_ &= -2;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMaterialId() {
        this.bitField0_ &= -9;
        this.materialId_ = getDefaultInstance().getMaterialId();
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearShapeNpy() {
        this.bitField0_ &= -5;
        this.shapeNpy_ = getDefaultInstance().getShapeNpy();
    }

    private void clearTaskId() {
        this.bitField0_ &= -3;
        this.taskId_ = getDefaultInstance().getTaskId();
    }

    private void clearUpdatedAt() {
        this.updatedAt_ = null;
        this.bitField0_ &= -17;
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    private void ensureAssetsIsMutable() {
        if (!this.assets_.isModifiable()) {
            this.assets_ = GeneratedMessageLite.mutableCopy(this.assets_);
        }
    }

    private void ensureCustomAnimationsIsMutable() {
        if (!this.customAnimations_.isModifiable()) {
            this.customAnimations_ = GeneratedMessageLite.mutableCopy(this.customAnimations_);
        }
    }

    public static CharacterAssetGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDebugInfo(Struct value) {
        value.getClass();
        Struct struct = this.debugInfo_;
        if (struct != null && struct != Struct.getDefaultInstance()) {
            this.debugInfo_ = Struct.newBuilder(this.debugInfo_).mergeFrom(value).buildPartial();
        } else {
            this.debugInfo_ = value;
        }
        this.bitField0_ |= 1;
    }

    private void mergeUpdatedAt(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.updatedAt_;
        if (timestamp != null && timestamp != Timestamp.getDefaultInstance()) {
            this.updatedAt_ = Timestamp.newBuilder(this.updatedAt_).mergeFrom(value).buildPartial();
        } else {
            this.updatedAt_ = value;
        }
        this.bitField0_ |= 16;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static CharacterAssetGroup parseDelimitedFrom(InputStream input) throws IOException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CharacterAssetGroup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser<CharacterAssetGroup> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAssets(int index) {
        ensureAssetsIsMutable();
        this.assets_.remove(index);
    }

    private void removeCustomAnimations(int index) {
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.remove(index);
    }

    private void setAssets(int index, Asset value) {
        value.getClass();
        ensureAssetsIsMutable();
        this.assets_.set(index, value);
    }

    private void setCoverUrl(String value) {
        value.getClass();
        this.coverUrl_ = value;
    }

    private void setCoverUrlBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.coverUrl_ = value.toStringUtf8();
    }

    private void setCreatedBy(String value) {
        value.getClass();
        this.bitField0_ |= 32;
        this.createdBy_ = value;
    }

    private void setCreatedByBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.createdBy_ = value.toStringUtf8();
        this.bitField0_ |= 32;
    }

    private void setCustomAnimations(int index, CustomAnimation value) {
        value.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.set(index, value);
    }

    private void setDebugInfo(Struct value) {
        value.getClass();
        this.debugInfo_ = value;
        this.bitField0_ |= 1;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setMaterialId(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.materialId_ = value;
    }

    private void setMaterialIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.materialId_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setShapeNpy(ByteString value) {
        value.getClass();
        this.bitField0_ |= 4;
        this.shapeNpy_ = value;
    }

    private void setTaskId(String value) {
        value.getClass();
        this.bitField0_ |= 2;
        this.taskId_ = value;
    }

    private void setTaskIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.taskId_ = value.toStringUtf8();
        this.bitField0_ |= 2;
    }

    private void setUpdatedAt(Timestamp value) {
        value.getClass();
        this.updatedAt_ = value;
        this.bitField0_ |= 16;
    }

    private void setVersion(String value) {
        value.getClass();
        this.version_ = value;
    }

    private void setVersionBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.version_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // always initialized
                return (byte) 1;
            case 2:
                // field layout for the message schema
                Object[] objects = {"bitField0_", "id_", "name_", "coverUrl_", "assets_", Asset.class, "version_", "debugInfo_",
                        "taskId_", "shapeNpy_", "materialId_", "customAnimations_", CustomAnimation.class, "updatedAt_",
                        "createdBy_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\f\0\u0001\u0001\u0012\f\0\u0002\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u001b\u0007\u0208\b\u1009\0\t\u1208\u0001\n\u100a\u0002\u000b\u1208\u0003\f\u001b\u0010\u1009\u0004\u0012\u1208\u0005", objects);
            case 3:
                return new CharacterAssetGroup();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<CharacterAssetGroup> parser = PARSER;
                if (parser == null) {
                    synchronized (CharacterAssetGroup.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override
    public Asset getAssets(int index) {
        return (Asset) this.assets_.get(index);
    }

    @Override
    public int getAssetsCount() {
        return this.assets_.size();
    }

    @Override
    public List<Asset> getAssetsList() {
        return this.assets_;
    }

    public AssetOrBuilder getAssetsOrBuilder(int index) {
        return (AssetOrBuilder) this.assets_.get(index);
    }

    public List<? extends AssetOrBuilder> getAssetsOrBuilderList() {
        return this.assets_;
    }

    @Override
    public String getCoverUrl() {
        return this.coverUrl_;
    }

    @Override
    public ByteString getCoverUrlBytes() {
        return ByteString.copyFromUtf8(this.coverUrl_);
    }

    @Override
    public String getCreatedBy() {
        return this.createdBy_;
    }

    @Override
    public ByteString getCreatedByBytes() {
        return ByteString.copyFromUtf8(this.createdBy_);
    }

    @Override
    public CustomAnimation getCustomAnimations(int index) {
        return (CustomAnimation) this.customAnimations_.get(index);
    }

    @Override
    public int getCustomAnimationsCount() {
        return this.customAnimations_.size();
    }

    @Override
    public List<CustomAnimation> getCustomAnimationsList() {
        return this.customAnimations_;
    }

    public CustomAnimationOrBuilder getCustomAnimationsOrBuilder(int index) {
        return (CustomAnimationOrBuilder) this.customAnimations_.get(index);
    }

    public List<? extends CustomAnimationOrBuilder> getCustomAnimationsOrBuilderList() {
        return this.customAnimations_;
    }

    @Override
    public Struct getDebugInfo() {
        Struct struct = this.debugInfo_;
        return struct == null ? Struct.getDefaultInstance() : struct;
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override
    public String getMaterialId() {
        return this.materialId_;
    }

    @Override
    public ByteString getMaterialIdBytes() {
        return ByteString.copyFromUtf8(this.materialId_);
    }

    @Override
    public String getName() {
        return this.name_;
    }

    @Override
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override
    public ByteString getShapeNpy() {
        return this.shapeNpy_;
    }

    @Override
    public String getTaskId() {
        return this.taskId_;
    }

    @Override
    public ByteString getTaskIdBytes() {
        return ByteString.copyFromUtf8(this.taskId_);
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
    public boolean hasCreatedBy() {
        return (this.bitField0_ & 32) != 0;
    }

    @Override
    public boolean hasDebugInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasMaterialId() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasShapeNpy() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasTaskId() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasUpdatedAt() {
        return (this.bitField0_ & 16) != 0;
    }

    public static Builder newBuilder(CharacterAssetGroup prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CharacterAssetGroup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CharacterAssetGroup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CharacterAssetGroup parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CharacterAssetGroup parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void addAssets(int index, Asset value) {
        value.getClass();
        ensureAssetsIsMutable();
        this.assets_.add(index, value);
    }

    private void addCustomAnimations(int index, CustomAnimation value) {
        value.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.add(index, value);
    }

    public static CharacterAssetGroup parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CharacterAssetGroup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CharacterAssetGroup parseFrom(InputStream input) throws IOException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CharacterAssetGroup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CharacterAssetGroup parseFrom(CodedInputStream input) throws IOException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CharacterAssetGroup parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CharacterAssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        CharacterAssetGroup characterAssetGroup = new CharacterAssetGroup();
        DEFAULT_INSTANCE = characterAssetGroup;
        GeneratedMessageLite.registerDefaultInstance(CharacterAssetGroup.class, characterAssetGroup);
    }
}
