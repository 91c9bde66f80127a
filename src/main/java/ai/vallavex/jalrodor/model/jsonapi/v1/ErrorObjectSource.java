package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ErrorObjectSource extends GeneratedMessageLite<ErrorObjectSource, ErrorObjectSource.Builder> implements ErrorObjectSourceOrBuilder
{
    public static final int HEADER_FIELD_NUMBER = 3;
    public static final int PARAMETER_FIELD_NUMBER = 2;
    private static volatile Parser<ErrorObjectSource> PARSER = null;
    public static final int POINTER_FIELD_NUMBER = 1;
    private static final ErrorObjectSource DEFAULT_INSTANCE;
    private String pointer_;
    private String parameter_;
    private String header_;
    
    static
    {
        DEFAULT_INSTANCE = new ErrorObjectSource();
        GeneratedMessageLite.registerDefaultInstance(ErrorObjectSource.class, DEFAULT_INSTANCE);
    }
    
    private ErrorObjectSource() {
        this.pointer_ = "";
        this.parameter_ = "";
        this.header_ = "";
    }
    
    private void clearHeader() {
        this.header_ = getDefaultInstance().getHeader();
    }
    
    private void clearParameter() {
        this.parameter_ = getDefaultInstance().getParameter();
    }
    
    private void clearPointer() {
        this.pointer_ = getDefaultInstance().getPointer();
    }
    
    public static ErrorObjectSource getDefaultInstance() {
        return ErrorObjectSource.DEFAULT_INSTANCE;
    }
    
    public static Builder newBuilder() {
        return (Builder)ErrorObjectSource.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static ErrorObjectSource parseDelimitedFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ErrorObjectSource.DEFAULT_INSTANCE, inputStream);
    }
    
    public static ErrorObjectSource parseFrom(final ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static Parser<ErrorObjectSource> parser() {
        return ErrorObjectSource.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setHeader(final String header) {
        // throws NullPointerException for null
        header.getClass();
        this.header_ = header;
    }
    
    private void setHeaderBytes(final ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.header_ = bytes.toStringUtf8();
    }
    
    private void setParameter(final String parameter) {
        // throws NullPointerException for null
        parameter.getClass();
        this.parameter_ = parameter;
    }
    
    private void setParameterBytes(final ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.parameter_ = bytes.toStringUtf8();
    }
    
    private void setPointer(final String pointer) {
        // throws NullPointerException for null
        pointer.getClass();
        this.pointer_ = pointer;
    }
    
    private void setPointerBytes(final ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.pointer_ = bytes.toStringUtf8();
    }
    
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            default: {
                throw null;
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                final Parser<ErrorObjectSource> parser = ErrorObjectSource.PARSER;
                if (parser == null) {
                    Parser<ErrorObjectSource> parser2;
                    synchronized (ErrorObjectSource.class) {
                        parser2 = ErrorObjectSource.PARSER;
                        if (parser2 == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser<ErrorObjectSource>(ErrorObjectSource.DEFAULT_INSTANCE);
                            ErrorObjectSource.PARSER = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            }
            case 5: {
                return ErrorObjectSource.DEFAULT_INSTANCE;
            }
            case 4: {
                return new Builder();
            }
            case 3: {
                return new ErrorObjectSource();
            }
            case 2: {
                final Object[] objects = new Object[] { "pointer_", "parameter_", "header_" };
                return GeneratedMessageLite.newMessageInfo(ErrorObjectSource.DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208", objects);
            }
        }
    }
    
    @Override
    public String getHeader() {
        return this.header_;
    }
    
    @Override
    public ByteString getHeaderBytes() {
        return ByteString.copyFromUtf8(this.header_);
    }
    
    @Override
    public String getParameter() {
        return this.parameter_;
    }
    
    @Override
    public ByteString getParameterBytes() {
        return ByteString.copyFromUtf8(this.parameter_);
    }
    
    @Override
    public String getPointer() {
        return this.pointer_;
    }
    
    @Override
    public ByteString getPointerBytes() {
        return ByteString.copyFromUtf8(this.pointer_);
    }
    
    public static Builder newBuilder(final ErrorObjectSource source) {
        return (Builder)ErrorObjectSource.DEFAULT_INSTANCE.createBuilder(source);
    }
    
    public static ErrorObjectSource parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ErrorObjectSource.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static ErrorObjectSource parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static ErrorObjectSource parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, data);
    }
    
    public static ErrorObjectSource parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static ErrorObjectSource parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, data);
    }
    
    public static ErrorObjectSource parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, data, extensionRegistry);
    }
    
    public static ErrorObjectSource parseFrom(final InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, inputStream);
    }
    
    public static ErrorObjectSource parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static ErrorObjectSource parseFrom(final CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, input);
    }
    
    public static ErrorObjectSource parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(ErrorObjectSource.DEFAULT_INSTANCE, input, extensionRegistry);
    }
    
    public static final class Builder extends GeneratedMessageLite.Builder<ErrorObjectSource, Builder> implements ErrorObjectSourceOrBuilder
    {
        private Builder() {
            super(ErrorObjectSource.DEFAULT_INSTANCE);
        }
        
        public Builder clearHeader() {
            this.copyOnWrite();
            ((ErrorObjectSource)this.instance).clearHeader();
            return this;
        }
        
        public Builder clearParameter() {
            this.copyOnWrite();
            ((ErrorObjectSource)this.instance).clearParameter();
            return this;
        }
        
        public Builder clearPointer() {
            this.copyOnWrite();
            ((ErrorObjectSource)this.instance).clearPointer();
            return this;
        }
        
        @Override
        public String getHeader() {
            return ((ErrorObjectSource)this.instance).getHeader();
        }
        
        @Override
        public ByteString getHeaderBytes() {
            return ((ErrorObjectSource)this.instance).getHeaderBytes();
        }
        
        @Override
        public String getParameter() {
            return ((ErrorObjectSource)this.instance).getParameter();
        }
        
        @Override
        public ByteString getParameterBytes() {
            return ((ErrorObjectSource)this.instance).getParameterBytes();
        }
        
        @Override
        public String getPointer() {
            return ((ErrorObjectSource)this.instance).getPointer();
        }
        
        @Override
        public ByteString getPointerBytes() {
            return ((ErrorObjectSource)this.instance).getPointerBytes();
        }
        
        public Builder setHeader(final String s) {
            this.copyOnWrite();
            ((ErrorObjectSource)this.instance).setHeader(s);
            return this;
        }
        
        public Builder setHeaderBytes(final ByteString bytes) {
            this.copyOnWrite();
            ((ErrorObjectSource)this.instance).setHeaderBytes(bytes);
            return this;
        }
        
        public Builder setParameter(final String s) {
            this.copyOnWrite();
            ((ErrorObjectSource)this.instance).setParameter(s);
            return this;
        }
        
        public Builder setParameterBytes(final ByteString bytes) {
            this.copyOnWrite();
            ((ErrorObjectSource)this.instance).setParameterBytes(bytes);
            return this;
        }
        
        public Builder setPointer(final String s) {
            this.copyOnWrite();
            ((ErrorObjectSource)this.instance).setPointer(s);
            return this;
        }
        
        public Builder setPointerBytes(final ByteString bytes) {
            this.copyOnWrite();
            ((ErrorObjectSource)this.instance).setPointerBytes(bytes);
            return this;
        }
    }
}
