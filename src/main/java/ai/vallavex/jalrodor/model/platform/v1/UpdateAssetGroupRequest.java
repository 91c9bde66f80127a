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
import com.google.protobuf.Struct;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class UpdateAssetGroupRequest extends GeneratedMessageLite<UpdateAssetGroupRequest, UpdateAssetGroupRequest.Builder> implements UpdateAssetGroupRequestOrBuilder {
    public static final int ASSETS_FIELD_NUMBER = 3;
    public static final int BINDINGS_FIELD_NUMBER = 5;
    public static final int CUSTOM_ANIMATIONS_FIELD_NUMBER = 10;
    public static final int DEBUG_INFO_FIELD_NUMBER = 7;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int METADATA_FIELD_NUMBER = 6;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int SHAPE_NPY_FIELD_NUMBER = 9;
    public static final int TASK_ID_FIELD_NUMBER = 8;
    private static final UpdateAssetGroupRequest DEFAULT_INSTANCE = new UpdateAssetGroupRequest();
    private int bitField0_;
    private Struct debugInfo_;
    private Struct metadata_;
    private String id_ = "";
    private String name_ = "";
    private Internal.ProtobufList assets_ = GeneratedMessageLite.emptyProtobufList();
    private Internal.ProtobufList bindings_ = GeneratedMessageLite.emptyProtobufList();
    private String taskId_ = "";
    private ByteString shapeNpy_ = ByteString.EMPTY;
    private Internal.ProtobufList customAnimations_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(UpdateAssetGroupRequest.class, DEFAULT_INSTANCE);
    }

    private UpdateAssetGroupRequest() {
    }

    private void addAllAssets(Iterable<? extends PutAssetRequest> values) {
        ensureAssetsIsMutable();
        AbstractMessageLite.addAll(values, this.assets_);
    }

    private void addAllBindings(Iterable<? extends AssetsBinding> values) {
        ensureBindingsIsMutable();
        AbstractMessageLite.addAll(values, this.bindings_);
    }

    private void addAllCustomAnimations(Iterable<? extends CustomAnimation> values) {
        ensureCustomAnimationsIsMutable();
        AbstractMessageLite.addAll(values, this.customAnimations_);
    }

    private void addAssets(PutAssetRequest value) {
        value.getClass();
        ensureAssetsIsMutable();
        this.assets_.add(value);
    }

    private void addBindings(AssetsBinding value) {
        value.getClass();
        ensureBindingsIsMutable();
        this.bindings_.add(value);
    }

    private void addCustomAnimations(CustomAnimation value) {
        value.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.add(value);
    }

    private void addAssets(int index, PutAssetRequest value) {
        value.getClass();
        ensureAssetsIsMutable();
        this.assets_.add(index, value);
    }

    private void addBindings(int index, AssetsBinding value) {
        value.getClass();
        ensureBindingsIsMutable();
        this.bindings_.add(index, value);
    }

    private void addCustomAnimations(int index, CustomAnimation value) {
        value.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.add(index, value);
    }

    private void clearAssets() {
        this.assets_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearBindings() {
        this.bindings_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearCustomAnimations() {
        this.customAnimations_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearDebugInfo() {
        this.debugInfo_ = null;
        this.bitField0_ &= -5;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMetadata() {
        this.metadata_ = null;
        this.bitField0_ &= -3;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearShapeNpy() {
        this.bitField0_ &= -17;
        this.shapeNpy_ = getDefaultInstance().getShapeNpy();
    }

    private void clearTaskId() {
        this.bitField0_ &= -9;
        this.taskId_ = getDefaultInstance().getTaskId();
    }

    // The list's flag u is false once it is frozen; a frozen list is copied before changes.
    private void ensureAssetsIsMutable() {
        Internal.ProtobufList tmp = this.assets_;

        if (!tmp.isModifiable()) {
            this.assets_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    private void ensureBindingsIsMutable() {
        Internal.ProtobufList tmp = this.bindings_;

        if (!tmp.isModifiable()) {
            this.bindings_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    private void ensureCustomAnimationsIsMutable() {
        Internal.ProtobufList tmp = this.customAnimations_;

        if (!tmp.isModifiable()) {
            this.customAnimations_ = GeneratedMessageLite.mutableCopy(tmp);
        }

    }

    public static UpdateAssetGroupRequest getDefaultInstance() {
        return UpdateAssetGroupRequest.DEFAULT_INSTANCE;
    }

    private void mergeDebugInfo(Struct value) {
        value.getClass();
        Struct info = this.debugInfo_;

        if (info != null && info != Struct.getDefaultInstance()) {
            Struct.Builder builder = Struct.newBuilder(info);
            builder.mergeFrom(value);
            this.debugInfo_ = builder.buildPartial();
        } else {
            this.debugInfo_ = value;
        }

        this.bitField0_ |= 4;
    }

    private void mergeMetadata(Struct value) {
        value.getClass();
        Struct info = this.metadata_;

        if (info != null && info != Struct.getDefaultInstance()) {
            Struct.Builder builder = Struct.newBuilder(info);
            builder.mergeFrom(value);
            this.metadata_ = builder.buildPartial();
        } else {
            this.metadata_ = value;
        }

        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) UpdateAssetGroupRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(UpdateAssetGroupRequest prototype) {
        return (Builder) UpdateAssetGroupRequest.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdateAssetGroupRequest parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, input);
    }

    public static UpdateAssetGroupRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAssetGroupRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, data);
    }

    public static UpdateAssetGroupRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAssetGroupRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, data);
    }

    public static UpdateAssetGroupRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAssetGroupRequest parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, input);
    }

    public static UpdateAssetGroupRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAssetGroupRequest parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, input);
    }

    public static UpdateAssetGroupRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UpdateAssetGroupRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, data);
    }

    public static UpdateAssetGroupRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(UpdateAssetGroupRequest.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser parser() {
        return UpdateAssetGroupRequest.DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAssets(int index) {
        ensureAssetsIsMutable();
        this.assets_.remove(index);
    }

    private void removeBindings(int index) {
        ensureBindingsIsMutable();
        this.bindings_.remove(index);
    }

    private void removeCustomAnimations(int index) {
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.remove(index);
    }

    private void setAssets(int index, PutAssetRequest value) {
        value.getClass();
        ensureAssetsIsMutable();
        this.assets_.set(index, value);
    }

    private void setBindings(int index, AssetsBinding value) {
        value.getClass();
        ensureBindingsIsMutable();
        this.bindings_.set(index, value);
    }

    private void setCustomAnimations(int index, CustomAnimation value) {
        value.getClass();
        ensureCustomAnimationsIsMutable();
        this.customAnimations_.set(index, value);
    }

    private void setDebugInfo(Struct value) {
        value.getClass();
        this.debugInfo_ = value;
        this.bitField0_ |= 4;
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    private void setMetadata(Struct value) {
        value.getClass();
        this.metadata_ = value;
        this.bitField0_ |= 2;
    }

    private void setName(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setShapeNpy(ByteString value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.shapeNpy_ = value;
    }

    private void setTaskId(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.taskId_ = value;
    }

    private void setTaskIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.taskId_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {

        // Dispatches on the ordinal of the requested operation.
        int ordinal = method.ordinal();

        switch (ordinal) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                break;
            case 2:
                return GeneratedMessageLite.newMessageInfo(UpdateAssetGroupRequest.DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\n\t\u0000\u0003\u0000\u0001\u0208\u0002\u1208\u0000\u0003\u001b\u0005\u001b\u0006\u1009\u0001\u0007\u1009\u0002\b\u1208\u0003\t\u100a\u0004\n\u001b", new Object[]{"bitField0_", "id_", "name_", "assets_", PutAssetRequest.class, "bindings_", AssetsBinding.class, "metadata_", "debugInfo_", "taskId_", "shapeNpy_", "customAnimations_", CustomAnimation.class});
            case 3:
                return new UpdateAssetGroupRequest();
            case 4:
                return new Builder();
            case 5:
                return UpdateAssetGroupRequest.DEFAULT_INSTANCE;
            case 6:
                Parser parser = UpdateAssetGroupRequest.PARSER;

                if (parser == null) {
                    synchronized (UpdateAssetGroupRequest.class) {
                        parser = UpdateAssetGroupRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(UpdateAssetGroupRequest.DEFAULT_INSTANCE);
                            UpdateAssetGroupRequest.PARSER = parser;
                        }
                    }
                }

                return parser;
        }

        throw null;
    }

    @Override
    public PutAssetRequest getAssets(int index) {
        return (PutAssetRequest) this.assets_.get(index);
    }

    @Override
    public int getAssetsCount() {
        return this.assets_.size();
    }

    @Override
    public List<PutAssetRequest> getAssetsList() {
        return this.assets_;
    }

    public PutAssetRequestOrBuilder getAssetsOrBuilder(int index) {
        return (PutAssetRequestOrBuilder) this.assets_.get(index);
    }

    public List<? extends PutAssetRequestOrBuilder> getAssetsOrBuilderList() {
        return this.assets_;
    }

    @Override
    public AssetsBinding getBindings(int index) {
        return (AssetsBinding) this.bindings_.get(index);
    }

    @Override
    public int getBindingsCount() {
        return this.bindings_.size();
    }

    @Override
    public List<AssetsBinding> getBindingsList() {
        return this.bindings_;
    }

    public AssetsBindingOrBuilder getBindingsOrBuilder(int index) {
        return (AssetsBindingOrBuilder) this.bindings_.get(index);
    }

    public List<? extends AssetsBindingOrBuilder> getBindingsOrBuilderList() {
        return this.bindings_;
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
        Struct info = this.debugInfo_;

        return info == null ? Struct.getDefaultInstance() : info;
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
    public Struct getMetadata() {
        Struct info = this.metadata_;

        return info == null ? Struct.getDefaultInstance() : info;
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
    public boolean hasDebugInfo() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasMetadata() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasShapeNpy() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override
    public boolean hasTaskId() {
        return (this.bitField0_ & 8) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateAssetGroupRequest, Builder> implements UpdateAssetGroupRequestOrBuilder {
        private Builder() {
            super(UpdateAssetGroupRequest.DEFAULT_INSTANCE);
        }

        public Builder addAllAssets(Iterable<? extends PutAssetRequest> values) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addAllAssets(values);
            return this;
        }

        public Builder addAllBindings(Iterable<? extends AssetsBinding> values) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addAllBindings(values);
            return this;
        }

        public Builder addAllCustomAnimations(Iterable<? extends CustomAnimation> values) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addAllCustomAnimations(values);
            return this;
        }

        public Builder addAssets(int index, PutAssetRequest value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addAssets(index, value);
            return this;
        }

        public Builder addAssets(int index, PutAssetRequest.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addAssets(index, (PutAssetRequest) builderForValue.build());
            return this;
        }

        public Builder addAssets(PutAssetRequest value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addAssets(value);
            return this;
        }

        public Builder addAssets(PutAssetRequest.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addAssets((PutAssetRequest) builderForValue.build());
            return this;
        }

        public Builder addBindings(int index, AssetsBinding value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addBindings(index, value);
            return this;
        }

        public Builder addBindings(int index, AssetsBinding.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addBindings(index, (AssetsBinding) builderForValue.build());
            return this;
        }

        public Builder addBindings(AssetsBinding value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addBindings(value);
            return this;
        }

        public Builder addBindings(AssetsBinding.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addBindings((AssetsBinding) builderForValue.build());
            return this;
        }

        public Builder addCustomAnimations(int index, CustomAnimation value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addCustomAnimations(index, value);
            return this;
        }

        public Builder addCustomAnimations(int index, CustomAnimation.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addCustomAnimations(index, (CustomAnimation) builderForValue.build());
            return this;
        }

        public Builder addCustomAnimations(CustomAnimation value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addCustomAnimations(value);
            return this;
        }

        public Builder addCustomAnimations(CustomAnimation.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).addCustomAnimations((CustomAnimation) builderForValue.build());
            return this;
        }

        public Builder clearAssets() {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).clearAssets();
            return this;
        }

        public Builder clearBindings() {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).clearBindings();
            return this;
        }

        public Builder clearCustomAnimations() {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).clearCustomAnimations();
            return this;
        }

        public Builder clearDebugInfo() {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).clearDebugInfo();
            return this;
        }

        public Builder clearId() {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).clearId();
            return this;
        }

        public Builder clearMetadata() {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).clearMetadata();
            return this;
        }

        public Builder clearName() {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).clearName();
            return this;
        }

        public Builder clearShapeNpy() {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).clearShapeNpy();
            return this;
        }

        public Builder clearTaskId() {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).clearTaskId();
            return this;
        }

        @Override
        public PutAssetRequest getAssets(int index) {
            return ((UpdateAssetGroupRequest) this.instance).getAssets(index);
        }

        @Override
        public int getAssetsCount() {
            return ((UpdateAssetGroupRequest) this.instance).getAssetsCount();
        }

        @Override
        public List<PutAssetRequest> getAssetsList() {
            return Collections.unmodifiableList(((UpdateAssetGroupRequest) this.instance).getAssetsList());
        }

        @Override
        public AssetsBinding getBindings(int index) {
            return ((UpdateAssetGroupRequest) this.instance).getBindings(index);
        }

        @Override
        public int getBindingsCount() {
            return ((UpdateAssetGroupRequest) this.instance).getBindingsCount();
        }

        @Override
        public List<AssetsBinding> getBindingsList() {
            return Collections.unmodifiableList(((UpdateAssetGroupRequest) this.instance).getBindingsList());
        }

        @Override
        public CustomAnimation getCustomAnimations(int index) {
            return ((UpdateAssetGroupRequest) this.instance).getCustomAnimations(index);
        }

        @Override
        public int getCustomAnimationsCount() {
            return ((UpdateAssetGroupRequest) this.instance).getCustomAnimationsCount();
        }

        @Override
        public List<CustomAnimation> getCustomAnimationsList() {
            return Collections.unmodifiableList(((UpdateAssetGroupRequest) this.instance).getCustomAnimationsList());
        }

        @Override
        public Struct getDebugInfo() {
            return ((UpdateAssetGroupRequest) this.instance).getDebugInfo();
        }

        @Override
        public String getId() {
            return ((UpdateAssetGroupRequest) this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((UpdateAssetGroupRequest) this.instance).getIdBytes();
        }

        @Override
        public Struct getMetadata() {
            return ((UpdateAssetGroupRequest) this.instance).getMetadata();
        }

        @Override
        public String getName() {
            return ((UpdateAssetGroupRequest) this.instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((UpdateAssetGroupRequest) this.instance).getNameBytes();
        }

        @Override
        public ByteString getShapeNpy() {
            return ((UpdateAssetGroupRequest) this.instance).getShapeNpy();
        }

        @Override
        public String getTaskId() {
            return ((UpdateAssetGroupRequest) this.instance).getTaskId();
        }

        @Override
        public ByteString getTaskIdBytes() {
            return ((UpdateAssetGroupRequest) this.instance).getTaskIdBytes();
        }

        @Override
        public boolean hasDebugInfo() {
            return ((UpdateAssetGroupRequest) this.instance).hasDebugInfo();
        }

        @Override
        public boolean hasMetadata() {
            return ((UpdateAssetGroupRequest) this.instance).hasMetadata();
        }

        @Override
        public boolean hasName() {
            return ((UpdateAssetGroupRequest) this.instance).hasName();
        }

        @Override
        public boolean hasShapeNpy() {
            return ((UpdateAssetGroupRequest) this.instance).hasShapeNpy();
        }

        @Override
        public boolean hasTaskId() {
            return ((UpdateAssetGroupRequest) this.instance).hasTaskId();
        }

        public Builder mergeDebugInfo(Struct value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).mergeDebugInfo(value);
            return this;
        }

        public Builder mergeMetadata(Struct value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).mergeMetadata(value);
            return this;
        }

        public Builder removeAssets(int index) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).removeAssets(index);
            return this;
        }

        public Builder removeBindings(int index) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).removeBindings(index);
            return this;
        }

        public Builder removeCustomAnimations(int index) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).removeCustomAnimations(index);
            return this;
        }

        public Builder setAssets(int index, PutAssetRequest value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setAssets(index, value);
            return this;
        }

        public Builder setAssets(int index, PutAssetRequest.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setAssets(index, (PutAssetRequest) builderForValue.build());
            return this;
        }

        public Builder setBindings(int index, AssetsBinding value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setBindings(index, value);
            return this;
        }

        public Builder setBindings(int index, AssetsBinding.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setBindings(index, (AssetsBinding) builderForValue.build());
            return this;
        }

        public Builder setCustomAnimations(int index, CustomAnimation value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setCustomAnimations(index, value);
            return this;
        }

        public Builder setCustomAnimations(int index, CustomAnimation.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setCustomAnimations(index, (CustomAnimation) builderForValue.build());
            return this;
        }

        public Builder setDebugInfo(Struct value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setDebugInfo(value);
            return this;
        }

        public Builder setDebugInfo(Struct.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setDebugInfo(builderForValue.build());
            return this;
        }

        public Builder setId(String value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setId(value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setIdBytes(value);
            return this;
        }

        public Builder setMetadata(Struct value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setMetadata(value);
            return this;
        }

        public Builder setMetadata(Struct.Builder builderForValue) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setMetadata(builderForValue.build());
            return this;
        }

        public Builder setName(String value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setShapeNpy(ByteString value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setShapeNpy(value);
            return this;
        }

        public Builder setTaskId(String value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setTaskId(value);
            return this;
        }

        public Builder setTaskIdBytes(ByteString value) {
            this.copyOnWrite();
            ((UpdateAssetGroupRequest) this.instance).setTaskIdBytes(value);
            return this;
        }
    }
}
