package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class CreateAssetRequest extends GeneratedMessageLite<CreateAssetRequest, CreateAssetRequest.Builder> implements CreateAssetRequestOrBuilder {
    public static final int DATA_FIELD_NUMBER = 4;
    public static final int METADATA_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 2;
    private static final CreateAssetRequest DEFAULT_INSTANCE = new CreateAssetRequest();
    private int bitField0_;
    private Struct metadata_;
    private String name_ = "";
    private int type_;
    private ByteString data_ = ByteString.EMPTY;

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    private void clearData() {
        this.data_ = getDefaultInstance().getData();
    }

    private void clearMetadata() {
        this.metadata_ = null;
        this.bitField0_ &= -2;
    }

    private void clearName() {
        this.name_ = getDefaultInstance().getName();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static CreateAssetRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeMetadata(Struct value) {
        value.getClass();
        Struct metadataMessage = this.metadata_;
        if (metadataMessage == null || metadataMessage == Struct.getDefaultInstance()) {
            this.metadata_ = value;
        } else {
            Struct.Builder builder = Struct.newBuilder(this.metadata_);
            builder.mergeFrom(value);
            this.metadata_ = builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static CreateAssetRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (CreateAssetRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAssetRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setData(ByteString value) {
        value.getClass();
        this.data_ = value;
    }

    private void setMetadata(Struct value) {
        value.getClass();
        this.metadata_ = value;
        this.bitField0_ |= 1;
    }

    private void setName(String value) {
        value.getClass();
        this.name_ = value;
    }

    private void setNameBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.name_ = value.toStringUtf8();
    }

    private void setType(AssetType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"bitField0_", "name_", "type_", "metadata_", "data_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002\f\u0003᠉\u0000\u0004\n", objArr);
            case 3:
                return new CreateAssetRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CreateAssetRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    public ByteString getData() {
        return this.data_;
    }

    public Struct getMetadata() {
        Struct metadataMessage = this.metadata_;
        return metadataMessage == null ? Struct.getDefaultInstance() : metadataMessage;
    }

    public String getName() {
        return this.name_;
    }

    public ByteString getNameBytes() {
        return ByteString.copyFromUtf8(this.name_);
    }

    public AssetType getType() {
        AssetType result = AssetType.forNumber(this.type_);
        return result == null ? AssetType.UNRECOGNIZED : result;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public boolean hasMetadata() {
        return (this.bitField0_ & 1) != 0;
    }

    public static Builder newBuilder(CreateAssetRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CreateAssetRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAssetRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAssetRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAssetRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAssetRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAssetRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static CreateAssetRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static CreateAssetRequest parseFrom(InputStream input) throws IOException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAssetRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static CreateAssetRequest parseFrom(CodedInputStream input) throws IOException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static CreateAssetRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (CreateAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private CreateAssetRequest() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder<CreateAssetRequest, Builder> implements CreateAssetRequestOrBuilder {
        private Builder() {
            super(CreateAssetRequest.DEFAULT_INSTANCE);
        }

        public Builder clearData() {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).clearData();
            return this;
        }

        public Builder clearMetadata() {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).clearMetadata();
            return this;
        }

        public Builder clearName() {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).clearName();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).clearType();
            return this;
        }

        public ByteString getData() {
            return ((CreateAssetRequest) this.instance).getData();
        }

        public Struct getMetadata() {
            return ((CreateAssetRequest) this.instance).getMetadata();
        }

        public String getName() {
            return ((CreateAssetRequest) this.instance).getName();
        }

        public ByteString getNameBytes() {
            return ((CreateAssetRequest) this.instance).getNameBytes();
        }

        public AssetType getType() {
            return ((CreateAssetRequest) this.instance).getType();
        }

        public int getTypeValue() {
            return ((CreateAssetRequest) this.instance).getTypeValue();
        }

        public boolean hasMetadata() {
            return ((CreateAssetRequest) this.instance).hasMetadata();
        }

        public Builder mergeMetadata(Struct value) {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).mergeMetadata(value);
            return this;
        }

        public Builder setData(ByteString value) {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).setData(value);
            return this;
        }

        public Builder setMetadata(Struct.Builder builderForValue) {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).setMetadata((Struct) builderForValue.build());
            return this;
        }

        public Builder setName(String value) {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).setName(value);
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).setNameBytes(value);
            return this;
        }

        public Builder setType(AssetType value) {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).setType(value);
            return this;
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).setTypeValue(value);
            return this;
        }

        public Builder setMetadata(Struct value) {
            copyOnWrite();
            ((CreateAssetRequest) this.instance).setMetadata(value);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CreateAssetRequest.class, DEFAULT_INSTANCE);
    }
}
