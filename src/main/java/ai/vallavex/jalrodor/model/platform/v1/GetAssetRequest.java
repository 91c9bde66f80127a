package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class GetAssetRequest extends GeneratedMessageLite<GetAssetRequest, GetAssetRequest.Builder> implements GetAssetRequestOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final GetAssetRequest DEFAULT_INSTANCE = new GetAssetRequest();
    private String id_;

    public static final class Builder extends GeneratedMessageLite.Builder<GetAssetRequest, Builder> implements GetAssetRequestOrBuilder {
        private Builder() {
            super(GetAssetRequest.DEFAULT_INSTANCE);
        }

        public Builder clearId() {
            copyOnWrite();
            ((GetAssetRequest) instance).clearId();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.GetAssetRequestOrBuilder
        public String getId() {
            return ((GetAssetRequest) instance).getId();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.GetAssetRequestOrBuilder
        public ByteString getIdBytes() {
            return ((GetAssetRequest) instance).getIdBytes();
        }

        public Builder setId(String value) {
            copyOnWrite();
            ((GetAssetRequest) instance).setId(value);
            return this;
        }

        public Builder setIdBytes(ByteString bytes) {
            copyOnWrite();
            ((GetAssetRequest) instance).setIdBytes(bytes);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAssetRequest.class, DEFAULT_INSTANCE);
    }

    private GetAssetRequest() {
        this.id_ = "";
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    public static GetAssetRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetAssetRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (GetAssetRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAssetRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.id_ = bytes.toStringUtf8();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"id_"});
            case 3:
                return new GetAssetRequest();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (GetAssetRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.GetAssetRequestOrBuilder
    public String getId() {
        return this.id_;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.GetAssetRequestOrBuilder
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public static Builder newBuilder(GetAssetRequest getAssetRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(getAssetRequest);
    }

    public static GetAssetRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAssetRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetAssetRequest parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static GetAssetRequest parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GetAssetRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAssetRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAssetRequest parseFrom(InputStream inputStream) throws IOException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetAssetRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetAssetRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAssetRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
