package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class Message extends GeneratedMessageLite<Message, Message.Builder> implements MessageOrBuilder {
    public static final int CLIENT_AUDIO_INPUT_FIELD_NUMBER = 4;
    public static final int CLIENT_CONFIGURE_SESSION_FIELD_NUMBER = 2;
    private static final Message DEFAULT_INSTANCE;
    private static volatile Parser<Message> PARSER = null;
    public static final int SERVER_CONFIRM_SESSION_FIELD_NUMBER = 3;
    public static final int SERVER_ERROR_FIELD_NUMBER = 5;
    public static final int SERVER_RESPONSE_ANIMATION_FIELD_NUMBER = 6;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Object data_;
    private int dataCase_ = 0;
    private int type_;

    public enum DataCase {
        CLIENT_CONFIGURE_SESSION(2),
        SERVER_CONFIRM_SESSION(3),
        CLIENT_AUDIO_INPUT(4),
        SERVER_ERROR(5),
        SERVER_RESPONSE_ANIMATION(6),
        DATA_NOT_SET(0);
        
        private final int value;

        private DataCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static DataCase valueOf(int value) {
            return forNumber(value);
        }

        public static DataCase forNumber(int value) {
            if (value == 0) {
                return DATA_NOT_SET;
            }
            if (value == 2) {
                return CLIENT_CONFIGURE_SESSION;
            }
            if (value == 3) {
                return SERVER_CONFIRM_SESSION;
            }
            if (value == 4) {
                return CLIENT_AUDIO_INPUT;
            }
            if (value == 5) {
                return SERVER_ERROR;
            }
            if (value != 6) {
                return null;
            }
            return SERVER_RESPONSE_ANIMATION;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private Message() {
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void setType(MessageType value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    @Override
    public MessageType getType() {
        MessageType math = MessageType.forNumber(this.type_);
        return math == null ? MessageType.UNRECOGNIZED : math;
    }

    @Override
    public boolean hasClientConfigureSession() {
        return this.dataCase_ == 2;
    }

    @Override
    public ClientConfigureSession getClientConfigureSession() {
        if (this.dataCase_ == 2) {
            return (ClientConfigureSession) this.data_;
        }
        return ClientConfigureSession.getDefaultInstance();
    }

    private void setClientConfigureSession(ClientConfigureSession value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 2;
    }

    private void mergeClientConfigureSession(ClientConfigureSession value) {
        value.getClass();
        if (this.dataCase_ != 2 || this.data_ == ClientConfigureSession.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ClientConfigureSession.newBuilder((ClientConfigureSession) this.data_).mergeFrom(value).buildPartial();
        }
        this.dataCase_ = 2;
    }

    private void clearClientConfigureSession() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    @Override
    public boolean hasServerConfirmSession() {
        return this.dataCase_ == 3;
    }

    @Override
    public ServerConfirmSession getServerConfirmSession() {
        if (this.dataCase_ == 3) {
            return (ServerConfirmSession) this.data_;
        }
        return ServerConfirmSession.getDefaultInstance();
    }

    private void setServerConfirmSession(ServerConfirmSession value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 3;
    }

    private void mergeServerConfirmSession(ServerConfirmSession value) {
        value.getClass();
        if (this.dataCase_ != 3 || this.data_ == ServerConfirmSession.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ServerConfirmSession.newBuilder((ServerConfirmSession) this.data_).mergeFrom(value).buildPartial();
        }
        this.dataCase_ = 3;
    }

    private void clearServerConfirmSession() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    @Override
    public boolean hasClientAudioInput() {
        return this.dataCase_ == 4;
    }

    @Override
    public ClientAudioInput getClientAudioInput() {
        if (this.dataCase_ == 4) {
            return (ClientAudioInput) this.data_;
        }
        return ClientAudioInput.getDefaultInstance();
    }

    private void setClientAudioInput(ClientAudioInput value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 4;
    }

    private void mergeClientAudioInput(ClientAudioInput value) {
        value.getClass();
        if (this.dataCase_ != 4 || this.data_ == ClientAudioInput.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ClientAudioInput.newBuilder((ClientAudioInput) this.data_).mergeFrom(value).buildPartial();
        }
        this.dataCase_ = 4;
    }

    private void clearClientAudioInput() {
        if (this.dataCase_ == 4) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    @Override
    public boolean hasServerError() {
        return this.dataCase_ == 5;
    }

    @Override
    public ServerError getServerError() {
        if (this.dataCase_ == 5) {
            return (ServerError) this.data_;
        }
        return ServerError.getDefaultInstance();
    }

    private void setServerError(ServerError value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 5;
    }

    private void mergeServerError(ServerError value) {
        value.getClass();
        if (this.dataCase_ != 5 || this.data_ == ServerError.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ServerError.newBuilder((ServerError) this.data_).mergeFrom(value).buildPartial();
        }
        this.dataCase_ = 5;
    }

    private void clearServerError() {
        if (this.dataCase_ == 5) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    @Override
    public boolean hasServerResponseAnimation() {
        return this.dataCase_ == 6;
    }

    @Override
    public ServerResponseAnimation getServerResponseAnimation() {
        if (this.dataCase_ == 6) {
            return (ServerResponseAnimation) this.data_;
        }
        return ServerResponseAnimation.getDefaultInstance();
    }

    private void setServerResponseAnimation(ServerResponseAnimation value) {
        value.getClass();
        this.data_ = value;
        this.dataCase_ = 6;
    }

    private void mergeServerResponseAnimation(ServerResponseAnimation value) {
        value.getClass();
        if (this.dataCase_ != 6 || this.data_ == ServerResponseAnimation.getDefaultInstance()) {
            this.data_ = value;
        } else {
            this.data_ = ServerResponseAnimation.newBuilder((ServerResponseAnimation) this.data_).mergeFrom(value).buildPartial();
        }
        this.dataCase_ = 6;
    }

    private void clearServerResponseAnimation() {
        if (this.dataCase_ == 6) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    @Override
    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    public static Message parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Message parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Message parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Message parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Message parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Message parseFrom(InputStream input) throws IOException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Message parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Message parseFrom(CodedInputStream input) throws IOException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Message) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Message parseDelimitedFrom(InputStream input) throws IOException {
        return (Message) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Message parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (Message) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Message prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Message> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0001\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000", new Object[]{"data_", "dataCase_", "type_", ClientConfigureSession.class, ServerConfirmSession.class, ClientAudioInput.class, ServerError.class, ServerResponseAnimation.class});
            case 3:
                return new Message();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Message> parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (Message.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        Message defaultInstance = new Message();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Message.class, defaultInstance);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Message, Builder> implements MessageOrBuilder {
        private Builder() {
            super(Message.DEFAULT_INSTANCE);
        }

        @Override
        public DataCase getDataCase() {
            return ((Message) this.instance).getDataCase();
        }

        public Builder clearData() {
            copyOnWrite();
            ((Message) this.instance).clearData();
            return this;
        }

        @Override
        public int getTypeValue() {
            return ((Message) this.instance).getTypeValue();
        }

        public Builder setTypeValue(int value) {
            copyOnWrite();
            ((Message) this.instance).setTypeValue(value);
            return this;
        }

        @Override
        public MessageType getType() {
            return ((Message) this.instance).getType();
        }

        public Builder setType(MessageType value) {
            copyOnWrite();
            ((Message) this.instance).setType(value);
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Message) this.instance).clearType();
            return this;
        }

        @Override
        public boolean hasClientConfigureSession() {
            return ((Message) this.instance).hasClientConfigureSession();
        }

        @Override
        public ClientConfigureSession getClientConfigureSession() {
            return ((Message) this.instance).getClientConfigureSession();
        }

        public Builder setClientConfigureSession(ClientConfigureSession value) {
            copyOnWrite();
            ((Message) this.instance).setClientConfigureSession(value);
            return this;
        }

        public Builder setClientConfigureSession(ClientConfigureSession.Builder builderForValue) {
            copyOnWrite();
            ((Message) this.instance).setClientConfigureSession(builderForValue.build());
            return this;
        }

        public Builder mergeClientConfigureSession(ClientConfigureSession value) {
            copyOnWrite();
            ((Message) this.instance).mergeClientConfigureSession(value);
            return this;
        }

        public Builder clearClientConfigureSession() {
            copyOnWrite();
            ((Message) this.instance).clearClientConfigureSession();
            return this;
        }

        @Override
        public boolean hasServerConfirmSession() {
            return ((Message) this.instance).hasServerConfirmSession();
        }

        @Override
        public ServerConfirmSession getServerConfirmSession() {
            return ((Message) this.instance).getServerConfirmSession();
        }

        public Builder setServerConfirmSession(ServerConfirmSession value) {
            copyOnWrite();
            ((Message) this.instance).setServerConfirmSession(value);
            return this;
        }

        public Builder setServerConfirmSession(ServerConfirmSession.Builder builderForValue) {
            copyOnWrite();
            ((Message) this.instance).setServerConfirmSession(builderForValue.build());
            return this;
        }

        public Builder mergeServerConfirmSession(ServerConfirmSession value) {
            copyOnWrite();
            ((Message) this.instance).mergeServerConfirmSession(value);
            return this;
        }

        public Builder clearServerConfirmSession() {
            copyOnWrite();
            ((Message) this.instance).clearServerConfirmSession();
            return this;
        }

        @Override
        public boolean hasClientAudioInput() {
            return ((Message) this.instance).hasClientAudioInput();
        }

        @Override
        public ClientAudioInput getClientAudioInput() {
            return ((Message) this.instance).getClientAudioInput();
        }

        public Builder setClientAudioInput(ClientAudioInput value) {
            copyOnWrite();
            ((Message) this.instance).setClientAudioInput(value);
            return this;
        }

        public Builder setClientAudioInput(ClientAudioInput.Builder builderForValue) {
            copyOnWrite();
            ((Message) this.instance).setClientAudioInput(builderForValue.build());
            return this;
        }

        public Builder mergeClientAudioInput(ClientAudioInput value) {
            copyOnWrite();
            ((Message) this.instance).mergeClientAudioInput(value);
            return this;
        }

        public Builder clearClientAudioInput() {
            copyOnWrite();
            ((Message) this.instance).clearClientAudioInput();
            return this;
        }

        @Override
        public boolean hasServerError() {
            return ((Message) this.instance).hasServerError();
        }

        @Override
        public ServerError getServerError() {
            return ((Message) this.instance).getServerError();
        }

        public Builder setServerError(ServerError value) {
            copyOnWrite();
            ((Message) this.instance).setServerError(value);
            return this;
        }

        public Builder setServerError(ServerError.Builder builderForValue) {
            copyOnWrite();
            ((Message) this.instance).setServerError(builderForValue.build());
            return this;
        }

        public Builder mergeServerError(ServerError value) {
            copyOnWrite();
            ((Message) this.instance).mergeServerError(value);
            return this;
        }

        public Builder clearServerError() {
            copyOnWrite();
            ((Message) this.instance).clearServerError();
            return this;
        }

        @Override
        public boolean hasServerResponseAnimation() {
            return ((Message) this.instance).hasServerResponseAnimation();
        }

        @Override
        public ServerResponseAnimation getServerResponseAnimation() {
            return ((Message) this.instance).getServerResponseAnimation();
        }

        public Builder setServerResponseAnimation(ServerResponseAnimation value) {
            copyOnWrite();
            ((Message) this.instance).setServerResponseAnimation(value);
            return this;
        }

        public Builder setServerResponseAnimation(ServerResponseAnimation.Builder builderForValue) {
            copyOnWrite();
            ((Message) this.instance).setServerResponseAnimation(builderForValue.build());
            return this;
        }

        public Builder mergeServerResponseAnimation(ServerResponseAnimation value) {
            copyOnWrite();
            ((Message) this.instance).mergeServerResponseAnimation(value);
            return this;
        }

        public Builder clearServerResponseAnimation() {
            copyOnWrite();
            ((Message) this.instance).clearServerResponseAnimation();
            return this;
        }
    }
}
