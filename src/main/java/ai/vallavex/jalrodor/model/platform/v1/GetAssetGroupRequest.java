package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetAssetGroupRequest extends GeneratedMessageLite<GetAssetGroupRequest, GetAssetGroupRequest.Builder> implements GetAssetGroupRequestOrBuilder {
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final GetAssetGroupRequest DEFAULT_INSTANCE = new GetAssetGroupRequest();
    private String id_ = "";

    private GetAssetGroupRequest() {
    }

    @Override
    public String getId() {
        return this.id_;
    }

    @Override
    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    private void setId(String value) {
        value.getClass();
        this.id_ = value;
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.id_ = value.toStringUtf8();
    }

    public static GetAssetGroupRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAssetGroupRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAssetGroupRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAssetGroupRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetAssetGroupRequest parseFrom(InputStream input) throws IOException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAssetGroupRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAssetGroupRequest parseDelimitedFrom(InputStream input) throws IOException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAssetGroupRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAssetGroupRequest parseFrom(CodedInputStream input) throws IOException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static GetAssetGroupRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetAssetGroupRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GetAssetGroupRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GetAssetGroupRequest)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetAssetGroupRequest prototype) {
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static GetAssetGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetAssetGroupRequest();
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"id_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized(GetAssetGroupRequest.class) {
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

    static {
        GeneratedMessageLite.registerDefaultInstance(GetAssetGroupRequest.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<GetAssetGroupRequest, Builder> implements GetAssetGroupRequestOrBuilder {
        private Builder() {
            super(GetAssetGroupRequest.DEFAULT_INSTANCE);
        }

        @Override
        public String getId() {
            return ((GetAssetGroupRequest)this.instance).getId();
        }

        @Override
        public ByteString getIdBytes() {
            return ((GetAssetGroupRequest)this.instance).getIdBytes();
        }

        public Builder setId(String value) {
            this.copyOnWrite();
            ((GetAssetGroupRequest)this.instance).setId(value);
            return this;
        }

        public Builder clearId() {
            this.copyOnWrite();
            ((GetAssetGroupRequest)this.instance).clearId();
            return this;
        }

        public Builder setIdBytes(ByteString value) {
            this.copyOnWrite();
            ((GetAssetGroupRequest)this.instance).setIdBytes(value);
            return this;
        }
    }
}
