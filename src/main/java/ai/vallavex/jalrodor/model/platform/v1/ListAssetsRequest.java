package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.jsonapi.v1.PaginationRequest;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class ListAssetsRequest extends GeneratedMessageLite<ListAssetsRequest, ListAssetsRequest.Builder> implements ListAssetsRequestOrBuilder {
    private static final ListAssetsRequest DEFAULT_INSTANCE;
    public static final int PAGINATION_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private PaginationRequest pagination_;

    public static final class Builder extends GeneratedMessageLite.Builder<ListAssetsRequest, Builder> implements ListAssetsRequestOrBuilder {
        private Builder() {
            super(ListAssetsRequest.DEFAULT_INSTANCE);
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetsRequestOrBuilder
        public boolean hasPagination() {
            return ((ListAssetsRequest) this.instance).hasPagination();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetsRequestOrBuilder
        public PaginationRequest getPagination() {
            return ((ListAssetsRequest) this.instance).getPagination();
        }

        public Builder setPagination(PaginationRequest.Builder builder) {
            copyOnWrite();
            ((ListAssetsRequest) this.instance).setPagination((PaginationRequest) builder.build());
            return this;
        }

        public Builder setPagination(PaginationRequest paginationRequest) {
            copyOnWrite();
            ((ListAssetsRequest) this.instance).setPagination(paginationRequest);
            return this;
        }

        public Builder mergePagination(PaginationRequest paginationRequest) {
            copyOnWrite();
            ((ListAssetsRequest) this.instance).mergePagination(paginationRequest);
            return this;
        }

        public Builder clearPagination() {
            copyOnWrite();
            ((ListAssetsRequest) this.instance).clearPagination();
            return this;
        }
    }

    static {
        ListAssetsRequest listAssetsRequest = new ListAssetsRequest();
        DEFAULT_INSTANCE = listAssetsRequest;
        GeneratedMessageLite.registerDefaultInstance(ListAssetsRequest.class, listAssetsRequest);
    }

    private ListAssetsRequest() {
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetsRequestOrBuilder
    public boolean hasPagination() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetsRequestOrBuilder
    public PaginationRequest getPagination() {
        PaginationRequest paginationRequest = this.pagination_;
        return paginationRequest == null ? PaginationRequest.getDefaultInstance() : paginationRequest;
    }

    private void setPagination(PaginationRequest paginationRequest) {
        paginationRequest.getClass();
        this.pagination_ = paginationRequest;
        this.bitField0_ |= 1;
    }

    private void mergePagination(PaginationRequest paginationRequest) {
        paginationRequest.getClass();
        PaginationRequest paginationRequest2 = this.pagination_;
        if (paginationRequest2 == null || paginationRequest2 == PaginationRequest.getDefaultInstance()) {
            this.pagination_ = paginationRequest;
        } else {
            this.pagination_ = (PaginationRequest) ((PaginationRequest.Builder) PaginationRequest.newBuilder(this.pagination_).mergeFrom(paginationRequest)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearPagination() {
        this.pagination_ = null;
        this.bitField0_ &= -2;
    }

    public static ListAssetsRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListAssetsRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListAssetsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListAssetsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListAssetsRequest parseFrom(CodedInputStream input) throws IOException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListAssetsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListAssetsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListAssetsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListAssetsRequest parseFrom(InputStream inputStream) throws IOException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListAssetsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListAssetsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListAssetsRequest parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ListAssetsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListAssetsRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListAssetsRequest) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListAssetsRequest listAssetsRequest) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(listAssetsRequest);
    }

    public static ListAssetsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatch on the ordinal of the requested MethodToInvoke
        switch (method.ordinal()) {
            case 3:
                return new ListAssetsRequest();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", new Object[]{"bitField0_", "pagination_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListAssetsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
