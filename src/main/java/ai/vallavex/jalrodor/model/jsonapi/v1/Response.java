package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.Any;
import com.google.protobuf.AnyOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class Response extends GeneratedMessageLite<Response, Response.Builder> implements ResponseOrBuilder {
    private static final Response DEFAULT_INSTANCE;
    public static final int DATA_FIELD_NUMBER = 1;
    public static final int ERRORS_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private Internal.ProtobufList data_ = emptyProtobufList();
    private Internal.ProtobufList errors_ = emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<Response, Builder> implements ResponseOrBuilder {
        private Builder() {
            super(Response.DEFAULT_INSTANCE);
        }

        public List<Any> getDataList() {
            return Collections.unmodifiableList(((Response) this.instance).getDataList());
        }

        public int getDataCount() {
            return ((Response) this.instance).getDataCount();
        }

        public Any getData(int index) {
            return ((Response) this.instance).getData(index);
        }

        public Builder setData(int index, Any value) {
            copyOnWrite();
            ((Response) this.instance).setData(index, value);
            return this;
        }

        public Builder setData(int index, Any.Builder builderForValue) {
            copyOnWrite();
            ((Response) this.instance).setData(index, builderForValue.build());
            return this;
        }

        public Builder addData(Any value) {
            copyOnWrite();
            ((Response) this.instance).addData(value);
            return this;
        }

        public Builder addData(int index, Any value) {
            copyOnWrite();
            ((Response) this.instance).addData(index, value);
            return this;
        }

        public Builder addData(Any.Builder builderForValue) {
            copyOnWrite();
            ((Response) this.instance).addData(builderForValue.build());
            return this;
        }

        public Builder addData(int index, Any.Builder builderForValue) {
            copyOnWrite();
            ((Response) this.instance).addData(index, builderForValue.build());
            return this;
        }

        public Builder addAllData(Iterable<? extends Any> values) {
            copyOnWrite();
            ((Response) this.instance).addAllData(values);
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((Response) this.instance).clearData();
            return this;
        }

        public Builder removeData(int index) {
            copyOnWrite();
            ((Response) this.instance).removeData(index);
            return this;
        }

        public List<ErrorObject> getErrorsList() {
            return Collections.unmodifiableList(((Response) this.instance).getErrorsList());
        }

        public int getErrorsCount() {
            return ((Response) this.instance).getErrorsCount();
        }

        public ErrorObject getErrors(int index) {
            return ((Response) this.instance).getErrors(index);
        }

        public Builder setErrors(int index, ErrorObject value) {
            copyOnWrite();
            ((Response) this.instance).setErrors(index, value);
            return this;
        }

        public Builder setErrors(int index, ErrorObject.Builder builderForValue) {
            copyOnWrite();
            ((Response) this.instance).setErrors(index, (ErrorObject) builderForValue.build());
            return this;
        }

        public Builder addErrors(ErrorObject value) {
            copyOnWrite();
            ((Response) this.instance).addErrors(value);
            return this;
        }

        public Builder addErrors(int index, ErrorObject value) {
            copyOnWrite();
            ((Response) this.instance).addErrors(index, value);
            return this;
        }

        public Builder addErrors(ErrorObject.Builder builderForValue) {
            copyOnWrite();
            ((Response) this.instance).addErrors((ErrorObject) builderForValue.build());
            return this;
        }

        public Builder addErrors(int index, ErrorObject.Builder builderForValue) {
            copyOnWrite();
            ((Response) this.instance).addErrors(index, (ErrorObject) builderForValue.build());
            return this;
        }

        public Builder addAllErrors(Iterable<? extends ErrorObject> values) {
            copyOnWrite();
            ((Response) this.instance).addAllErrors(values);
            return this;
        }

        public Builder clearErrors() {
            copyOnWrite();
            ((Response) this.instance).clearErrors();
            return this;
        }

        public Builder removeErrors(int index) {
            copyOnWrite();
            ((Response) this.instance).removeErrors(index);
            return this;
        }
    }

    static {
        Response response = new Response();
        DEFAULT_INSTANCE = response;
        GeneratedMessageLite.registerDefaultInstance(Response.class, response);
    }

    private Response() {
    }

    public List<Any> getDataList() {
        return this.data_;
    }

    public List<? extends AnyOrBuilder> getDataOrBuilderList() {
        return this.data_;
    }

    public int getDataCount() {
        return this.data_.size();
    }

    public Any getData(int index) {
        return (Any) this.data_.get(index);
    }

    public AnyOrBuilder getDataOrBuilder(int index) {
        return (AnyOrBuilder) this.data_.get(index);
    }

    private void ensureDataIsMutable() {
        Internal.ProtobufList tmp = this.data_;
        if (!tmp.isModifiable()) {
            this.data_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setData(int index, Any value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.set(index, value);
    }

    private void addData(Any value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(value);
    }

    private void addData(int index, Any value) {
        value.getClass();
        ensureDataIsMutable();
        this.data_.add(index, value);
    }

    private void addAllData(Iterable<? extends Any> values) {
        ensureDataIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.data_);
    }

    private void clearData() {
        this.data_ = emptyProtobufList();
    }

    private void removeData(int index) {
        ensureDataIsMutable();
        this.data_.remove(index);
    }

    public List<ErrorObject> getErrorsList() {
        return this.errors_;
    }

    public List<? extends ErrorObjectOrBuilder> getErrorsOrBuilderList() {
        return this.errors_;
    }

    public int getErrorsCount() {
        return this.errors_.size();
    }

    public ErrorObject getErrors(int index) {
        return (ErrorObject) this.errors_.get(index);
    }

    public ErrorObjectOrBuilder getErrorsOrBuilder(int index) {
        return (ErrorObjectOrBuilder) this.errors_.get(index);
    }

    private void ensureErrorsIsMutable() {
        Internal.ProtobufList tmp = this.errors_;
        if (!tmp.isModifiable()) {
            this.errors_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setErrors(int index, ErrorObject value) {
        value.getClass();
        ensureErrorsIsMutable();
        this.errors_.set(index, value);
    }

    private void addErrors(ErrorObject value) {
        value.getClass();
        ensureErrorsIsMutable();
        this.errors_.add(value);
    }

    private void addErrors(int index, ErrorObject value) {
        value.getClass();
        ensureErrorsIsMutable();
        this.errors_.add(index, value);
    }

    private void addAllErrors(Iterable<? extends ErrorObject> values) {
        ensureErrorsIsMutable();
        AbstractMessageLite.addAll((Iterable) values, this.errors_);
    }

    private void clearErrors() {
        this.errors_ = emptyProtobufList();
    }

    private void removeErrors(int index) {
        ensureErrorsIsMutable();
        this.errors_.remove(index);
    }

    public static Response parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Response parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Response parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Response parseFrom(InputStream input) throws IOException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Response parseDelimitedFrom(InputStream input) throws IOException {
        return (Response) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Response) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Response parseFrom(CodedInputStream input) throws IOException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Response) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Response prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"data_", Any.class, "errors_", ErrorObject.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u001b\u0002\u001b", objects);
            case 3:
                return new Response();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Response.class) {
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

    public static Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
