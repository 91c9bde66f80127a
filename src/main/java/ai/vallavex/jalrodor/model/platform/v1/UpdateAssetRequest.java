package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class UpdateAssetRequest extends GeneratedMessageLite<UpdateAssetRequest, UpdateAssetRequest.Builder> implements UpdateAssetRequestOrBuilder {
    public static final int CREATED_BY_FIELD_NUMBER = 5;
    public static final int DATA_FIELD_NUMBER = 6;
    private static final UpdateAssetRequest DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int METADATA_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile Parser<UpdateAssetRequest> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 3;
    private int bitField0_;
    private Struct metadata_;
    private int type_;
    private String id_ = "";
    private String name_ = "";
    private String createdBy_ = "";
    private ByteString data_ = ByteString.EMPTY;

    private UpdateAssetRequest() {
    }

    static {
        UpdateAssetRequest defaultInstance = new UpdateAssetRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(UpdateAssetRequest.class, defaultInstance);
    }

    private void clearCreatedBy() {
        this.bitField0_ &= -9;
        this.createdBy_ = getDefaultInstance().getCreatedBy();
    }

    private void clearData() {
        this.bitField0_ &= -17;
        this.data_ = getDefaultInstance().getData();
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearMetadata() {
        this.metadata_ = null;
        this.bitField0_ &= -5;
    }

    private void clearName() {
        this.bitField0_ &= -2;
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.bitField0_ &= -3;
        this.type_ = 0;
    }

    public static UpdateAssetRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMetadata(Struct value) {
        value.getClass();
        Struct metadata = this.metadata_;
        if (metadata != null && metadata != Struct.getDefaultInstance()) {
            Struct.Builder builder = Struct.newBuilder(metadata);
            builder.mergeFrom(value);
            this.metadata_ = (Struct) builder.buildPartial();
        } else {
            this.metadata_ = value;
        }
        this.bitField0_ |= 4;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UpdateAssetRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateAssetRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<UpdateAssetRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCreatedBy(String value) {
        value.getClass();
        this.bitField0_ |= 8;
        this.createdBy_ = value;
    }

    private void setCreatedByBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.createdBy_ = value.toStringUtf8();
        this.bitField0_ |= 8;
    }

    private void setData(ByteString value) {
        value.getClass();
        this.bitField0_ |= 16;
        this.data_ = value;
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
        this.bitField0_ |= 4;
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

    private void setType(AssetType value) {
        this.type_ = value.getNumber();
        this.bitField0_ |= 2;
    }

    private void setTypeValue(int value) {
        this.bitField0_ |= 2;
        this.type_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateAssetRequest();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "id_", "name_", "type_", "metadata_", "createdBy_", "data_"};
                String info = "\0\u0006\0\u0001\u0001\u0006\u0006\0\0\0\u0001\u0208\u0002\u1208\0\u0003\u100c\u0001\u0004\u1009\u0002\u0005\u1208\u0003\u0006\u100a\u0004";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateAssetRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateAssetRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<UpdateAssetRequest>(DEFAULT_INSTANCE);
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

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public String getCreatedBy() {
        return this.createdBy_;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public ByteString getCreatedByBytes() {
        return ByteString.copyFromUtf8(this.createdBy_);
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public ByteString getData() {
        return this.data_;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public String getId() {
        return this.id_;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public Struct getMetadata() {
        Struct dm = this.metadata_;
        if (dm == null) {
            return Struct.getDefaultInstance();
        }
        return dm;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public String getName() {
        return this.name_;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public AssetType getType() {
        AssetType forNumber = AssetType.forNumber(this.type_);
        return forNumber == null ? AssetType.UNRECOGNIZED : forNumber;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public int getTypeValue() {
        return this.type_;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public boolean hasCreatedBy() {
        return (this.bitField0_ & 8) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public boolean hasData() {
        return (this.bitField0_ & 16) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public boolean hasMetadata() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
    public boolean hasType() {
        return (this.bitField0_ & 2) != 0;
    }

    public static Builder newBuilder(UpdateAssetRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static UpdateAssetRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateAssetRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static UpdateAssetRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAssetRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAssetRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UpdateAssetRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UpdateAssetRequest parseFrom(InputStream inputStream) throws IOException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UpdateAssetRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static UpdateAssetRequest parseFrom(CodedInputStream input) throws IOException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UpdateAssetRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (UpdateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistryLite);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<UpdateAssetRequest, Builder> implements UpdateAssetRequestOrBuilder {
        private Builder() {
            super(UpdateAssetRequest.DEFAULT_INSTANCE);
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public String getId() {
            return ((UpdateAssetRequest) this.instance).getId();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public ByteString getIdBytes() {
            return ((UpdateAssetRequest) this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setId(value);
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setIdBytes(value);
            return this;
        }

        public Builder clearId() {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).clearId();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public boolean hasName() {
            return ((UpdateAssetRequest) this.instance).hasName();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public String getName() {
            return ((UpdateAssetRequest) this.instance).getName();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public ByteString getNameBytes() {
            return ((UpdateAssetRequest) this.instance).getNameBytes();
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setNameBytes(value);
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).clearName();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public boolean hasType() {
            return ((UpdateAssetRequest) this.instance).hasType();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public int getTypeValue() {
            return ((UpdateAssetRequest) this.instance).getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setTypeValue(value);
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public AssetType getType() {
            return ((UpdateAssetRequest) this.instance).getType();
        }

        public Builder setType(AssetType value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).clearType();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public boolean hasMetadata() {
            return ((UpdateAssetRequest) this.instance).hasMetadata();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public Struct getMetadata() {
            return ((UpdateAssetRequest) this.instance).getMetadata();
        }

        public Builder setMetadata(Struct value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setMetadata(value);
            return this;
        }

        public Builder setMetadata(Struct.Builder builderForValue) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setMetadata((Struct) builderForValue.build());
            return this;
        }

        public Builder mergeMetadata(Struct value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).mergeMetadata(value);
            return this;
        }

        public Builder clearMetadata() {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).clearMetadata();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public boolean hasCreatedBy() {
            return ((UpdateAssetRequest) this.instance).hasCreatedBy();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public String getCreatedBy() {
            return ((UpdateAssetRequest) this.instance).getCreatedBy();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public ByteString getCreatedByBytes() {
            return ((UpdateAssetRequest) this.instance).getCreatedByBytes();
        }

        public Builder setCreatedBy(String value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setCreatedBy(value);
            return this;
        }

        public Builder setCreatedByBytes(ByteString value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setCreatedByBytes(value);
            return this;
        }

        public Builder clearCreatedBy() {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).clearCreatedBy();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public boolean hasData() {
            return ((UpdateAssetRequest) this.instance).hasData();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.UpdateAssetRequestOrBuilder
        public ByteString getData() {
            return ((UpdateAssetRequest) this.instance).getData();
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).setData(value);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((UpdateAssetRequest) this.instance).clearData();
            return this;
        }
    }
}
