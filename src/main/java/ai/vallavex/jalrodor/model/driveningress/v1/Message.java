package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Message extends GeneratedMessageLite<Message, Message.Builder> implements MessageOrBuilder {
    public static final int CLIENT_AUDIO_INPUT_FIELD_NUMBER = 4;
    public static final int ERROR_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int SERVER_RESPONSE_ANIMATION_FIELD_NUMBER = 3;
    public static final int TYPE_FIELD_NUMBER = 1;
    private static final Message DEFAULT_INSTANCE = new Message();
    private Object data_;
    private int dataCase_ = 0;
    private int type_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Message.class, DEFAULT_INSTANCE);
    }

    public enum DataCase {
        ERROR(2),
        SERVER_RESPONSE_ANIMATION(3),
        CLIENT_AUDIO_INPUT(4),
        DATA_NOT_SET(0);
        
        private final int value;

        private DataCase(int i) {
            this.value = i;
        }

        public static DataCase forNumber(int i) {
            if (i == 0) {
                return DATA_NOT_SET;
            }
            if (i == 2) {
                return ERROR;
            }
            if (i == 3) {
                return SERVER_RESPONSE_ANIMATION;
            }
            if (i != 4) {
                return null;
            }
            return CLIENT_AUDIO_INPUT;
        }

        @Deprecated
        public static DataCase valueOf(int i) {
            return forNumber(i);
        }

        public int getNumber() {
            return this.value;
        }
    }

    private Message() {
    }

    private void clearClientAudioInput() {
        if (this.dataCase_ == 4) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearData() {
        this.dataCase_ = 0;
        this.data_ = null;
    }

    private void clearError() {
        if (this.dataCase_ == 2) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearServerResponseAnimation() {
        if (this.dataCase_ == 3) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeClientAudioInput(ClientAudioInputData clientAudioInputData) {
        clientAudioInputData.getClass();
        if (this.dataCase_ != 4 || this.data_ == ClientAudioInputData.getDefaultInstance()) {
            this.data_ = clientAudioInputData;
        } else {
            this.data_ = ((ClientAudioInputData.Builder) ClientAudioInputData.newBuilder((ClientAudioInputData) this.data_).mergeFrom(clientAudioInputData)).buildPartial();
        }
        this.dataCase_ = 4;
    }

    private void mergeError(ErrorInfo errorInfo) {
        errorInfo.getClass();
        if (this.dataCase_ != 2 || this.data_ == ErrorInfo.getDefaultInstance()) {
            this.data_ = errorInfo;
        } else {
            this.data_ = ((ErrorInfo.Builder) ErrorInfo.newBuilder((ErrorInfo) this.data_).mergeFrom(errorInfo)).buildPartial();
        }
        this.dataCase_ = 2;
    }

    private void mergeServerResponseAnimation(ServerResponseAnimationData serverResponseAnimationData) {
        serverResponseAnimationData.getClass();
        if (this.dataCase_ != 3 || this.data_ == ServerResponseAnimationData.getDefaultInstance()) {
            this.data_ = serverResponseAnimationData;
        } else {
            this.data_ = ((ServerResponseAnimationData.Builder) ServerResponseAnimationData.newBuilder((ServerResponseAnimationData) this.data_).mergeFrom(serverResponseAnimationData)).buildPartial();
        }
        this.dataCase_ = 3;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Message parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Message parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setClientAudioInput(ClientAudioInputData clientAudioInputData) {
        clientAudioInputData.getClass();
        this.data_ = clientAudioInputData;
        this.dataCase_ = 4;
    }

    private void setError(ErrorInfo errorInfo) {
        errorInfo.getClass();
        this.data_ = errorInfo;
        this.dataCase_ = 2;
    }

    private void setServerResponseAnimation(ServerResponseAnimationData serverResponseAnimationData) {
        serverResponseAnimationData.getClass();
        this.data_ = serverResponseAnimationData;
        this.dataCase_ = 3;
    }

    private void setType(MessageType messageType) {
        this.type_ = messageType.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Cases follow the ordinals of MethodToInvoke.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003<\u0000\u0004<\u0000", new Object[]{"data_", "dataCase_", "type_", ErrorInfo.class, ServerResponseAnimationData.class, ClientAudioInputData.class});
            case 3:
                return new Message();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Message.class) {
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

    @Override
    public ClientAudioInputData getClientAudioInput() {
        return this.dataCase_ == 4 ? (ClientAudioInputData) this.data_ : ClientAudioInputData.getDefaultInstance();
    }

    @Override
    public DataCase getDataCase() {
        return DataCase.forNumber(this.dataCase_);
    }

    @Override
    public ErrorInfo getError() {
        return this.dataCase_ == 2 ? (ErrorInfo) this.data_ : ErrorInfo.getDefaultInstance();
    }

    @Override
    public ServerResponseAnimationData getServerResponseAnimation() {
        return this.dataCase_ == 3 ? (ServerResponseAnimationData) this.data_ : ServerResponseAnimationData.getDefaultInstance();
    }

    @Override
    public MessageType getType() {
        MessageType forNumber = MessageType.forNumber(this.type_);
        return forNumber == null ? MessageType.UNRECOGNIZED : forNumber;
    }

    @Override
    public int getTypeValue() {
        return this.type_;
    }

    @Override
    public boolean hasClientAudioInput() {
        return this.dataCase_ == 4;
    }

    @Override
    public boolean hasError() {
        return this.dataCase_ == 2;
    }

    @Override
    public boolean hasServerResponseAnimation() {
        return this.dataCase_ == 3;
    }

    public static Builder newBuilder(Message message) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(message);
    }

    public static Message parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Message parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Message parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Message parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Message parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Message parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Message parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Message parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Message parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Message parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Message, Builder> implements MessageOrBuilder {
        private Builder() {
            super(Message.DEFAULT_INSTANCE);
        }

        public Builder clearClientAudioInput() {
            copyOnWrite();
            ((Message) this.instance).clearClientAudioInput();
            return this;
        }

        public Builder clearData() {
            copyOnWrite();
            ((Message) this.instance).clearData();
            return this;
        }

        public Builder clearError() {
            copyOnWrite();
            ((Message) this.instance).clearError();
            return this;
        }

        public Builder clearServerResponseAnimation() {
            copyOnWrite();
            ((Message) this.instance).clearServerResponseAnimation();
            return this;
        }

        public Builder clearType() {
            copyOnWrite();
            ((Message) this.instance).clearType();
            return this;
        }

        @Override
        public ClientAudioInputData getClientAudioInput() {
            return ((Message) this.instance).getClientAudioInput();
        }

        @Override
        public DataCase getDataCase() {
            return ((Message) this.instance).getDataCase();
        }

        @Override
        public ErrorInfo getError() {
            return ((Message) this.instance).getError();
        }

        @Override
        public ServerResponseAnimationData getServerResponseAnimation() {
            return ((Message) this.instance).getServerResponseAnimation();
        }

        @Override
        public MessageType getType() {
            return ((Message) this.instance).getType();
        }

        @Override
        public int getTypeValue() {
            return ((Message) this.instance).getTypeValue();
        }

        @Override
        public boolean hasClientAudioInput() {
            return ((Message) this.instance).hasClientAudioInput();
        }

        @Override
        public boolean hasError() {
            return ((Message) this.instance).hasError();
        }

        @Override
        public boolean hasServerResponseAnimation() {
            return ((Message) this.instance).hasServerResponseAnimation();
        }

        public Builder mergeClientAudioInput(ClientAudioInputData clientAudioInputData) {
            copyOnWrite();
            ((Message) this.instance).mergeClientAudioInput(clientAudioInputData);
            return this;
        }

        public Builder mergeError(ErrorInfo errorInfo) {
            copyOnWrite();
            ((Message) this.instance).mergeError(errorInfo);
            return this;
        }

        public Builder mergeServerResponseAnimation(ServerResponseAnimationData serverResponseAnimationData) {
            copyOnWrite();
            ((Message) this.instance).mergeServerResponseAnimation(serverResponseAnimationData);
            return this;
        }

        public Builder setClientAudioInput(ClientAudioInputData.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setClientAudioInput((ClientAudioInputData) builder.build());
            return this;
        }

        public Builder setError(ErrorInfo.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setError((ErrorInfo) builder.build());
            return this;
        }

        public Builder setServerResponseAnimation(ServerResponseAnimationData.Builder builder) {
            copyOnWrite();
            ((Message) this.instance).setServerResponseAnimation((ServerResponseAnimationData) builder.build());
            return this;
        }

        public Builder setClientAudioInput(ClientAudioInputData clientAudioInputData) {
            copyOnWrite();
            ((Message) this.instance).setClientAudioInput(clientAudioInputData);
            return this;
        }

        public Builder setError(ErrorInfo errorInfo) {
            copyOnWrite();
            ((Message) this.instance).setError(errorInfo);
            return this;
        }

        public Builder setServerResponseAnimation(ServerResponseAnimationData serverResponseAnimationData) {
            copyOnWrite();
            ((Message) this.instance).setServerResponseAnimation(serverResponseAnimationData);
            return this;
        }

        public Builder setType(MessageType messageType) {
            copyOnWrite();
            ((Message) this.instance).setType(messageType);
            return this;
        }

        public Builder setTypeValue(int i) {
            copyOnWrite();
            ((Message) this.instance).setTypeValue(i);
            return this;
        }
    }
}
