package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.common.v1.CustomAnimation;
import ai.vallavex.jalrodor.model.common.v1.CustomAnimationOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Struct;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class AssetGroup extends GeneratedMessageLite<AssetGroup, AssetGroup.Builder> implements AssetGroupOrBuilder {
    public static final int ASSETS_FIELD_NUMBER = 4;
    public static final int BINDINGS_FIELD_NUMBER = 5;
    public static final int COVER_URL_FIELD_NUMBER = 3;
    public static final int CREATED_BY_FIELD_NUMBER = 18;
    public static final int CUSTOM_ANIMATIONS_FIELD_NUMBER = 12;
    public static final int DEBUG_INFO_FIELD_NUMBER = 8;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MATERIAL_ID_FIELD_NUMBER = 11;
    public static final int METADATA_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int SHAPE_NPY_FIELD_NUMBER = 10;
    public static final int TASK_ID_FIELD_NUMBER = 9;
    public static final int UPDATED_AT_FIELD_NUMBER = 16;
    public static final int VERSION_FIELD_NUMBER = 7;
    private static final AssetGroup DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private Struct debugInfo_;
    private Struct metadata_;
    private Timestamp updatedAt_;
    private String id_ = "";
    private String name_ = "";
    private String coverUrl_ = "";
    private Internal.ProtobufList assets_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList bindings_ = GeneratedMessageLite.emptyProtobufList();
    private String version_ = "";
    private String taskId_ = "";
    private ByteString shapeNpy_ = ByteString.EMPTY;
    private String materialId_ = "";
    private Internal.ProtobufList customAnimations_ = GeneratedMessageLite.emptyProtobufList();
    private String createdBy_ = "";

    private AssetGroup() {
    }

    private void addAllAssets(Iterable<? extends Asset> iterable) {
        ensureAssetsIsMutable();
        AbstractMessageLite.addAll(iterable, this.assets_);
    }

    private void addAllBindings(Iterable<? extends AssetsBinding> iterable) {
        ensureBindingsIsMutable();
        AbstractMessageLite.addAll(iterable, this.bindings_);
    }

    private void addAllCustomAnimations(Iterable<? extends CustomAnimation> iterable) {
        ensureCustomAnimationsIsMutable();
        AbstractMessageLite.addAll(iterable, this.customAnimations_);
    }

    private void addAssets(Asset asset) {
        asset.getClass();
        ensureAssetsIsMutable();
        this.assets_.add(asset);
    }

    private void addBindings(AssetsBinding assetsBinding) {
        assetsBinding.getClass();
        ensureBindingsIsMutable();
        this.bindings_.add(assetsBinding);
    }

    private void addCustomAnimations(CustomAnimation customAnimation) {
        customAnimation.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.add(customAnimation);
    }

    private void clearAssets() {
        this.assets_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearBindings() {
        this.bindings_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCoverUrl() {
        this.coverUrl_ = getDefaultInstance().getCoverUrl();
    }

    private void clearCreatedBy() {
        this.bitField0_ &= -65;
        this.createdBy_ = getDefaultInstance().getCreatedBy();
    }

    private void clearCustomAnimations() {
        this.customAnimations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDebugInfo() {
        this.debugInfo_ = null;
        this.bitField0_ &= -3;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMaterialId() {
        this.bitField0_ &= -17;
        this.materialId_ = getDefaultInstance().getMaterialId();
    }

    private void clearMetadata() {
        this.metadata_ = null;
        this.bitField0_ &= -2;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearShapeNpy() {
        this.bitField0_ &= -9;
        this.shapeNpy_ = getDefaultInstance().getShapeNpy();
    }

    private void clearTaskId() {
        this.bitField0_ &= -5;
        this.taskId_ = getDefaultInstance().getTaskId();
    }

    private void clearUpdatedAt() {
        this.updatedAt_ = null;
        this.bitField0_ &= -33;
    }

    private void clearVersion() {
        this.version_ = getDefaultInstance().getVersion();
    }

    private void ensureAssetsIsMutable() {
        Internal.ProtobufList elementList = this.assets_;
        if (!elementList.isModifiable()) {
            this.assets_ = GeneratedMessageLite.mutableCopy(elementList);
        }
    }

    private void ensureBindingsIsMutable() {
        Internal.ProtobufList elementList = this.bindings_;
        if (!elementList.isModifiable()) {
            this.bindings_ = GeneratedMessageLite.mutableCopy(elementList);
        }
    }

    private void ensureCustomAnimationsIsMutable() {
        Internal.ProtobufList elementList = this.customAnimations_;
        if (!elementList.isModifiable()) {
            this.customAnimations_ = GeneratedMessageLite.mutableCopy(elementList);
        }
    }

    public static AssetGroup getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeDebugInfo(Struct structData) {
        structData.getClass();
        Struct structData2 = this.debugInfo_;
        if (structData2 != null && structData2 != Struct.getDefaultInstance()) {
            Struct.Builder newBuilder = Struct.newBuilder(structData2);
            newBuilder.mergeFrom(structData);
            this.debugInfo_ = newBuilder.buildPartial();
        } else {
            this.debugInfo_ = structData;
        }
        this.bitField0_ |= 2;
    }

    private void mergeMetadata(Struct structData) {
        structData.getClass();
        Struct structData2 = this.metadata_;
        if (structData2 != null && structData2 != Struct.getDefaultInstance()) {
            Struct.Builder newBuilder = Struct.newBuilder(structData2);
            newBuilder.mergeFrom(structData);
            this.metadata_ = newBuilder.buildPartial();
        } else {
            this.metadata_ = structData;
        }
        this.bitField0_ |= 1;
    }

    private void mergeUpdatedAt(Timestamp timeData) {
        timeData.getClass();
        Timestamp timeData2 = this.updatedAt_;
        if (timeData2 != null && timeData2 != Timestamp.getDefaultInstance()) {
            Timestamp.Builder newBuilder = Timestamp.newBuilder(timeData2);
            newBuilder.mergeFrom(timeData);
            this.updatedAt_ = newBuilder.buildPartial();
        } else {
            this.updatedAt_ = timeData;
        }
        this.bitField0_ |= 32;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static AssetGroup parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (AssetGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AssetGroup parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAssets(int i) {
        ensureAssetsIsMutable();
        this.assets_.remove(i);
    }

    private void removeBindings(int i) {
        ensureBindingsIsMutable();
        this.bindings_.remove(i);
    }

    private void removeCustomAnimations(int i) {
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.remove(i);
    }

    private void setAssets(int i, Asset asset) {
        asset.getClass();
        ensureAssetsIsMutable();
        this.assets_.set(i, asset);
    }

    private void setBindings(int i, AssetsBinding assetsBinding) {
        assetsBinding.getClass();
        ensureBindingsIsMutable();
        this.bindings_.set(i, assetsBinding);
    }

    private void setCoverUrl(String str) {
        str.getClass();
        this.coverUrl_ = str;
    }

    private void setCoverUrlBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.coverUrl_ = byteString.toStringUtf8();
    }

    private void setCreatedBy(String str) {
        str.getClass();
        this.bitField0_ |= 64;
        this.createdBy_ = str;
    }

    private void setCreatedByBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.createdBy_ = byteString.toStringUtf8();
        this.bitField0_ |= 64;
    }

    private void setCustomAnimations(int i, CustomAnimation customAnimation) {
        customAnimation.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.set(i, customAnimation);
    }

    private void setDebugInfo(Struct structData) {
        structData.getClass();
        this.debugInfo_ = structData;
        this.bitField0_ |= 2;
    }

    private void setId(String str) {
        str.getClass();
        this.id_ = str;
    }

    private void setIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setMaterialId(String str) {
        str.getClass();
        this.bitField0_ |= 16;
        this.materialId_ = str;
    }

    private void setMaterialIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.materialId_ = byteString.toStringUtf8();
        this.bitField0_ |= 16;
    }

    private void setMetadata(Struct structData) {
        structData.getClass();
        this.metadata_ = structData;
        this.bitField0_ |= 1;
    }

    private void setName(String str) {
        str.getClass();
        this.name_ = str;
    }

    private void setNameBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.name_ = byteString.toStringUtf8();
    }

    private void setShapeNpy(ByteString byteString) {
        byteString.getClass();
        this.bitField0_ |= 8;
        this.shapeNpy_ = byteString;
    }

    private void setTaskId(String str) {
        str.getClass();
        this.bitField0_ |= 4;
        this.taskId_ = str;
    }

    private void setTaskIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.taskId_ = byteString.toStringUtf8();
        this.bitField0_ |= 4;
    }

    private void setUpdatedAt(Timestamp timeData) {
        timeData.getClass();
        this.updatedAt_ = timeData;
        this.bitField0_ |= 32;
    }

    private void setVersion(String str) {
        str.getClass();
        this.version_ = str;
    }

    private void setVersionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.version_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodKind, Object obj, Object obj2) {
        switch (methodKind.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u000e\0\u0001\u0001\u0012\u000e\0\u0003\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u001b\u0005\u001b\u0006\u1009\0\u0007\u0208\b\u1009\u0001\t\u1208\u0002\n\u100a\u0003\u000b\u1208\u0004\f\u001b\u0010\u1009\u0005\u0012\u1208\u0006", new Object[]{"bitField0_", "id_", "name_", "coverUrl_", "assets_", Asset.class, "bindings_", AssetsBinding.class, "metadata_", "version_", "debugInfo_", "taskId_", "shapeNpy_", "materialId_", "customAnimations_", CustomAnimation.class, "updatedAt_", "createdBy_"});
            case 3:
                return new AssetGroup();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AssetGroup.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    @Override
    public Asset getAssets(int i) {
        return (Asset) this.assets_.get(i);
    }

    @Override
    public int getAssetsCount() {
        return this.assets_.size();
    }

    @Override
    public List<Asset> getAssetsList() {
        return this.assets_;
    }

    public AssetOrBuilder getAssetsOrBuilder(int i) {
        return (AssetOrBuilder) this.assets_.get(i);
    }

    public List<? extends AssetOrBuilder> getAssetsOrBuilderList() {
        return this.assets_;
    }

    @Override
    public AssetsBinding getBindings(int i) {
        return (AssetsBinding) this.bindings_.get(i);
    }

    @Override
    public int getBindingsCount() {
        return this.bindings_.size();
    }

    @Override
    public List<AssetsBinding> getBindingsList() {
        return this.bindings_;
    }

    public AssetsBindingOrBuilder getBindingsOrBuilder(int i) {
        return (AssetsBindingOrBuilder) this.bindings_.get(i);
    }

    public List<? extends AssetsBindingOrBuilder> getBindingsOrBuilderList() {
        return this.bindings_;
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
    public CustomAnimation getCustomAnimations(int i) {
        return (CustomAnimation) this.customAnimations_.get(i);
    }

    @Override
    public int getCustomAnimationsCount() {
        return this.customAnimations_.size();
    }

    @Override
    public List<CustomAnimation> getCustomAnimationsList() {
        return this.customAnimations_;
    }

    public CustomAnimationOrBuilder getCustomAnimationsOrBuilder(int i) {
        return (CustomAnimationOrBuilder) this.customAnimations_.get(i);
    }

    public List<? extends CustomAnimationOrBuilder> getCustomAnimationsOrBuilderList() {
        return this.customAnimations_;
    }

    @Override
    public Struct getDebugInfo() {
        Struct structData = this.debugInfo_;
        return structData == null ? Struct.getDefaultInstance() : structData;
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
    public Struct getMetadata() {
        Struct structData = this.metadata_;
        return structData == null ? Struct.getDefaultInstance() : structData;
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
        Timestamp timeData = this.updatedAt_;
        return timeData == null ? Timestamp.getDefaultInstance() : timeData;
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
        return (this.bitField0_ & 64) != 0;
    }

    @Override
    public boolean hasDebugInfo() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasMaterialId() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasMetadata() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasShapeNpy() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override
    public boolean hasTaskId() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasUpdatedAt() {
        return (this.bitField0_ & 32) != 0;
    }

    public static Builder newBuilder(AssetGroup assetGroup) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(assetGroup);
    }

    public static AssetGroup parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AssetGroup) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AssetGroup parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static AssetGroup parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static AssetGroup parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    private void addAssets(int i, Asset asset) {
        asset.getClass();
        ensureAssetsIsMutable();
        this.assets_.add(i, asset);
    }

    private void addBindings(int i, AssetsBinding assetsBinding) {
        assetsBinding.getClass();
        ensureBindingsIsMutable();
        this.bindings_.add(i, assetsBinding);
    }

    private void addCustomAnimations(int i, CustomAnimation customAnimation) {
        customAnimation.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.add(i, customAnimation);
    }

    public static AssetGroup parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static AssetGroup parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static AssetGroup parseFrom(InputStream inputStream) throws IOException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static AssetGroup parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static AssetGroup parseFrom(CodedInputStream codedInput) throws IOException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static AssetGroup parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (AssetGroup) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    static {
        AssetGroup assetGroup = new AssetGroup();
        DEFAULT_INSTANCE = assetGroup;
        GeneratedMessageLite.registerDefaultInstance(AssetGroup.class, assetGroup);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<AssetGroup, Builder> implements AssetGroupOrBuilder {
        private Builder() {
            super(AssetGroup.DEFAULT_INSTANCE);
        }

        public Builder addAllAssets(Iterable<? extends Asset> iterable) {
            copyOnWrite();
            ((AssetGroup) this.instance).addAllAssets(iterable);
            return this;
        }

        public Builder addAllBindings(Iterable<? extends AssetsBinding> iterable) {
            copyOnWrite();
            ((AssetGroup) this.instance).addAllBindings(iterable);
            return this;
        }

        public Builder addAllCustomAnimations(Iterable<? extends CustomAnimation> iterable) {
            copyOnWrite();
            ((AssetGroup) this.instance).addAllCustomAnimations(iterable);
            return this;
        }

        public Builder addAssets(Asset.Builder builder) {
            copyOnWrite();
            ((AssetGroup) this.instance).addAssets((Asset) builder.build());
            return this;
        }

        public Builder addBindings(AssetsBinding.Builder builder) {
            copyOnWrite();
            ((AssetGroup) this.instance).addBindings((AssetsBinding) builder.build());
            return this;
        }

        public Builder addCustomAnimations(CustomAnimation.Builder builder) {
            copyOnWrite();
            ((AssetGroup) this.instance).addCustomAnimations((CustomAnimation) builder.build());
            return this;
        }

        public Builder clearAssets() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearAssets();
            return this;
        }

        public Builder clearBindings() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearBindings();
            return this;
        }

        public Builder clearCoverUrl() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearCoverUrl();
            return this;
        }

        public Builder clearCreatedBy() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearCreatedBy();
            return this;
        }

        public Builder clearCustomAnimations() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearCustomAnimations();
            return this;
        }

        public Builder clearDebugInfo() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearDebugInfo();
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearId();
            return this;
        }

        public Builder clearMaterialId() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearMaterialId();
            return this;
        }

        public Builder clearMetadata() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearMetadata();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearName();
            return this;
        }

        public Builder clearShapeNpy() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearShapeNpy();
            return this;
        }

        public Builder clearTaskId() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearTaskId();
            return this;
        }

        public Builder clearUpdatedAt() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearUpdatedAt();
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            ((AssetGroup) this.instance).clearVersion();
            return this;
        }

        @Override
        public Asset getAssets(int i) {
            return ((AssetGroup) this.instance).getAssets(i);
        }

        @Override
        public int getAssetsCount() {
            return ((AssetGroup) this.instance).getAssetsCount();
        }

        @Override
        public List<Asset> getAssetsList() {
            return Collections.unmodifiableList(((AssetGroup) this.instance).getAssetsList());
        }

        @Override
        public AssetsBinding getBindings(int i) {
            return ((AssetGroup) this.instance).getBindings(i);
        }

        @Override
        public int getBindingsCount() {
            return ((AssetGroup) this.instance).getBindingsCount();
        }

        @Override
        public List<AssetsBinding> getBindingsList() {
            return Collections.unmodifiableList(((AssetGroup) this.instance).getBindingsList());
        }

        @Override
        public String getCoverUrl() {
            return ((AssetGroup) this.instance).getCoverUrl();
        }

        @Override
        public ByteString getCoverUrlBytes() {
            return ((AssetGroup) this.instance).getCoverUrlBytes();
        }

        @Override
        public String getCreatedBy() {
            return ((AssetGroup) this.instance).getCreatedBy();
        }

        @Override
        public ByteString getCreatedByBytes() {
            return ((AssetGroup) this.instance).getCreatedByBytes();
        }

        @Override
        public CustomAnimation getCustomAnimations(int i) {
            return ((AssetGroup) this.instance).getCustomAnimations(i);
        }

        @Override
        public int getCustomAnimationsCount() {
            return ((AssetGroup) this.instance).getCustomAnimationsCount();
        }

        @Override
        public List<CustomAnimation> getCustomAnimationsList() {
            return Collections.unmodifiableList(((AssetGroup) this.instance).getCustomAnimationsList());
        }

        @Override
        public Struct getDebugInfo() {
            return ((AssetGroup) this.instance).getDebugInfo();
        }

        @Override
        public String getId() {
            return ((AssetGroup) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((AssetGroup) this.instance).getIdBytes();
        }

        @Override
        public String getMaterialId() {
            return ((AssetGroup) this.instance).getMaterialId();
        }

        @Override
        public ByteString getMaterialIdBytes() {
            return ((AssetGroup) this.instance).getMaterialIdBytes();
        }

        @Override
        public Struct getMetadata() {
            return ((AssetGroup) this.instance).getMetadata();
        }

        @Override
        public String getName() {
            return ((AssetGroup) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((AssetGroup) this.instance).getNameBytes();
        }

        @Override
        public ByteString getShapeNpy() {
            return ((AssetGroup) this.instance).getShapeNpy();
        }

        @Override
        public String getTaskId() {
            return ((AssetGroup) this.instance).getTaskId();
        }

        @Override
        public ByteString getTaskIdBytes() {
            return ((AssetGroup) this.instance).getTaskIdBytes();
        }

        @Override
        public Timestamp getUpdatedAt() {
            return ((AssetGroup) this.instance).getUpdatedAt();
        }

        @Override
        public String getVersion() {
            return ((AssetGroup) this.instance).getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return ((AssetGroup) this.instance).getVersionBytes();
        }

        @Override
        public boolean hasCreatedBy() {
            return ((AssetGroup) this.instance).hasCreatedBy();
        }

        @Override
        public boolean hasDebugInfo() {
            return ((AssetGroup) this.instance).hasDebugInfo();
        }

        @Override
        public boolean hasMaterialId() {
            return ((AssetGroup) this.instance).hasMaterialId();
        }

        @Override
        public boolean hasMetadata() {
            return ((AssetGroup) this.instance).hasMetadata();
        }

        @Override
        public boolean hasShapeNpy() {
            return ((AssetGroup) this.instance).hasShapeNpy();
        }

        @Override
        public boolean hasTaskId() {
            return ((AssetGroup) this.instance).hasTaskId();
        }

        @Override
        public boolean hasUpdatedAt() {
            return ((AssetGroup) this.instance).hasUpdatedAt();
        }

        public Builder mergeDebugInfo(Struct structData) {
            copyOnWrite();
            ((AssetGroup) this.instance).mergeDebugInfo(structData);
            return this;
        }

        public Builder mergeMetadata(Struct structData) {
            copyOnWrite();
            ((AssetGroup) this.instance).mergeMetadata(structData);
            return this;
        }

        public Builder mergeUpdatedAt(Timestamp timeData) {
            copyOnWrite();
            ((AssetGroup) this.instance).mergeUpdatedAt(timeData);
            return this;
        }

        public Builder removeAssets(int i) {
            copyOnWrite();
            ((AssetGroup) this.instance).removeAssets(i);
            return this;
        }

        public Builder removeBindings(int i) {
            copyOnWrite();
            ((AssetGroup) this.instance).removeBindings(i);
            return this;
        }

        public Builder removeCustomAnimations(int i) {
            copyOnWrite();
            ((AssetGroup) this.instance).removeCustomAnimations(i);
            return this;
        }

        public Builder setAssets(int i, Asset.Builder builder) {
            copyOnWrite();
            ((AssetGroup) this.instance).setAssets(i, (Asset) builder.build());
            return this;
        }

        public Builder setBindings(int i, AssetsBinding.Builder builder) {
            copyOnWrite();
            ((AssetGroup) this.instance).setBindings(i, (AssetsBinding) builder.build());
            return this;
        }

        public Builder setCoverUrl(String str) {
            copyOnWrite();
            ((AssetGroup) this.instance).setCoverUrl(str);
            return this;
        }

        public Builder setCoverUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((AssetGroup) this.instance).setCoverUrlBytes(byteString);
            return this;
        }

        public Builder setCreatedBy(String str) {
            copyOnWrite();
            ((AssetGroup) this.instance).setCreatedBy(str);
            return this;
        }

        public Builder setCreatedByBytes(ByteString byteString) {
            copyOnWrite();
            ((AssetGroup) this.instance).setCreatedByBytes(byteString);
            return this;
        }

        public Builder setCustomAnimations(int i, CustomAnimation.Builder builder) {
            copyOnWrite();
            ((AssetGroup) this.instance).setCustomAnimations(i, (CustomAnimation) builder.build());
            return this;
        }

        public Builder setDebugInfo(Struct.Builder structDataBuilder) {
            copyOnWrite();
            ((AssetGroup) this.instance).setDebugInfo(structDataBuilder.build());
            return this;
        }

        public Builder setId(String str) {
            copyOnWrite();
            ((AssetGroup) this.instance).setId(str);
            return this;
        }

        public Builder setIdBytes(ByteString byteString) {
            copyOnWrite();
            ((AssetGroup) this.instance).setIdBytes(byteString);
            return this;
        }

        public Builder setMaterialId(String str) {
            copyOnWrite();
            ((AssetGroup) this.instance).setMaterialId(str);
            return this;
        }

        public Builder setMaterialIdBytes(ByteString byteString) {
            copyOnWrite();
            ((AssetGroup) this.instance).setMaterialIdBytes(byteString);
            return this;
        }

        public Builder setMetadata(Struct.Builder structDataBuilder) {
            copyOnWrite();
            ((AssetGroup) this.instance).setMetadata(structDataBuilder.build());
            return this;
        }

        public Builder setName(String str) {
            copyOnWrite();
            ((AssetGroup) this.instance).setName(str);
            return this;
        }

        public Builder setNameBytes(ByteString byteString) {
            copyOnWrite();
            ((AssetGroup) this.instance).setNameBytes(byteString);
            return this;
        }

        public Builder setShapeNpy(ByteString byteString) {
            copyOnWrite();
            ((AssetGroup) this.instance).setShapeNpy(byteString);
            return this;
        }

        public Builder setTaskId(String str) {
            copyOnWrite();
            ((AssetGroup) this.instance).setTaskId(str);
            return this;
        }

        public Builder setTaskIdBytes(ByteString byteString) {
            copyOnWrite();
            ((AssetGroup) this.instance).setTaskIdBytes(byteString);
            return this;
        }

        public Builder setUpdatedAt(Timestamp.Builder timeDataBuilder) {
            copyOnWrite();
            ((AssetGroup) this.instance).setUpdatedAt(timeDataBuilder.build());
            return this;
        }

        public Builder setVersion(String str) {
            copyOnWrite();
            ((AssetGroup) this.instance).setVersion(str);
            return this;
        }

        public Builder setVersionBytes(ByteString byteString) {
            copyOnWrite();
            ((AssetGroup) this.instance).setVersionBytes(byteString);
            return this;
        }

        public Builder setDebugInfo(Struct structData) {
            copyOnWrite();
            ((AssetGroup) this.instance).setDebugInfo(structData);
            return this;
        }

        public Builder setMetadata(Struct structData) {
            copyOnWrite();
            ((AssetGroup) this.instance).setMetadata(structData);
            return this;
        }

        public Builder setUpdatedAt(Timestamp timeData) {
            copyOnWrite();
            ((AssetGroup) this.instance).setUpdatedAt(timeData);
            return this;
        }

        public Builder addAssets(int i, Asset asset) {
            copyOnWrite();
            ((AssetGroup) this.instance).addAssets(i, asset);
            return this;
        }

        public Builder addBindings(int i, AssetsBinding assetsBinding) {
            copyOnWrite();
            ((AssetGroup) this.instance).addBindings(i, assetsBinding);
            return this;
        }

        public Builder addCustomAnimations(int i, CustomAnimation customAnimation) {
            copyOnWrite();
            ((AssetGroup) this.instance).addCustomAnimations(i, customAnimation);
            return this;
        }

        public Builder setAssets(int i, Asset asset) {
            copyOnWrite();
            ((AssetGroup) this.instance).setAssets(i, asset);
            return this;
        }

        public Builder setBindings(int i, AssetsBinding assetsBinding) {
            copyOnWrite();
            ((AssetGroup) this.instance).setBindings(i, assetsBinding);
            return this;
        }

        public Builder setCustomAnimations(int i, CustomAnimation customAnimation) {
            copyOnWrite();
            ((AssetGroup) this.instance).setCustomAnimations(i, customAnimation);
            return this;
        }

        public Builder addAssets(Asset asset) {
            copyOnWrite();
            ((AssetGroup) this.instance).addAssets(asset);
            return this;
        }

        public Builder addBindings(AssetsBinding assetsBinding) {
            copyOnWrite();
            ((AssetGroup) this.instance).addBindings(assetsBinding);
            return this;
        }

        public Builder addCustomAnimations(CustomAnimation customAnimation) {
            copyOnWrite();
            ((AssetGroup) this.instance).addCustomAnimations(customAnimation);
            return this;
        }

        public Builder addAssets(int i, Asset.Builder builder) {
            copyOnWrite();
            ((AssetGroup) this.instance).addAssets(i, (Asset) builder.build());
            return this;
        }

        public Builder addBindings(int i, AssetsBinding.Builder builder) {
            copyOnWrite();
            ((AssetGroup) this.instance).addBindings(i, (AssetsBinding) builder.build());
            return this;
        }

        public Builder addCustomAnimations(int i, CustomAnimation.Builder builder) {
            copyOnWrite();
            ((AssetGroup) this.instance).addCustomAnimations(i, (CustomAnimation) builder.build());
            return this;
        }
    }
}
