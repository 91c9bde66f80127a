package ai.vallavex.jalrodor.model.driveningress.v2;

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

public final class TraceContext extends GeneratedMessageLite<TraceContext, TraceContext.Builder> implements TraceContextOrBuilder {
  public static final int TRACEPARENT_FIELD_NUMBER = 1;
  private String traceparent_;
  public static final int TRACESTATE_FIELD_NUMBER = 2;
  private String tracestate_;
  private static final TraceContext DEFAULT_INSTANCE = new TraceContext();
  private static volatile Parser<TraceContext> PARSER;

  private TraceContext() {
    super();
    this.traceparent_ = "";
    this.tracestate_ = "";
  }

  public String getTraceparent() {
    return this.traceparent_;
  }

  public ByteString getTraceparentBytes() {
    return ByteString.copyFromUtf8(this.traceparent_);
  }

  private void setTraceparent(String value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      this.traceparent_ = value;
    }
  }

  private void setTraceparentBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.traceparent_ = value.toStringUtf8();
  }

  private void clearTraceparent() {
    this.traceparent_ = getDefaultInstance().getTraceparent();
  }

  public String getTracestate() {
    return this.tracestate_;
  }

  public ByteString getTracestateBytes() {
    return ByteString.copyFromUtf8(this.tracestate_);
  }

  private void setTracestate(String value) {
    if (value == null) {
      throw new NullPointerException();
    } else {
      this.tracestate_ = value;
    }
  }

  private void setTracestateBytes(ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.tracestate_ = value.toStringUtf8();
  }

  private void clearTracestate() {
    this.tracestate_ = getDefaultInstance().getTracestate();
  }

  public static TraceContext getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder)DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(TraceContext prototype) {
    return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static Parser<TraceContext> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static TraceContext parseFrom(InputStream input) throws IOException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static TraceContext parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TraceContext parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TraceContext parseFrom(CodedInputStream input) throws IOException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static TraceContext parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TraceContext parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static TraceContext parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TraceContext parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static TraceContext parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TraceContext parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return (TraceContext)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static TraceContext parseDelimitedFrom(InputStream input) throws IOException {
    return (TraceContext)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static TraceContext parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return (TraceContext)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return (byte)1;
      case 2:
        Object[] objects = new Object[]{"traceparent_", "tracestate_"};
        String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new TraceContext();
      case 4:
        return new Builder();
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        Parser<TraceContext> parser = PARSER;
        if (parser == null) {

          synchronized(TraceContext.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TraceContext>(DEFAULT_INSTANCE);
            }
          }
        }

        return parser;
      default:
        throw null;
    }
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(TraceContext.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends GeneratedMessageLite.Builder<TraceContext, Builder> implements TraceContextOrBuilder {
    private Builder() {
      super(TraceContext.DEFAULT_INSTANCE);
    }

    public String getTraceparent() {
      return ((TraceContext)this.instance).getTraceparent();
    }

    public ByteString getTraceparentBytes() {
      return ((TraceContext)this.instance).getTraceparentBytes();
    }

    public Builder setTraceparent(String value) {
      this.copyOnWrite();
      ((TraceContext)this.instance).setTraceparent(value);
      return this;
    }

    public Builder setTraceparentBytes(ByteString value) {
      this.copyOnWrite();
      ((TraceContext)this.instance).setTraceparentBytes(value);
      return this;
    }

    public Builder clearTraceparent() {
      this.copyOnWrite();
      ((TraceContext)this.instance).clearTraceparent();
      return this;
    }

    public String getTracestate() {
      return ((TraceContext)this.instance).getTracestate();
    }

    public ByteString getTracestateBytes() {
      return ((TraceContext)this.instance).getTracestateBytes();
    }

    public Builder setTracestate(String value) {
      this.copyOnWrite();
      ((TraceContext)this.instance).setTracestate(value);
      return this;
    }

    public Builder setTracestateBytes(ByteString value) {
      this.copyOnWrite();
      ((TraceContext)this.instance).setTracestateBytes(value);
      return this;
    }

    public Builder clearTracestate() {
      this.copyOnWrite();
      ((TraceContext)this.instance).clearTracestate();
      return this;
    }
  }
}
