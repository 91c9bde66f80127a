package ai.vallavex.jalrodor.model.realtime.v1;

import ai.vallavex.jalrodor.model.platform.v1.CharacterAssetGroup;
import ai.vallavex.jalrodor.model.platform.v1.CharacterAssetGroupOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Struct;

import java.util.Collections;
import java.util.List;

public final class RealtimeCharacter extends GeneratedMessageLite<RealtimeCharacter, RealtimeCharacter.Builder>
        implements RealtimeCharacterOrBuilder {
    /**
     * <code>string id = 1;</code>
     */
    public java.lang.String getId() {
        java.lang.String ref = id_;
        return ref;
    }

    /**
     * <code>string id = 1;</code>
     */
    public com.google.protobuf.ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8((java.lang.String) id_);
    }

    /**
     * <code>repeated string scene = 2;</code>
     */
    public java.util.List<java.lang.String>
    getSceneList() {
        return scene_;
    }

    /**
     * <code>repeated string scene = 2;</code>
     */
    public int getSceneCount() {
        return scene_.size();
    }

    /**
     * <code>repeated string scene = 2;</code>
     */
    public java.lang.String getScene(int index) {
        return (java.lang.String) scene_.get(index);
    }

    /**
     * <code>repeated string scene = 2;</code>
     */
    public com.google.protobuf.ByteString
    getSceneBytes(int index) {
        return ByteString.copyFromUtf8((java.lang.String)
                scene_.get(index));
    }

    /**
     * <code>string version = 3;</code>
     */
    public java.lang.String getVersion() {
        java.lang.String ref = version_;
        return ref;
    }

    /**
     * <code>string version = 3;</code>
     */
    public com.google.protobuf.ByteString
    getVersionBytes() {
        return ByteString.copyFromUtf8((java.lang.String) version_);
    }

    /**
     * <code>string name = 4;</code>
     */
    public java.lang.String getName() {
        java.lang.String ref = name_;
        return ref;
    }

    /**
     * <code>string name = 4;</code>
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8((java.lang.String) name_);
    }

    /**
     * <code>string description = 25;</code>
     */
    public java.lang.String getDescription() {
        java.lang.String ref = description_;
        return ref;
    }

    /**
     * <code>string description = 25;</code>
     */
    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        return ByteString.copyFromUtf8((java.lang.String) description_);
    }

    /**
     * <code>string status = 5;</code>
     */
    public java.lang.String getStatus() {
        java.lang.String ref = status_;
        return ref;
    }

    /**
     * <code>string status = 5;</code>
     */
    public com.google.protobuf.ByteString
    getStatusBytes() {
        return ByteString.copyFromUtf8((java.lang.String) status_);
    }

    public boolean hasModelSettings() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public Struct getModelSettings() {
        Struct result = modelSettings_;
        return result == null ? Struct.getDefaultInstance() : result;
    }

    /**
     * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
     */
    public java.util.List<CharacterAssetGroup>
    getAssetGroupsList() {
        return assetGroups_;
    }

    /**
     * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
     */
    public java.util.List<? extends CharacterAssetGroupOrBuilder>
    getAssetGroupsOrBuilderList() {
        return assetGroups_;
    }

    /**
     * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
     */
    public int getAssetGroupsCount() {
        return assetGroups_.size();
    }

    /**
     * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
     */
    public CharacterAssetGroup getAssetGroups(int index) {
        return (CharacterAssetGroup) assetGroups_.get(index);
    }

    /**
     * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
     */
    public CharacterAssetGroupOrBuilder getAssetGroupsOrBuilder(
            int index) {
        return (CharacterAssetGroupOrBuilder)
                assetGroups_.get(index);
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 8;</code>
     */
    public boolean hasUpdatedAt() {
        return (bitField0_ & 0x00000004) != 0;
    }

    /**
     * <code>.google.protobuf.Timestamp updated_at = 8;</code>
     */
    public Timestamp getUpdatedAt() {
        Timestamp result = updatedAt_;
        return result == null ? Timestamp.getDefaultInstance() : result;
    }

    public boolean hasCharacterSettings() {
        return (bitField0_ & 0x00000002) != 0;
    }

    public Struct getCharacterSettings() {
        Struct result = characterSettings_;
        return result == null ? Struct.getDefaultInstance() : result;
    }

    /**
     * <code>string model_info = 10;</code>
     */
    public java.lang.String getModelInfo() {
        java.lang.String ref = modelInfo_;
        return ref;
    }

    /**
     * <code>string model_info = 10;</code>
     */
    public com.google.protobuf.ByteString
    getModelInfoBytes() {
        return ByteString.copyFromUtf8((java.lang.String) modelInfo_);
    }

    public static RealtimeCharacter parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RealtimeCharacter parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RealtimeCharacter parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RealtimeCharacter parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RealtimeCharacter parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RealtimeCharacter parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RealtimeCharacter parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RealtimeCharacter parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RealtimeCharacter parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RealtimeCharacter parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RealtimeCharacter parseFrom(java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RealtimeCharacter parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RealtimeCharacter prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Builder for {@code RealtimeCharacter}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RealtimeCharacter, Builder>
            implements
            RealtimeCharacterOrBuilder {
        // Construct using ai.vallavex.jalrodor.model.realtime.v1.RealtimeCharacter.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string id = 1;</code>
         */
        public Builder setId(
                java.lang.String value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setId(value);
            return this;
        }

        /**
         * <code>string id = 1;</code>
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setIdBytes(value);
            return this;
        }

        /**
         * <code>string id = 1;</code>
         */
        @Override
        public java.lang.String getId() {
            return ((RealtimeCharacter) instance).getId();
        }

        /**
         * <code>string id = 1;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return ((RealtimeCharacter) instance).getIdBytes();
        }

        /**
         * <code>.google.protobuf.Timestamp updated_at = 8;</code>
         */
        @Override
        public boolean hasUpdatedAt() {
            return ((RealtimeCharacter) instance).hasUpdatedAt();
        }

        /**
         * <code>.google.protobuf.Timestamp updated_at = 8;</code>
         */
        @Override
        public Timestamp getUpdatedAt() {
            return ((RealtimeCharacter) instance).getUpdatedAt();
        }

        @Override
        public List<String> getSceneList() {
            return Collections.unmodifiableList(((RealtimeCharacter) instance).getSceneList());
        }

        @Override
        public int getSceneCount() {
            return ((RealtimeCharacter) instance).getSceneCount();
        }

        @Override
        public String getScene(int index) {
            return ((RealtimeCharacter) instance).getScene(index);
        }

        @Override
        public ByteString getSceneBytes(int index) {
            return ((RealtimeCharacter) instance).getSceneBytes(index);
        }

        @Override
        public String getVersion() {
            return ((RealtimeCharacter) instance).getVersion();
        }

        @Override
        public ByteString getVersionBytes() {
            return ((RealtimeCharacter) instance).getVersionBytes();
        }

        @Override
        public String getName() {
            return ((RealtimeCharacter) instance).getName();
        }

        @Override
        public ByteString getNameBytes() {
            return ((RealtimeCharacter) instance).getNameBytes();
        }

        @Override
        public String getDescription() {
            return ((RealtimeCharacter) instance).getDescription();
        }

        @Override
        public ByteString getDescriptionBytes() {
            return ((RealtimeCharacter) instance).getDescriptionBytes();
        }

        @Override
        public String getStatus() {
            return ((RealtimeCharacter) instance).getStatus();
        }

        @Override
        public ByteString getStatusBytes() {
            return ((RealtimeCharacter) instance).getStatusBytes();
        }

        @Override
        public boolean hasModelSettings() {
            return ((RealtimeCharacter) instance).hasModelSettings();
        }

        @Override
        public Struct getModelSettings() {
            return ((RealtimeCharacter) instance).getModelSettings();
        }

        @Override
        public List<CharacterAssetGroup> getAssetGroupsList() {
            return Collections.unmodifiableList(
                    ((RealtimeCharacter) instance).getAssetGroupsList());
        }

        @Override
        public int getAssetGroupsCount() {
            return ((RealtimeCharacter) instance).getAssetGroupsCount();
        }

        @Override
        public CharacterAssetGroup getAssetGroups(int index) {
            return ((RealtimeCharacter) instance).getAssetGroups(index);
        }

        @Override
        public boolean hasCharacterSettings() {
            return ((RealtimeCharacter) instance).hasCharacterSettings();
        }

        @Override
        public Struct getCharacterSettings() {
            return ((RealtimeCharacter) instance).getCharacterSettings();
        }

        @Override
        public java.lang.String getModelInfo() {
            return ((RealtimeCharacter) instance).getModelInfo();
        }

        @Override
        public com.google.protobuf.ByteString
        getModelInfoBytes() {
            return ((RealtimeCharacter) instance).getModelInfoBytes();
        }

        public Builder addAllAssetGroups(
                Iterable<? extends CharacterAssetGroup> values) {
            copyOnWrite();
            ((RealtimeCharacter) instance).addAllAssetGroups(values);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp updated_at = 8;</code>
         */
        public Builder setUpdatedAt(Timestamp value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setUpdatedAt(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp updated_at = 8;</code>
         */
        public Builder setUpdatedAt(Timestamp.Builder builderForValue) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setUpdatedAt(((Timestamp) builderForValue.build()));
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp updated_at = 8;</code>
         */
        public Builder mergeUpdatedAt(Timestamp value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).mergeUpdatedAt(value);
            return this;
        }

        public Builder clearUpdatedAt() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearUpdatedAt();
            return this;
        }

        /**
         * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
         */
        public Builder setAssetGroups(int index, CharacterAssetGroup value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setAssetGroups(index, value);
            return this;
        }

        /**
         * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
         */
        public Builder setAssetGroups(
                int index, CharacterAssetGroup.Builder builderForValue) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setAssetGroups(
                    index, ((CharacterAssetGroup) builderForValue.build()));
            return this;
        }

        /**
         * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
         */
        public Builder addAssetGroups(CharacterAssetGroup value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).addAssetGroups(value);
            return this;
        }

        /**
         * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
         */
        public Builder addAssetGroups(
                int index, CharacterAssetGroup value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).addAssetGroups(index, value);
            return this;
        }

        /**
         * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
         */
        public Builder addAssetGroups(
                CharacterAssetGroup.Builder builderForValue) {
            copyOnWrite();
            ((RealtimeCharacter) instance).addAssetGroups(
                    ((CharacterAssetGroup) builderForValue.build()));
            return this;
        }

        /**
         * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
         */
        public Builder addAssetGroups(
                int index, CharacterAssetGroup.Builder builderForValue) {
            copyOnWrite();
            ((RealtimeCharacter) instance).addAssetGroups(
                    index, ((CharacterAssetGroup) builderForValue.build()));
            return this;
        }

        /**
         * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
         */
        public Builder clearAssetGroups() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearAssetGroups();
            return this;
        }

        /**
         * <code>repeated CharacterAssetGroup asset_groups = 7;</code>
         */
        public Builder removeAssetGroups(int index) {
            copyOnWrite();
            ((RealtimeCharacter) instance).removeAssetGroups(index);
            return this;
        }

        public Builder setCharacterSettings(Struct value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setCharacterSettings(value);
            return this;
        }

        public Builder setCharacterSettings(
                Struct.Builder builderForValue) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setCharacterSettings(((Struct) builderForValue.build()));
            return this;
        }

        public Builder mergeCharacterSettings(Struct value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).mergeCharacterSettings(value);
            return this;
        }

        public Builder clearCharacterSettings() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearCharacterSettings();
            return this;
        }

        /**
         * <code>string model_info = 10;</code>
         */
        public Builder setModelInfo(
                java.lang.String value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setModelInfo(value);
            return this;
        }

        /**
         * <code>string model_info = 10;</code>
         */
        public Builder setModelInfoBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setModelInfoBytes(value);
            return this;
        }

        /**
         * <code>string model_info = 10;</code>
         */
        public Builder clearModelInfo() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearModelInfo();
            return this;
        }

        /**
         * <code>string id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearId();
            return this;
        }

        /**
         * <code>repeated string scene = 2;</code>
         */
        public Builder setScene(
                int index, java.lang.String value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setScene(index, value);
            return this;
        }

        /**
         * <code>repeated string scene = 2;</code>
         */
        public Builder addScene(
                java.lang.String value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).addScene(value);
            return this;
        }

        /**
         * <code>repeated string scene = 2;</code>
         */
        public Builder addAllScene(
                Iterable<java.lang.String> values) {
            copyOnWrite();
            ((RealtimeCharacter) instance).addAllScene(values);
            return this;
        }

        /**
         * <code>repeated string scene = 2;</code>
         */
        public Builder clearScene() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearScene();
            return this;
        }

        /**
         * <code>repeated string scene = 2;</code>
         */
        public Builder addSceneBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).addSceneBytes(value);
            return this;
        }

        /**
         * <code>string version = 3;</code>
         */
        public Builder setVersion(
                java.lang.String value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setVersion(value);
            return this;
        }

        /**
         * <code>string version = 3;</code>
         */
        public Builder setVersionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setVersionBytes(value);
            return this;
        }

        /**
         * <code>string version = 3;</code>
         */
        public Builder clearVersion() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearVersion();
            return this;
        }

        /**
         * <code>string name = 4;</code>
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setName(value);
            return this;
        }

        /**
         * <code>string name = 4;</code>
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setNameBytes(value);
            return this;
        }

        /**
         * <code>string name = 4;</code>
         */
        public Builder clearName() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearName();
            return this;
        }

        /**
         * <code>string description = 25;</code>
         */
        public Builder setDescription(
                java.lang.String value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setDescription(value);
            return this;
        }

        /**
         * <code>string description = 25;</code>
         */
        public Builder setDescriptionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setDescriptionBytes(value);
            return this;
        }

        /**
         * <code>string description = 25;</code>
         */
        public Builder clearDescription() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearDescription();
            return this;
        }

        /**
         * <code>string status = 5;</code>
         */
        public Builder setStatus(
                java.lang.String value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setStatus(value);
            return this;
        }

        /**
         * <code>string status = 5;</code>
         */
        public Builder setStatusBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setStatusBytes(value);
            return this;
        }

        /**
         * <code>string status = 5;</code>
         */
        public Builder clearStatus() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearStatus();
            return this;
        }

        public Builder setModelSettings(Struct value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setModelSettings(value);
            return this;
        }

        public Builder setModelSettings(
                Struct.Builder builderForValue) {
            copyOnWrite();
            ((RealtimeCharacter) instance).setModelSettings(((Struct) builderForValue.build()));
            return this;
        }

        public Builder mergeModelSettings(Struct value) {
            copyOnWrite();
            ((RealtimeCharacter) instance).mergeModelSettings(value);
            return this;
        }

        public Builder clearModelSettings() {
            copyOnWrite();
            ((RealtimeCharacter) instance).clearModelSettings();
            return this;
        }
    }

    @Override
    public final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RealtimeCharacter();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new java.lang.Object[]{
                        "bitField0_",
                        "id_",
                        "scene_",
                        "version_",
                        "name_",
                        "status_",
                        "modelSettings_",
                        "assetGroups_",
                        CharacterAssetGroup.class,
                        "updatedAt_",
                        "characterSettings_",
                        "modelInfo_",
                        "description_",
                };
                java.lang.String info =
                        "\u0000\u000b\u0000\u0001\u0001\u0019\u000b\u0000\u0002\u0000\u0001\u0208\u0002\u021a" +
                                "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u1009\u0000\u0007\u001b\b\u1009\u0002\t\u1009" +
                                "\u0001\n\u0208\u0019\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RealtimeCharacter> parser = PARSER;
                if (parser == null) {
                    synchronized (RealtimeCharacter.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<RealtimeCharacter>(DEFAULT_INSTANCE);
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
        // Any other method, including SET_MEMOIZED_IS_INITIALIZED, fails with a NullPointerException
        throw null;
    }

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;
    public static final int SCENE_FIELD_NUMBER = 2;
    private Internal.ProtobufList<java.lang.String> scene_ =
            emptyProtobufList();
    public static final int VERSION_FIELD_NUMBER = 3;
    private java.lang.String version_;
    public static final int NAME_FIELD_NUMBER = 4;
    private java.lang.String name_;
    public static final int DESCRIPTION_FIELD_NUMBER = 25;
    private java.lang.String description_;
    public static final int STATUS_FIELD_NUMBER = 5;
    private java.lang.String status_;
    public static final int MODEL_SETTINGS_FIELD_NUMBER = 6;
    private Struct modelSettings_;
    public static final int ASSET_GROUPS_FIELD_NUMBER = 7;
    private Internal.ProtobufList<CharacterAssetGroup> assetGroups_ =
            emptyProtobufList();
    public static final int UPDATED_AT_FIELD_NUMBER = 8;
    private Timestamp updatedAt_;
    public static final int CHARACTER_SETTINGS_FIELD_NUMBER = 9;
    private Struct characterSettings_;
    public static final int MODEL_INFO_FIELD_NUMBER = 10;
    private java.lang.String modelInfo_;
    private static final RealtimeCharacter DEFAULT_INSTANCE;

    static {
        RealtimeCharacter defaultInstance = new RealtimeCharacter();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RealtimeCharacter.class, defaultInstance);
    }

    private static volatile Parser<RealtimeCharacter> PARSER;

    private RealtimeCharacter() {
        id_ = "";
        version_ = "";
        name_ = "";
        description_ = "";
        status_ = "";
        modelInfo_ = "";
    }

    public static RealtimeCharacter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setId(
            java.lang.String value) {
        value.getClass();
        id_ = value;
    }

    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    private void clearId() {
        id_ = getDefaultInstance().getId();
    }

    private void ensureSceneIsMutable() {
        Internal.ProtobufList<java.lang.String> tmp = scene_;
        if (!tmp.isModifiable()) {
            scene_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setScene(
            int index, java.lang.String value) {
        value.getClass();
        ensureSceneIsMutable();
        scene_.set(index, value);
    }

    private void addScene(
            java.lang.String value) {
        value.getClass();
        ensureSceneIsMutable();
        scene_.add(value);
    }

    private void addAllScene(
            Iterable<java.lang.String> values) {
        ensureSceneIsMutable();
        AbstractMessageLite.addAll(
                values, scene_);
    }

    private void clearScene() {
        scene_ = emptyProtobufList();
    }

    private void addSceneBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        ensureSceneIsMutable();
        scene_.add(value.toStringUtf8());
    }

    private void setVersion(
            java.lang.String value) {
        value.getClass();
        version_ = value;
    }

    private void setVersionBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        version_ = value.toStringUtf8();
    }

    private void clearVersion() {
        version_ = getDefaultInstance().getVersion();
    }

    private void setName(
            java.lang.String value) {
        value.getClass();
        name_ = value;
    }

    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    private void clearName() {
        name_ = getDefaultInstance().getName();
    }

    private void setDescription(
            java.lang.String value) {
        value.getClass();
        description_ = value;
    }

    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();
    }

    private void clearDescription() {
        description_ = getDefaultInstance().getDescription();
    }

    private void setStatus(
            java.lang.String value) {
        value.getClass();
        status_ = value;
    }

    private void setStatusBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        status_ = value.toStringUtf8();
    }

    private void clearStatus() {
        status_ = getDefaultInstance().getStatus();
    }

    private void setModelSettings(Struct value) {
        value.getClass();
        modelSettings_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeModelSettings(Struct value) {
        value.getClass();
        Struct settings = modelSettings_;
        if (settings != null &&
                settings != Struct.getDefaultInstance()) {
            Struct.Builder builder = Struct.newBuilder(settings);
            builder.mergeFrom(value);
            modelSettings_ = builder.buildPartial();
        } else {
            modelSettings_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    private void clearModelSettings() {
        modelSettings_ = null;
        bitField0_ &= ~0x00000001;
    }

    private void ensureAssetGroupsIsMutable() {
        Internal.ProtobufList<CharacterAssetGroup> tmp = assetGroups_;
        if (!tmp.isModifiable()) {
            assetGroups_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setAssetGroups(
            int index, CharacterAssetGroup value) {
        value.getClass();
        ensureAssetGroupsIsMutable();
        assetGroups_.set(index, value);
    }

    private void addAssetGroups(CharacterAssetGroup value) {
        value.getClass();
        ensureAssetGroupsIsMutable();
        assetGroups_.add(value);
    }

    private void addAssetGroups(
            int index, CharacterAssetGroup value) {
        value.getClass();
        ensureAssetGroupsIsMutable();
        assetGroups_.add(index, value);
    }

    private void addAllAssetGroups(
            Iterable<? extends CharacterAssetGroup> values) {
        ensureAssetGroupsIsMutable();
        AbstractMessageLite.addAll(
                values, assetGroups_);
    }

    private void clearAssetGroups() {
        assetGroups_ = emptyProtobufList();
    }

    private void removeAssetGroups(int index) {
        ensureAssetGroupsIsMutable();
        assetGroups_.remove(index);
    }

    private void setUpdatedAt(Timestamp value) {
        value.getClass();
        updatedAt_ = value;
        bitField0_ |= 0x00000004;
    }

    private void mergeUpdatedAt(Timestamp value) {
        value.getClass();
        Timestamp timestamp = updatedAt_;
        if (timestamp != null &&
                timestamp != Timestamp.getDefaultInstance()) {
            Timestamp.Builder builder = Timestamp.newBuilder(timestamp);
            builder.mergeFrom(value);
            updatedAt_ = builder.buildPartial();
        } else {
            updatedAt_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    private void clearUpdatedAt() {
        updatedAt_ = null;
        bitField0_ &= ~0x00000004;
    }

    private void setCharacterSettings(Struct value) {
        value.getClass();
        characterSettings_ = value;
        bitField0_ |= 0x00000002;
    }

    private void mergeCharacterSettings(Struct value) {
        value.getClass();
        Struct settings = characterSettings_;
        if (settings != null &&
                settings != Struct.getDefaultInstance()) {
            Struct.Builder builder = Struct.newBuilder(settings);
            builder.mergeFrom(value);
            characterSettings_ = builder.buildPartial();
        } else {
            characterSettings_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    private void clearCharacterSettings() {
        characterSettings_ = null;
        bitField0_ &= ~0x00000002;
    }

    private void setModelInfo(
            java.lang.String value) {
        value.getClass();
        modelInfo_ = value;
    }

    private void setModelInfoBytes(
            com.google.protobuf.ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        modelInfo_ = value.toStringUtf8();
    }

    private void clearModelInfo() {
        modelInfo_ = getDefaultInstance().getModelInfo();
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
