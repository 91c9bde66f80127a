package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.eb_2;
import com.google.protobuf.fb_2;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TimeRange extends GeneratedMessageLite implements TimeRangeOrBuilder {
    private static final TimeRange DEFAULT_INSTANCE;
    public static final int END_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int START_FIELD_NUMBER = 1;
    private int bitField0_;
    private fb_2 end_;
    private fb_2 start_;

    public static final class Builder extends GeneratedMessageLite.Builder implements TimeRangeOrBuilder {
        private Builder() {
            super(TimeRange.DEFAULT_INSTANCE);
        }

        public boolean hasStart() {
            return ((TimeRange) this.instance).hasStart();
        }

        public fb_2 getStart() {
            return ((TimeRange) this.instance).getStart();
        }

        public Builder setStart(fb_2 value) {
            copyOnWrite();
            ((TimeRange) this.instance).setStart(value);
            return this;
        }

        public Builder setStart(eb_2 builderForValue) {
            copyOnWrite();
            ((TimeRange) this.instance).setStart((fb_2) builderForValue.build());
            return this;
        }

        public Builder mergeStart(fb_2 value) {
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

        public fb_2 getEnd() {
            return ((TimeRange) this.instance).getEnd();
        }

        public Builder setEnd(fb_2 value) {
            copyOnWrite();
            ((TimeRange) this.instance).setEnd(value);
            return this;
        }

        public Builder setEnd(eb_2 builderForValue) {
            copyOnWrite();
            ((TimeRange) this.instance).setEnd((fb_2) builderForValue.build());
            return this;
        }

        public Builder mergeEnd(fb_2 value) {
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

    public fb_2 getStart() {
        fb_2 result = this.start_;
        return result == null ? fb_2.x : result;
    }

    private void setStart(fb_2 value) {
        value.getClass();
        this.start_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeStart(fb_2 value) {
        value.getClass();
        fb_2 current = this.start_;
        if (current == null || current == fb_2.x) {
            this.start_ = value;
        } else {
            eb_2 builder = fb_2.e(current);
            builder.f(value);
            this.start_ = (fb_2) builder.buildPartial();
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

    public fb_2 getEnd() {
        fb_2 result = this.end_;
        return result == null ? fb_2.x : result;
    }

    private void setEnd(fb_2 value) {
        value.getClass();
        this.end_ = value;
        this.bitField0_ |= 2;
    }

    private void mergeEnd(fb_2 value) {
        value.getClass();
        fb_2 current = this.end_;
        if (current == null || current == fb_2.x) {
            this.end_ = value;
        } else {
            eb_2 builder = fb_2.e(current);
            builder.f(value);
            this.end_ = (fb_2) builder.buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearEnd() {
        this.end_ = null;
        this.bitField0_ &= -3;
    }

    public static TimeRange parseFrom(ByteBuffer data) {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRange parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeRange parseFrom(ByteString data) {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRange parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeRange parseFrom(byte[] data) {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TimeRange parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TimeRange parseFrom(InputStream input) {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRange parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeRange parseDelimitedFrom(InputStream input) {
        return (TimeRange) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRange parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
        return (TimeRange) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimeRange parseFrom(CodedInputStream input) {
        return (TimeRange) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TimeRange parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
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
