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

public final class ErrorCaller extends GeneratedMessageLite<ErrorCaller, ErrorCaller.Builder> implements ErrorCallerOrBuilder {
  public static final int FILE_FIELD_NUMBER = 1;
  private String file_;
  public static final int LINE_FIELD_NUMBER = 2;
  private int line_;
  public static final int FUNCTION_FIELD_NUMBER = 3;
  private String function_;
  private static final ErrorCaller DEFAULT_INSTANCE = new ErrorCaller();
  private static volatile Parser<ErrorCaller> PARSER;

  private ErrorCaller() {
    super();
    this.file_ = "";
    this.function_ = "";
  }

  public String getFile() {
    return this.file_;
  }

  public ByteString getFileBytes() {
    return ByteString.copyFromUtf8(this.file_);
  }

  private void setFile(String value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      this.file_ = value;
    }
  }

  private void setFileBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.file_ = value.toStringUtf8();
  }

  private void clearFile() {
    this.file_ = getDefaultInstance().getFile();
  }

  public int getLine() {
    return this.line_;
  }

  private void setLine(int value) {
    this.line_ = value;
  }

  private void clearLine() {
    this.line_ = 0;
  }

  public String getFunction() {
    return this.function_;
  }

  public ByteString getFunctionBytes() {
    return ByteString.copyFromUtf8(this.function_);
  }

  private void setFunction(String value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      this.function_ = value;
    }
  }

  private void setFunctionBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.function_ = value.toStringUtf8();
  }

  private void clearFunction() {
    this.function_ = getDefaultInstance().getFunction();
  }

  public static ErrorCaller getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(ErrorCaller prototype) {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<ErrorCaller> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static ErrorCaller parseFrom(InputStream input) throws IOException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ErrorCaller parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ErrorCaller parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ErrorCaller parseFrom(CodedInputStream input) throws IOException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ErrorCaller parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ErrorCaller parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static ErrorCaller parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ErrorCaller parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ErrorCaller parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ErrorCaller parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (ErrorCaller)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ErrorCaller parseDelimitedFrom(InputStream input) throws IOException {
    return (ErrorCaller)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static ErrorCaller parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (ErrorCaller)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte)1;
      case 2:
        Object[] objects = new Object[]{"file_", "line_", "function_"};
        String info = "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0004\u0003\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ErrorCaller();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<ErrorCaller> parser = PARSER;
        if (parser == null) {

          synchronized(ErrorCaller.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ErrorCaller>(DEFAULT_INSTANCE);
            }
          }
        }

        return parser;
      default:
        throw null;
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(ErrorCaller.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<ErrorCaller, Builder> implements ErrorCallerOrBuilder {
    private Builder() {
      super(ErrorCaller.DEFAULT_INSTANCE);
    }

    public String getFile() {
      return ((ErrorCaller)this.instance).getFile();
    }

    public ByteString getFileBytes() {
      return ((ErrorCaller)this.instance).getFileBytes();
    }

    public Builder setFile(String value) {
      this.copyOnWrite();
      ((ErrorCaller)this.instance).setFile(value);
      return this;
    }

    public Builder setFileBytes(ByteString value) {
      this.copyOnWrite();
      ((ErrorCaller)this.instance).setFileBytes(value);
      return this;
    }

    public Builder clearFile() {
      this.copyOnWrite();
      ((ErrorCaller)this.instance).clearFile();
      return this;
    }

    public int getLine() {
      return ((ErrorCaller)this.instance).getLine();
    }

    public Builder setLine(int value) {
      this.copyOnWrite();
      ((ErrorCaller)this.instance).setLine(value);
      return this;
    }

    public Builder clearLine() {
      this.copyOnWrite();
      ((ErrorCaller)this.instance).clearLine();
      return this;
    }

    public String getFunction() {
      return ((ErrorCaller)this.instance).getFunction();
    }

    public ByteString getFunctionBytes() {
      return ((ErrorCaller)this.instance).getFunctionBytes();
    }

    public Builder setFunction(String value) {
      this.copyOnWrite();
      ((ErrorCaller)this.instance).setFunction(value);
      return this;
    }

    public Builder setFunctionBytes(ByteString value) {
      this.copyOnWrite();
      ((ErrorCaller)this.instance).setFunctionBytes(value);
      return this;
    }

    public Builder clearFunction() {
      this.copyOnWrite();
      ((ErrorCaller)this.instance).clearFunction();
      return this;
    }
  }
}
