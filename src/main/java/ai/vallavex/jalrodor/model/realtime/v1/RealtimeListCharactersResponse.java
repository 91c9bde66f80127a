package ai.vallavex.jalrodor.model.realtime.v1;

import ai.vallavex.jalrodor.model.jsonapi.v1.PaginationResponse;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class RealtimeListCharactersResponse extends GeneratedMessageLite<RealtimeListCharactersResponse, RealtimeListCharactersResponse.Builder> implements RealtimeListCharactersResponseOrBuilder {
    public static final int CHARACTERS_FIELD_NUMBER = 1;
    public static final int PAGINATION_FIELD_NUMBER = 2;
    private static final RealtimeListCharactersResponse DEFAULT_INSTANCE;
    private static volatile Parser<RealtimeListCharactersResponse> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<RealtimeCharacter> characters_ = GeneratedMessageLite.emptyProtobufList();
    private PaginationResponse pagination_;

    public static final class Builder extends GeneratedMessageLite.Builder<RealtimeListCharactersResponse, Builder> implements RealtimeListCharactersResponseOrBuilder {
        private Builder() {
            super(RealtimeListCharactersResponse.DEFAULT_INSTANCE);
        }

        public Builder addAllCharacters(Iterable<? extends RealtimeCharacter> iterable) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).addAllCharacters(iterable);
            return this;
        }

        public Builder addCharacters(int i, RealtimeCharacter.Builder builder) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).addCharacters(i, (RealtimeCharacter) builder.build());
            return this;
        }

        public Builder addCharacters(int i, RealtimeCharacter realtimeCharacter) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).addCharacters(i, realtimeCharacter);
            return this;
        }

        public Builder addCharacters(RealtimeCharacter.Builder builder) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).addCharacters((RealtimeCharacter) builder.build());
            return this;
        }

        public Builder addCharacters(RealtimeCharacter realtimeCharacter) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).addCharacters(realtimeCharacter);
            return this;
        }

        public Builder clearCharacters() {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).clearCharacters();
            return this;
        }

        public Builder clearPagination() {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).clearPagination();
            return this;
        }

        @Override
        public RealtimeCharacter getCharacters(int i) {
            return ((RealtimeListCharactersResponse) this.instance).getCharacters(i);
        }

        @Override
        public int getCharactersCount() {
            return ((RealtimeListCharactersResponse) this.instance).getCharactersCount();
        }

        @Override
        public List<RealtimeCharacter> getCharactersList() {
            return Collections.unmodifiableList(((RealtimeListCharactersResponse) this.instance).getCharactersList());
        }

        @Override
        public PaginationResponse getPagination() {
            return ((RealtimeListCharactersResponse) this.instance).getPagination();
        }

        @Override
        public boolean hasPagination() {
            return ((RealtimeListCharactersResponse) this.instance).hasPagination();
        }

        public Builder mergePagination(PaginationResponse paginationResponse) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).mergePagination(paginationResponse);
            return this;
        }

        public Builder removeCharacters(int i) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).removeCharacters(i);
            return this;
        }

        public Builder setCharacters(int i, RealtimeCharacter.Builder builder) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).setCharacters(i, (RealtimeCharacter) builder.build());
            return this;
        }

        public Builder setCharacters(int i, RealtimeCharacter realtimeCharacter) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).setCharacters(i, realtimeCharacter);
            return this;
        }

        public Builder setPagination(PaginationResponse.Builder builder) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).setPagination((PaginationResponse) builder.build());
            return this;
        }

        public Builder setPagination(PaginationResponse paginationResponse) {
            copyOnWrite();
            ((RealtimeListCharactersResponse) this.instance).setPagination(paginationResponse);
            return this;
        }
    }

    static {
        RealtimeListCharactersResponse realtimeListCharactersResponse = new RealtimeListCharactersResponse();
        DEFAULT_INSTANCE = realtimeListCharactersResponse;
        GeneratedMessageLite.registerDefaultInstance(RealtimeListCharactersResponse.class, realtimeListCharactersResponse);
    }

    private RealtimeListCharactersResponse() {
    }

    private void addAllCharacters(Iterable<? extends RealtimeCharacter> iterable) {
        ensureCharactersIsMutable();
        AbstractMessageLite.addAll(iterable, this.characters_);
    }

    private void addCharacters(int i, RealtimeCharacter realtimeCharacter) {
        realtimeCharacter.getClass();
        ensureCharactersIsMutable();
        this.characters_.add(i, realtimeCharacter);
    }

    private void addCharacters(RealtimeCharacter realtimeCharacter) {
        realtimeCharacter.getClass();
        ensureCharactersIsMutable();
        this.characters_.add(realtimeCharacter);
    }

    private void clearCharacters() {
        this.characters_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearPagination() {
        this.pagination_ = null;
        this.bitField0_ &= -2;
    }

    private void ensureCharactersIsMutable() {
        Internal.ProtobufList<RealtimeCharacter> protobufList = this.characters_;
        if (!protobufList.isModifiable()) {
            this.characters_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static RealtimeListCharactersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePagination(PaginationResponse paginationResponse) {
        paginationResponse.getClass();
        PaginationResponse paginationResponse2 = this.pagination_;
        if (paginationResponse2 == null || paginationResponse2 == PaginationResponse.getDefaultInstance()) {
            this.pagination_ = paginationResponse;
        } else {
            this.pagination_ = ((PaginationResponse.Builder) PaginationResponse.newBuilder(this.pagination_).mergeFrom(paginationResponse)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RealtimeListCharactersResponse realtimeListCharactersResponse) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(realtimeListCharactersResponse);
    }

    public static RealtimeListCharactersResponse parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RealtimeListCharactersResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RealtimeListCharactersResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RealtimeListCharactersResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RealtimeListCharactersResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RealtimeListCharactersResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RealtimeListCharactersResponse parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RealtimeListCharactersResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RealtimeListCharactersResponse parseFrom(InputStream inputStream) throws IOException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RealtimeListCharactersResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RealtimeListCharactersResponse parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RealtimeListCharactersResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (RealtimeListCharactersResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<RealtimeListCharactersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeCharacters(int i) {
        ensureCharactersIsMutable();
        this.characters_.remove(i);
    }

    private void setCharacters(int i, RealtimeCharacter realtimeCharacter) {
        realtimeCharacter.getClass();
        ensureCharactersIsMutable();
        this.characters_.set(i, realtimeCharacter);
    }

    private void setPagination(PaginationResponse paginationResponse) {
        paginationResponse.getClass();
        this.pagination_ = paginationResponse;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\u1009\0", new Object[]{"bitField0_", "characters_", RealtimeCharacter.class, "pagination_"});
            case 3:
                return new RealtimeListCharactersResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<RealtimeListCharactersResponse> parser = PARSER;
                Parser<RealtimeListCharactersResponse> parser2 = parser;
                if (parser == null) {
                    synchronized (RealtimeListCharactersResponse.class) {
                        Parser<RealtimeListCharactersResponse> parser3 = PARSER;
                        parser2 = parser3;
                        if (parser3 == null) {
                            GeneratedMessageLite.DefaultInstanceBasedParser<RealtimeListCharactersResponse> defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser2 = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser2;
            default:
                throw null;
        }
    }

    @Override
    public RealtimeCharacter getCharacters(int i) {
        return (RealtimeCharacter) this.characters_.get(i);
    }

    @Override
    public int getCharactersCount() {
        return this.characters_.size();
    }

    @Override
    public List<RealtimeCharacter> getCharactersList() {
        return this.characters_;
    }

    public RealtimeCharacterOrBuilder getCharactersOrBuilder(int i) {
        return (RealtimeCharacterOrBuilder) this.characters_.get(i);
    }

    public List<? extends RealtimeCharacterOrBuilder> getCharactersOrBuilderList() {
        return this.characters_;
    }

    @Override
    public PaginationResponse getPagination() {
        PaginationResponse paginationResponse = this.pagination_;
        return paginationResponse == null ? PaginationResponse.getDefaultInstance() : paginationResponse;
    }

    @Override
    public boolean hasPagination() {
        return (this.bitField0_ & 1) != 0;
    }
}
