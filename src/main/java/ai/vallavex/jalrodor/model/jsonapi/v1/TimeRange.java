package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class TimeRange extends GeneratedMessageLite<TimeRange, TimeRange.Builder> implements TimeRangeOrBuilder {
    private static final TimeRange DEFAULT_INSTANCE;
    public static final int END_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int START_FIELD_NUMBER = 1;
    private int bitField0_;
    private Timestamp end_;
    private Timestamp start_;

    public static final class Builder extends GeneratedMessageLite.Builder<TimeRange, Builder> implements TimeRangeOrBuilder {
        private Builder() {
            super(TimeRange.DEFAULT_INSTANCE);
        }

        public boolean hasStart() {
            return ((TimeRange) this.instance).hasStart();
        }

        public Timestamp getStart() {
            return ((TimeRange) this.instance).getStart();
        }

        public Builder setStart(Timestamp value) {
            copyOnWrite();
            ((TimeRange) this.instance).setStart(value);
            return this;
        }

        public Builder setStart(Timestamp.Builder builderForValue) {
            copyOnWrite();
            ((TimeRange) this.instance).setStart((Timestamp) builderForValue.build());
            return this;
        }

        public Builder mergeStart(Timestamp value) {
            copyOnWrite();
            ((TimeRange) this.instance).mergeStart(value);
            return this;
        }

        public Builder clearStart() {
            copyOnWrite();
            ((TimeRange) this.instance).clearStart();
            return this;
        }

        public boolean hasEnd() {
            return ((TimeRange) this.instance).hasEnd();
        }

        public Timestamp getEnd() {
            return ((TimeRange) this.instance).getEnd();
        }

        public Builder setEnd(Timestamp value) {
            copyOnWrite();
            ((TimeRange) this.instance).setEnd(value);
            return this;
        }

        public Builder setEnd(Timestamp.Builder builderForValue) {
            copyOnWrite();
            ((TimeRange) this.instance).setEnd((Timestamp) builderForValue.build());
            return this;
        }

        public Builder mergeEnd(Timestamp value) {
            copyOnWrite();
            ((TimeRange) this.instance).mergeEnd(value);
            return this;
        }

        public Builder clearEnd() {
            copyOnWrite();
            ((TimeRange) this.instance).clearEnd();
            return this;
        }
    }

    static {
        TimeRange timeRange = new TimeRange();
        DEFAULT_INSTANCE = timeRange;
        GeneratedMessageLite.registerDefaultInstance(TimeRange.class, timeRange);
    }

    private TimeRange() {
    }

    public boolean hasStart() {
        return (this.bitField0_ & 1) != 0;
    }

    public Timestamp getStart() {
        Timestamp result = this.start_;
        return result == null ? Timestamp.getDefaultInstance() : result;
    }

    private void setStart(Timestamp value) {
        value.getClass();
        this.start_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeStart(Timestamp value) {
        value.getClass();
        Timestamp current = this.start_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.start_ = value;
        } else {
            Timestamp.Builder builder = Timestamp.newBuilder(current);
            builder.mergeFrom(value);
            this.start_ = (Timestamp) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearStart() {
        this.start_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasEnd() {
        return (this.bitField0_ & 2) != 0;
    }

    public Timestamp getEnd() {
        Timestamp result = this.end_;
        return result == null ? Timestamp.getDefaultInstance() : result;
    }

    private void setEnd(Timestamp value) {
        value.getClass();
        this.end_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeEnd(Timestamp value) {
        value.getClass();
        Timestamp current = this.end_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.end_ = value;
        } else {
            Timestamp.Builder builder = Timestamp.newBuilder(current);
            builder.mergeFrom(value);
            this.end_ = (Timestamp) builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearEnd() {
        this.end_ = null;
        this.bitField0_ &= -3;
    }

    public static TimeRange parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRange parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeRange parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeRange parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeRange parseFrom(InputStream input) throws IOException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeRange parseDelimitedFrom(InputStream input) throws IOException {
        return (TimeRange) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TimeRange) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeRange parseFrom(CodedInputStream input) throws IOException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TimeRange prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"bitField0_", "start_", "end_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001", objects);
            case 3:
                return new TimeRange();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TimeRange.class) {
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

    public static TimeRange getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
