package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.jsonapi.v1.PaginationResponse;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class ListAssetGroupsResponse extends GeneratedMessageLite<ListAssetGroupsResponse, ListAssetGroupsResponse.Builder> implements ListAssetGroupsResponseOrBuilder {
    public static final int ASSET_GROUPS_FIELD_NUMBER = 1;
    private static final ListAssetGroupsResponse DEFAULT_INSTANCE;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int bitField0_;
    private Internal.ProtobufList assetGroups_;
    private PaginationResponse pagination_;

    public static final class Builder extends GeneratedMessageLite.Builder<ListAssetGroupsResponse, Builder> implements ListAssetGroupsResponseOrBuilder {
        private Builder() {
            super(ListAssetGroupsResponse.DEFAULT_INSTANCE);
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
        public boolean hasPagination() {
            return ((ListAssetGroupsResponse) this.instance).hasPagination();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
        public PaginationResponse getPagination() {
            return ((ListAssetGroupsResponse) this.instance).getPagination();
        }

        public Builder mergePagination(PaginationResponse paginationResponse) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).mergePagination(paginationResponse);
            return this;
        }

        public Builder setPagination(PaginationResponse.Builder builder) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).setPagination((PaginationResponse) builder.build());
            return this;
        }

        public Builder setPagination(PaginationResponse paginationResponse) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).setPagination(paginationResponse);
            return this;
        }

        public Builder clearPagination() {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).clearPagination();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
        public List<AssetGroup> getAssetGroupsList() {
            return Collections.unmodifiableList(((ListAssetGroupsResponse) this.instance).getAssetGroupsList());
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
        public int getAssetGroupsCount() {
            return ((ListAssetGroupsResponse) this.instance).getAssetGroupsCount();
        }

        @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
        public AssetGroup getAssetGroups(int i) {
            return ((ListAssetGroupsResponse) this.instance).getAssetGroups(i);
        }

        public Builder setAssetGroups(int i, AssetGroup.Builder builder) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).setAssetGroups(i, (AssetGroup) builder.build());
            return this;
        }

        public Builder setAssetGroups(int i, AssetGroup assetGroup) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).setAssetGroups(i, assetGroup);
            return this;
        }

        public Builder addAssetGroups(AssetGroup.Builder builder) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).addAssetGroups((AssetGroup) builder.build());
            return this;
        }

        public Builder addAssetGroups(AssetGroup assetGroup) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).addAssetGroups(assetGroup);
            return this;
        }

        public Builder addAssetGroups(int i, AssetGroup.Builder builder) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).addAssetGroups(i, (AssetGroup) builder.build());
            return this;
        }

        public Builder addAssetGroups(int i, AssetGroup assetGroup) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).addAssetGroups(i, assetGroup);
            return this;
        }

        public Builder addAllAssetGroups(Iterable<? extends AssetGroup> iterable) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).addAllAssetGroups(iterable);
            return this;
        }

        public Builder clearAssetGroups() {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).clearAssetGroups();
            return this;
        }

        public Builder removeAssetGroups(int i) {
            copyOnWrite();
            ((ListAssetGroupsResponse) this.instance).removeAssetGroups(i);
            return this;
        }
    }

    static {
        ListAssetGroupsResponse listAssetGroupsResponse = new ListAssetGroupsResponse();
        DEFAULT_INSTANCE = listAssetGroupsResponse;
        GeneratedMessageLite.registerDefaultInstance(ListAssetGroupsResponse.class, listAssetGroupsResponse);
    }

    private ListAssetGroupsResponse() {
        this.assetGroups_ = GeneratedMessageLite.emptyProtobufList();
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
    public boolean hasPagination() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
    public PaginationResponse getPagination() {
        PaginationResponse paginationResponse = this.pagination_;
        return paginationResponse == null ? PaginationResponse.getDefaultInstance() : paginationResponse;
    }

    private void setPagination(PaginationResponse paginationResponse) {
        paginationResponse.getClass();
        this.pagination_ = paginationResponse;
        this.bitField0_ |= 1;
    }

    private void mergePagination(PaginationResponse paginationResponse) {
        paginationResponse.getClass();
        PaginationResponse paginationResponse2 = this.pagination_;
        if (paginationResponse2 == null || paginationResponse2 == PaginationResponse.getDefaultInstance()) {
            this.pagination_ = paginationResponse;
        } else {
            this.pagination_ = (PaginationResponse) ((PaginationResponse.Builder) PaginationResponse.newBuilder(this.pagination_).mergeFrom(paginationResponse)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearPagination() {
        this.pagination_ = null;
        this.bitField0_ &= -2;
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
    public List<AssetGroup> getAssetGroupsList() {
        return this.assetGroups_;
    }

    public List<? extends AssetGroupOrBuilder> getAssetGroupsOrBuilderList() {
        return this.assetGroups_;
    }

    private void ensureAssetGroupsIsMutable() {
        Internal.ProtobufList current = this.assetGroups_;
        if (!current.isModifiable()) {
            this.assetGroups_ = GeneratedMessageLite.mutableCopy(current);
        }
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
    public int getAssetGroupsCount() {
        return this.assetGroups_.size();
    }

    @Override // ai.vallavex.jalrodor.model.platform.v1.ListAssetGroupsResponseOrBuilder
    public AssetGroup getAssetGroups(int i) {
        return (AssetGroup) this.assetGroups_.get(i);
    }

    public AssetGroupOrBuilder getAssetGroupsOrBuilder(int i) {
        return (AssetGroupOrBuilder) this.assetGroups_.get(i);
    }

    private void setAssetGroups(int i, AssetGroup assetGroup) {
        assetGroup.getClass();
        ensureAssetGroupsIsMutable();
        this.assetGroups_.set(i, assetGroup);
    }

    private void addAssetGroups(AssetGroup assetGroup) {
        assetGroup.getClass();
        ensureAssetGroupsIsMutable();
        this.assetGroups_.add(assetGroup);
    }

    private void addAssetGroups(int i, AssetGroup assetGroup) {
        assetGroup.getClass();
        ensureAssetGroupsIsMutable();
        this.assetGroups_.add(i, assetGroup);
    }

    private void addAllAssetGroups(Iterable<? extends AssetGroup> iterable) {
        ensureAssetGroupsIsMutable();
        AbstractMessageLite.addAll(iterable, this.assetGroups_);
    }

    private void clearAssetGroups() {
        this.assetGroups_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeAssetGroups(int i) {
        ensureAssetGroupsIsMutable();
        this.assetGroups_.remove(i);
    }

    public static ListAssetGroupsResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static ListAssetGroupsResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ListAssetGroupsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListAssetGroupsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListAssetGroupsResponse parseFrom(CodedInputStream input) throws IOException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ListAssetGroupsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ListAssetGroupsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListAssetGroupsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ListAssetGroupsResponse parseFrom(InputStream inputStream) throws IOException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListAssetGroupsResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ListAssetGroupsResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ListAssetGroupsResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (ListAssetGroupsResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ListAssetGroupsResponse listAssetGroupsResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(listAssetGroupsResponse);
    }

    public static ListAssetGroupsResponse getDefaultInstance() {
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
                return new ListAssetGroupsResponse();
            case 4:
                return new Builder();
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1009\0", new Object[]{"bitField0_", "assetGroups_", AssetGroup.class, "pagination_"});
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ListAssetGroupsResponse.class) {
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
