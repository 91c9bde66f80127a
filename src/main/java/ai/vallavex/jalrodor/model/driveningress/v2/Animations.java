package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class Animations extends GeneratedMessageLite<Animations, Animations.Builder> implements AnimationsOrBuilder {
    public static final int AUDIO_MONO_FIELD_NUMBER = 3;
    private static final Animations DEFAULT_INSTANCE;
    public static final int FRAME_IDLE_FIELD_NUMBER = 1;
    public static final int FRAME_MONO_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private ResourceHolder audioMono_;
    private int bitField0_;
    private ResourceHolder frameIdle_;
    private ResourceHolder frameMono_;

    static {
        Animations animations = new Animations();
        DEFAULT_INSTANCE = animations;
        GeneratedMessageLite.registerDefaultInstance(Animations.class, animations);
    }

    private Animations() {
    }

    private void clearAudioMono() {
        this.audioMono_ = null;
        this.bitField0_ &= -5;
    }

    private void clearFrameIdle() {
        this.frameIdle_ = null;
        this.bitField0_ &= -2;
    }

    private void clearFrameMono() {
        this.frameMono_ = null;
        this.bitField0_ &= -3;
    }

    public static Animations getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAudioMono(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        ResourceHolder current = this.audioMono_;
        if (current == null || current == ResourceHolder.getDefaultInstance()) {
            this.audioMono_ = resourceHolder;
        } else {
            this.audioMono_ = (ResourceHolder) ((ResourceHolder.Builder) ResourceHolder.newBuilder(this.audioMono_).mergeFrom(resourceHolder)).buildPartial();
        }
        this.bitField0_ |= 4;
    }

    private void mergeFrameIdle(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        ResourceHolder current = this.frameIdle_;
        if (current == null || current == ResourceHolder.getDefaultInstance()) {
            this.frameIdle_ = resourceHolder;
        } else {
            this.frameIdle_ = (ResourceHolder) ((ResourceHolder.Builder) ResourceHolder.newBuilder(this.frameIdle_).mergeFrom(resourceHolder)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void mergeFrameMono(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        ResourceHolder current = this.frameMono_;
        if (current == null || current == ResourceHolder.getDefaultInstance()) {
            this.frameMono_ = resourceHolder;
        } else {
            this.frameMono_ = (ResourceHolder) ((ResourceHolder.Builder) ResourceHolder.newBuilder(this.frameMono_).mergeFrom(resourceHolder)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Animations parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (Animations) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Animations parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAudioMono(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        this.audioMono_ = resourceHolder;
        this.bitField0_ |= 4;
    }

    private void setFrameIdle(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        this.frameIdle_ = resourceHolder;
        this.bitField0_ |= 1;
    }

    private void setFrameMono(ResourceHolder resourceHolder) {
        resourceHolder.getClass();
        this.frameMono_ = resourceHolder;
        this.bitField0_ |= 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1009\u0002", new Object[]{"bitField0_", "frameIdle_", "frameMono_", "audioMono_"});
            case 3:
                return new Animations();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Animations.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    @Override
    public ResourceHolder getAudioMono() {
        ResourceHolder resourceHolder = this.audioMono_;
        return resourceHolder == null ? ResourceHolder.getDefaultInstance() : resourceHolder;
    }

    @Override
    public ResourceHolder getFrameIdle() {
        ResourceHolder resourceHolder = this.frameIdle_;
        return resourceHolder == null ? ResourceHolder.getDefaultInstance() : resourceHolder;
    }

    @Override
    public ResourceHolder getFrameMono() {
        ResourceHolder resourceHolder = this.frameMono_;
        return resourceHolder == null ? ResourceHolder.getDefaultInstance() : resourceHolder;
    }

    @Override
    public boolean hasAudioMono() {
        return (this.bitField0_ & 4) != 0;
    }

    @Override
    public boolean hasFrameIdle() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public boolean hasFrameMono() {
        return (this.bitField0_ & 2) != 0;
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Animations, Builder> implements AnimationsOrBuilder {
        private Builder() {
            super(Animations.DEFAULT_INSTANCE);
        }

        public Builder clearAudioMono() {
            copyOnWrite();
            ((Animations) this.instance).clearAudioMono();
            return this;
        }

        public Builder clearFrameIdle() {
            copyOnWrite();
            ((Animations) this.instance).clearFrameIdle();
            return this;
        }

        public Builder clearFrameMono() {
            copyOnWrite();
            ((Animations) this.instance).clearFrameMono();
            return this;
        }

        @Override
        public ResourceHolder getAudioMono() {
            return ((Animations) this.instance).getAudioMono();
        }

        @Override
        public ResourceHolder getFrameIdle() {
            return ((Animations) this.instance).getFrameIdle();
        }

        @Override
        public ResourceHolder getFrameMono() {
            return ((Animations) this.instance).getFrameMono();
        }

        @Override
        public boolean hasAudioMono() {
            return ((Animations) this.instance).hasAudioMono();
        }

        @Override
        public boolean hasFrameIdle() {
            return ((Animations) this.instance).hasFrameIdle();
        }

        @Override
        public boolean hasFrameMono() {
            return ((Animations) this.instance).hasFrameMono();
        }

        public Builder mergeAudioMono(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((Animations) this.instance).mergeAudioMono(resourceHolder);
            return this;
        }

        public Builder mergeFrameIdle(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((Animations) this.instance).mergeFrameIdle(resourceHolder);
            return this;
        }

        public Builder mergeFrameMono(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((Animations) this.instance).mergeFrameMono(resourceHolder);
            return this;
        }

        public Builder setAudioMono(ResourceHolder.Builder builder) {
            copyOnWrite();
            ((Animations) this.instance).setAudioMono((ResourceHolder) builder.build());
            return this;
        }

        public Builder setFrameIdle(ResourceHolder.Builder builder) {
            copyOnWrite();
            ((Animations) this.instance).setFrameIdle((ResourceHolder) builder.build());
            return this;
        }

        public Builder setFrameMono(ResourceHolder.Builder builder) {
            copyOnWrite();
            ((Animations) this.instance).setFrameMono((ResourceHolder) builder.build());
            return this;
        }

        public Builder setAudioMono(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((Animations) this.instance).setAudioMono(resourceHolder);
            return this;
        }

        public Builder setFrameIdle(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((Animations) this.instance).setFrameIdle(resourceHolder);
            return this;
        }

        public Builder setFrameMono(ResourceHolder resourceHolder) {
            copyOnWrite();
            ((Animations) this.instance).setFrameMono(resourceHolder);
            return this;
        }
    }

    public static Builder newBuilder(Animations animations) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(animations);
    }

    public static Animations parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Animations) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Animations parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Animations parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Animations parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Animations parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Animations parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Animations parseFrom(InputStream inputStream) throws IOException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Animations parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Animations parseFrom(CodedInputStream input) throws IOException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Animations parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Animations) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
