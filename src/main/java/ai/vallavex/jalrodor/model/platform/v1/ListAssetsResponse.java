package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.jsonapi.v1.PaginationResponse;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class ListAssetsResponse extends GeneratedMessageLite<ListAssetsResponse, ListAssetsResponse.Builder> implements ListAssetsResponseOrBuilder {
    private static final ListAssetsResponse DEFAULT_INSTANCE = new ListAssetsResponse();
    public static final int ASSETS_FIELD_NUMBER = 1;
    private int bitField0_;

    private Internal.ProtobufList assets_ = GeneratedMessageLite.emptyProtobufList();
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private PaginationResponse pagination_;
    private static volatile Parser PARSER;

    private void addAllAssets(Iterable<? extends Asset> iterable) {
        ensureAssetsIsMutable();
        AbstractMessageLite.addAll(iterable, this.assets_);
    }

    private void addAssets(Asset asset) {
        asset.getClass();
        ensureAssetsIsMutable();
        this.assets_.add(asset);
    }

    private void addAssets(int i, Asset asset) {
        asset.getClass();
        ensureAssetsIsMutable();
        this.assets_.add(i, asset);
    }

    private void clearAssets() {
        this.assets_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPagination() {
        this.pagination_ = null;
        this.bitField0_ &= -2;
    }

    private void ensureAssetsIsMutable() {
        Internal.ProtobufList protobufList = this.assets_;
        if (!protobufList.isModifiable()) {
            this.assets_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static ListAssetsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePagination(PaginationResponse paginationResponse) {
        paginationResponse.getClass();
        PaginationResponse paginationResponse2 = this.pagination_;
        if (paginationResponse2 == null || paginationResponse2 == PaginationResponse.getDefaultInstance()) {
            this.pagination_ = paginationResponse;
        } else {
            this.pagination_ = (PaginationResponse) ((PaginationResponse.Builder) PaginationResponse.newBuilder(this.pagination_)
                    .mergeFrom(paginationResponse)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListAssetsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListAssetsResponse parseFrom(ByteString byteData) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAssets(int i) {
        ensureAssetsIsMutable();
        this.assets_.remove(i);
    }

    private void setAssets(int i, Asset asset) {
        asset.getClass();
        ensureAssetsIsMutable();
        this.assets_.set(i, asset);
    }

    private void setPagination(PaginationResponse paginationResponse) {
        paginationResponse.getClass();
        this.pagination_ = paginationResponse;
        this.bitField0_ |= 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        Parser messageParser;
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = {"bitField0_", "assets_", Asset.class, "pagination_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000", objArr);
            case 3:
                return new ListAssetsResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (ListAssetsResponse.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        PARSER = messageParser;
                    }
                }
                return messageParser;
        }
    }

    @Override
    // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
    public Asset getAssets(int i) {
        return (Asset) this.assets_.get(i);
    }

    @Override
    // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
    public int getAssetsCount() {
        return this.assets_.size();
    }

    @Override
    // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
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
    // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
    public PaginationResponse getPagination() {
        PaginationResponse paginationResponse = this.pagination_;
        return paginationResponse == null ? PaginationResponse.getDefaultInstance() : paginationResponse;
    }

    @Override
    // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
    public boolean hasPagination() {
        return (this.bitField0_ & 1) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ListAssetsResponse, Builder> implements ListAssetsResponseOrBuilder {
        private Builder() {
            super(ListAssetsResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllAssets(Iterable<? extends Asset> iterable) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).addAllAssets(iterable);
            return this;
        }

        public Builder addAssets(Asset.Builder builder) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).addAssets((Asset) builder.build());
            return this;
        }

        public Builder clearAssets() {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).clearAssets();
            return this;
        }

        public Builder clearPagination() {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).clearPagination();
            return this;
        }

        @Override
        // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
        public Asset getAssets(int i) {
            return ((ListAssetsResponse) this.instance).getAssets(i);
        }

        @Override
        // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
        public int getAssetsCount() {
            return ((ListAssetsResponse) this.instance).getAssetsCount();
        }

        @Override
        // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
        public List<Asset> getAssetsList() {
            return Collections.unmodifiableList(((ListAssetsResponse) this.instance).getAssetsList());
        }

        @Override
        // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
        public PaginationResponse getPagination() {
            return ((ListAssetsResponse) this.instance).getPagination();
        }

        @Override
        // ai.vallavex.jalrodor.model.platform.v1.ListAssetsResponseOrBuilder
        public boolean hasPagination() {
            return ((ListAssetsResponse) this.instance).hasPagination();
        }

        public Builder mergePagination(PaginationResponse paginationResponse) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).mergePagination(paginationResponse);
            return this;
        }

        public Builder removeAssets(int i) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).removeAssets(i);
            return this;
        }

        public Builder setAssets(int i, Asset.Builder builder) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).setAssets(i, (Asset) builder.build());
            return this;
        }

        public Builder setPagination(PaginationResponse.Builder builder) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).setPagination((PaginationResponse) builder.build());
            return this;
        }

        public Builder addAssets(int i, Asset.Builder builder) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).addAssets(i, (Asset) builder.build());
            return this;
        }

        public Builder addAssets(int i, Asset asset) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).addAssets(i, asset);
            return this;
        }

        public Builder setAssets(int i, Asset asset) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).setAssets(i, asset);
            return this;
        }

        public Builder setPagination(PaginationResponse paginationResponse) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).setPagination(paginationResponse);
            return this;
        }

        public Builder addAssets(Asset asset) {
            copyOnWrite();
            ((ListAssetsResponse) this.instance).addAssets(asset);
            return this;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ListAssetsResponse.class, DEFAULT_INSTANCE);
    }

    private ListAssetsResponse() {
    }

    public static ListAssetsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListAssetsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListAssetsResponse parseFrom(ByteString byteData, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteData, extensionRegistry);
    }

    public static Builder newBuilder(ListAssetsResponse listAssetsResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(listAssetsResponse);
    }

    public static ListAssetsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListAssetsResponse parseFrom(CodedInputStream codedInput) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }

    public static ListAssetsResponse parseFrom(CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ListAssetsResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ListAssetsResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ListAssetsResponse parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListAssetsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
}
