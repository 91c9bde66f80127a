package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Any;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import app.bridge.Preconditions;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class ErrorObject extends
        GeneratedMessageLite<ErrorObject, ErrorObject.Builder> implements
        ErrorObjectOrBuilder {
    private ErrorObject() {}

    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_ = "";
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public ByteString
            getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();
        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {
        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        id_ = value.toStringUtf8();
    }

    public static final int LINKS_FIELD_NUMBER = 2;
    private Links links_;
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
     * @return Whether the links field is set.
     */
    @Override
    public boolean hasLinks() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
     * @return The links.
     */
    @Override
    public Links getLinks() {
        return links_ == null ? Links.getDefaultInstance() : links_;
    }
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
     * @param value The links to set.
     */
    private void setLinks(Links value) {
        value.getClass();
        links_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
     */
    private void clearLinks() {  links_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
     */
    private void mergeLinks(Links value) {
        value.getClass();
        if (links_ != null &&
                links_ != Links.getDefaultInstance()) {
            links_ =
                    Links.newBuilder(links_).mergeFrom(value).buildPartial();
        } else {
            links_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    public static final int STATUS_FIELD_NUMBER = 3;
    private int status_;
    /**
     * <code>uint32 status = 3;</code>
     * @return The status.
     */
    @Override
    public int getStatus() {
        return status_;
    }
    /**
     * <code>uint32 status = 3;</code>
     * @param value The status to set.
     */
    private void setStatus(int value) {

        status_ = value;
    }
    /**
     * <code>uint32 status = 3;</code>
     */
    private void clearStatus() {

        status_ = 0;
    }

    public static final int CODE_FIELD_NUMBER = 4;
    private String code_ = "";
    /**
     * <code>string code = 4;</code>
     * @return The code.
     */
    @Override
    public String getCode() {
        return code_;
    }
    /**
     * <code>string code = 4;</code>
     * @return The bytes for code.
     */
    @Override
    public ByteString
            getCodeBytes() {
        return ByteString.copyFromUtf8(code_);
    }
    /**
     * <code>string code = 4;</code>
     * @param value The code to set.
     */
    private void setCode(
            String value) {
        value.getClass();
        code_ = value;
    }
    /**
     * <code>string code = 4;</code>
     */
    private void clearCode() {
        code_ = getDefaultInstance().getCode();
    }
    /**
     * <code>string code = 4;</code>
     * @param value The bytes for code to set.
     */
    private void setCodeBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        code_ = value.toStringUtf8();
    }

    public static final int TITLE_FIELD_NUMBER = 5;
    private String title_ = "";
    /**
     * <code>string title = 5;</code>
     * @return The title.
     */
    @Override
    public String getTitle() {
        return title_;
    }
    /**
     * <code>string title = 5;</code>
     * @return The bytes for title.
     */
    @Override
    public ByteString
            getTitleBytes() {
        return ByteString.copyFromUtf8(title_);
    }
    /**
     * <code>string title = 5;</code>
     * @param value The title to set.
     */
    private void setTitle(
            String value) {
        value.getClass();
        title_ = value;
    }
    /**
     * <code>string title = 5;</code>
     */
    private void clearTitle() {
        title_ = getDefaultInstance().getTitle();
    }
    /**
     * <code>string title = 5;</code>
     * @param value The bytes for title to set.
     */
    private void setTitleBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        title_ = value.toStringUtf8();
    }

    public static final int DETAIL_FIELD_NUMBER = 6;
    private String detail_ = "";
    /**
     * <code>string detail = 6;</code>
     * @return The detail.
     */
    @Override
    public String getDetail() {
        return detail_;
    }
    /**
     * <code>string detail = 6;</code>
     * @return The bytes for detail.
     */
    @Override
    public ByteString
            getDetailBytes() {
        return ByteString.copyFromUtf8(detail_);
    }
    /**
     * <code>string detail = 6;</code>
     * @param value The detail to set.
     */
    private void setDetail(
            String value) {
        value.getClass();
        detail_ = value;
    }
    /**
     * <code>string detail = 6;</code>
     */
    private void clearDetail() {
        detail_ = getDefaultInstance().getDetail();
    }
    /**
     * <code>string detail = 6;</code>
     * @param value The bytes for detail to set.
     */
    private void setDetailBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        detail_ = value.toStringUtf8();
    }

    public static final int SOURCE_FIELD_NUMBER = 7;
    private ErrorObjectSource source_;
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
     * @return Whether the source field is set.
     */
    @Override
    public boolean hasSource() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
     * @return The source.
     */
    @Override
    public ErrorObjectSource getSource() {
        return source_ == null ? ErrorObjectSource.getDefaultInstance() : source_;
    }
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
     * @param value The source to set.
     */
    private void setSource(ErrorObjectSource value) {
        value.getClass();
        source_ = value;
        bitField0_ |= 0x00000002;
    }
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
     */
    private void clearSource() {  source_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
    }
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
     */
    private void mergeSource(ErrorObjectSource value) {
        value.getClass();
        if (source_ != null &&
                source_ != ErrorObjectSource.getDefaultInstance()) {
            source_ =
                    ErrorObjectSource.newBuilder(source_).mergeFrom(value).buildPartial();
        } else {
            source_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    public static final int META_FIELD_NUMBER = 8;
    public static final class MetaDefaultEntryHolder {
        static final MapEntryLite<
                String, Any> defaultEntry =
                MapEntryLite.<String, Any>newDefaultInstance(
                                WireFormat.FieldType.STRING, "",
                                WireFormat.FieldType.MESSAGE,
                                Any.getDefaultInstance());
        private MetaDefaultEntryHolder() {}
    }
    private MapFieldLite<
            String, Any> meta_ =
            MapFieldLite.emptyMapField();
    private MapFieldLite<String, Any>
    internalGetMeta() {
        return meta_;
    }

    private MapFieldLite<String, Any>
    internalGetMutableMeta() {
        MapFieldLite<String, Any> tmp =
                meta_;
        if (!tmp.isMutable()) {
            meta_ = tmp.mutableCopy();
        }
        return meta_;
    }
    @Override
    public int getMetaCount() {
        return internalGetMeta().size();
    }
    @Override

    public boolean containsMeta(
            String key) {
        key.getClass();
        return internalGetMeta().containsKey(key);
    }
    /**
     * Use {@link #getMetaMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Any> getMeta() {
        return getMetaMap();
    }
    @Override

    public Map<String, Any> getMetaMap() {
        return Collections.unmodifiableMap(
                internalGetMeta());
    }
    @Override

    public
    Any getMetaOrDefault(
            String key,
            Any defaultValue) {
        key.getClass();
        MapFieldLite<String, Any> map =
                internalGetMeta();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override

    public Any getMetaOrThrow(
            String key) {
        key.getClass();
        MapFieldLite<String, Any> map =
                internalGetMeta();
        if (!map.containsKey(key)) {
            Preconditions.fail();
        }
        return map.get(key);
    }

    private Map<String, Any>
    getMutableMetaMap() {
        return internalGetMutableMeta();
    }

    public static ErrorObject parseFrom(
            ByteString data)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ErrorObject parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ErrorObject parseFrom(byte[] data)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ErrorObject parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ErrorObject parseFrom(InputStream input)
 throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ErrorObject parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ErrorObject parseFrom(
            CodedInputStream input)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ErrorObject parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ErrorObject parseDelimitedFrom(InputStream input)
 throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ErrorObject parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ErrorObject parseFrom(
            ByteBuffer input)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ErrorObject parseFrom(
            ByteBuffer input,
            ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(ErrorObject prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<ErrorObject, Builder> implements
            ErrorObjectOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string id = 1;</code>
         * @return The id.
         */
        @Override
        public String getId() {
            return instance.getId();
        }
        /**
         * <code>string id = 1;</code>
         * @return The bytes for id.
         */
        @Override
        public ByteString
                getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <code>string id = 1;</code>
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                String value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <code>string id = 1;</code>
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
         * @return Whether the links field is set.
         */
        @Override
        public boolean hasLinks() {
            return instance.hasLinks();
        }
        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
         */
        public Builder setLinks(Links value) {
            copyOnWrite();
            instance.setLinks(value);
            return this;
        }
        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
         */
        public Builder setLinks(
                Links.Builder builderForValue) {
            copyOnWrite();
            instance.setLinks(builderForValue.build());
            return this;
        }

        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
         */
        public Builder mergeLinks(Links value) {
            copyOnWrite();
            instance.mergeLinks(value);
            return this;
        }
        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearLinks() { copyOnWrite();
            instance.clearLinks();
            return this;
        }
        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
         * @return The links.
         */
        @Override
        public Links getLinks() {
            return instance.getLinks();
        }

        /**
         * <code>uint32 status = 3;</code>
         * @return The status.
         */
        @Override
        public int getStatus() {
            return instance.getStatus();
        }
        /**
         * <code>uint32 status = 3;</code>
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }
        /**
         * <code>uint32 status = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <code>string code = 4;</code>
         * @return The code.
         */
        @Override
        public String getCode() {
            return instance.getCode();
        }
        /**
         * <code>string code = 4;</code>
         * @return The bytes for code.
         */
        @Override
        public ByteString
                getCodeBytes() {
            return instance.getCodeBytes();
        }
        /**
         * <code>string code = 4;</code>
         * @param value The code to set.
         * @return This builder for chaining.
         */
        public Builder setCode(
                String value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        /**
         * <code>string code = 4;</code>
         * @return This builder for chaining.
         */
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }
        /**
         * <code>string code = 4;</code>
         * @param value The bytes for code to set.
         * @return This builder for chaining.
         */
        public Builder setCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setCodeBytes(value);
            return this;
        }

        /**
         * <code>string title = 5;</code>
         * @return The title.
         */
        @Override
        public String getTitle() {
            return instance.getTitle();
        }
        /**
         * <code>string title = 5;</code>
         * @return The bytes for title.
         */
        @Override
        public ByteString
                getTitleBytes() {
            return instance.getTitleBytes();
        }
        /**
         * <code>string title = 5;</code>
         * @param value The title to set.
         * @return This builder for chaining.
         */
        public Builder setTitle(
                String value) {
            copyOnWrite();
            instance.setTitle(value);
            return this;
        }
        /**
         * <code>string title = 5;</code>
         * @return This builder for chaining.
         */
        public Builder clearTitle() {
            copyOnWrite();
            instance.clearTitle();
            return this;
        }
        /**
         * <code>string title = 5;</code>
         * @param value The bytes for title to set.
         * @return This builder for chaining.
         */
        public Builder setTitleBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTitleBytes(value);
            return this;
        }

        /**
         * <code>string detail = 6;</code>
         * @return The detail.
         */
        @Override
        public String getDetail() {
            return instance.getDetail();
        }
        /**
         * <code>string detail = 6;</code>
         * @return The bytes for detail.
         */
        @Override
        public ByteString
                getDetailBytes() {
            return instance.getDetailBytes();
        }
        /**
         * <code>string detail = 6;</code>
         * @param value The detail to set.
         * @return This builder for chaining.
         */
        public Builder setDetail(
                String value) {
            copyOnWrite();
            instance.setDetail(value);
            return this;
        }
        /**
         * <code>string detail = 6;</code>
         * @return This builder for chaining.
         */
        public Builder clearDetail() {
            copyOnWrite();
            instance.clearDetail();
            return this;
        }
        /**
         * <code>string detail = 6;</code>
         * @param value The bytes for detail to set.
         * @return This builder for chaining.
         */
        public Builder setDetailBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDetailBytes(value);
            return this;
        }

        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
         * @return Whether the source field is set.
         */
        @Override
        public boolean hasSource() {
            return instance.hasSource();
        }
        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
         * @return The source.
         */
        @Override
        public ErrorObjectSource getSource() {
            return instance.getSource();
        }
        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
         */
        public Builder setSource(ErrorObjectSource value) {
            copyOnWrite();
            instance.setSource(value);
            return this;
        }
        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
         */
        public Builder setSource(
                ErrorObjectSource.Builder builderForValue) {
            copyOnWrite();
            instance.setSource(builderForValue.build());
            return this;
        }
        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
         */
        public Builder mergeSource(ErrorObjectSource value) {
            copyOnWrite();
            instance.mergeSource(value);
            return this;
        }
        /**
         * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
         * @return This builder for chaining.
         */
        public Builder clearSource() { copyOnWrite();
            instance.clearSource();
            return this;
        }


        @Override
        public int getMetaCount() {
            return instance.getMetaMap().size();
        }
        @Override
        public boolean containsMeta(
                String key) {
            key.getClass();
            return instance.getMetaMap().containsKey(key);
        }
        public Builder clearMeta() {
            copyOnWrite();
            instance.getMutableMetaMap().clear();
            return this;
        }
        public Builder removeMeta(
                String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableMetaMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getMetaMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, Any> getMeta() {
            return getMetaMap();
        }
        @Override

        public Map<String, Any> getMetaMap() {
            return Collections.unmodifiableMap(
                    instance.getMetaMap());
        }
        @Override

        public
        Any getMetaOrDefault(
                String key,
                Any defaultValue) {
            key.getClass();
            Map<String, Any> map =
                    instance.getMetaMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        @Override

        public Any getMetaOrThrow(
                String key) {
            key.getClass();
            Map<String, Any> map =
                    instance.getMetaMap();
            if (!map.containsKey(key)) {
                Preconditions.fail();
            }
            return map.get(key);
        }
        public Builder putMeta(
                String key,
                Any value) {
            key.getClass();

            value.getClass();
            copyOnWrite();
            instance.getMutableMetaMap()
                    .put(key, value);
            return this;
        }
        public Builder putAllMeta(
                Map<String, Any> values) {
            copyOnWrite();
            instance.getMutableMetaMap()
                    .putAll(values);
            return this;
        }

    }
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        // Dispatch on the position of the requested operation in MethodToInvoke
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\b\u0000\u0001\u0001\b\b\u0001\u0000\u0000\u0001\u0208\u0002\u1009\u0000\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u1009\u0001\b2",
                        new Object[] {
                                "bitField0_",
                                "id_",
                                "links_",
                                "status_",
                                "code_",
                                "title_",
                                "detail_",
                                "source_",
                                "meta_",
                                ErrorObject.MetaDefaultEntryHolder.defaultEntry,
                        });
            }
            case 3: {
                return new ErrorObject();
            }
            case 4: {
                return new Builder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                Parser<ErrorObject> parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorObject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<ErrorObject>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    private static final ErrorObject DEFAULT_INSTANCE;
    static {
        ErrorObject defaultInstance = new ErrorObject();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ErrorObject.class, defaultInstance);
    }

    public static ErrorObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ErrorObject> PARSER;
}
