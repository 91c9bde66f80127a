package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;

import app.bridge.Preconditions;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class ClientConfigureSession extends GeneratedMessageLite<ClientConfigureSession, ClientConfigureSession.Builder> implements ClientConfigureSessionOrBuilder {
    public static final int AUDIO_FORMAT_FIELD_NUMBER = 3;
    public static final int BITRATE_FIELD_NUMBER = 2;
    private static final ClientConfigureSession DEFAULT_INSTANCE;
    public static final int EXTRA_PARAMS_FIELD_NUMBER = 8;
    private static volatile Parser<ClientConfigureSession> PARSER = null;
    public static final int SAMPLE_RATE_FIELD_NUMBER = 1;
    public static final int TRANSPORT_COMPRESSION_FIELD_NUMBER = 4;
    private int audioFormat_;
    private int bitrate_;
    private MapFieldLite<String, String> extraParams_ = MapFieldLite.emptyMapField();
    private int sampleRate_;
    private int transportCompression_;

    private void clearAudioFormat() {
        this.audioFormat_ = 0;
    }

    private void clearBitrate() {
        this.bitrate_ = 0;
    }

    private void clearSampleRate() {
        this.sampleRate_ = 0;
    }

    private void clearTransportCompression() {
        this.transportCompression_ = 0;
    }

    public static ClientConfigureSession getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private MapFieldLite<String, String> internalGetExtraParams() {
        return this.extraParams_;
    }

    private MapFieldLite<String, String> internalGetMutableExtraParams() {
        MapFieldLite<String, String> extraParams = this.extraParams_;
        if (!extraParams.isMutable()) {
            this.extraParams_ = extraParams.mutableCopy();
        }
        return this.extraParams_;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientConfigureSession parseDelimitedFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientConfigureSession parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<ClientConfigureSession> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAudioFormat(AudioFormat audioFormat) {
        this.audioFormat_ = audioFormat.getNumber();
    }

    private void setAudioFormatValue(int i) {
        this.audioFormat_ = i;
    }

    private void setBitrate(int i) {
        this.bitrate_ = i;
    }

    private void setSampleRate(int i) {
        this.sampleRate_ = i;
    }

    private void setTransportCompression(TransportCompression transportCompression) {
        this.transportCompression_ = transportCompression.getNumber();
    }

    private void setTransportCompressionValue(int i) {
        this.transportCompression_ = i;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public boolean containsExtraParams(String str) {
        str.getClass();
        return internalGetExtraParams().containsKey(str);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object obj, Object obj2) {
        switch (method.ordinal()) {
            case 0:
                // memoized "is initialized" state: always initialized
                return (byte) 1;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\b\u0005\u0001\u0000\u0000\u0001\u0004\u0002\u0004\u0003\f\u0004\f\b2", new Object[]{"sampleRate_", "bitrate_", "audioFormat_", "transportCompression_", "extraParams_", ExtraParamsDefaultEntryHolder.defaultEntry});
            case 3:
                return new ClientConfigureSession();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<ClientConfigureSession> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientConfigureSession.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public AudioFormat getAudioFormat() {
        AudioFormat forNumber = AudioFormat.forNumber(this.audioFormat_);
        return forNumber == null ? AudioFormat.UNRECOGNIZED : forNumber;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public int getAudioFormatValue() {
        return this.audioFormat_;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public int getBitrate() {
        return this.bitrate_;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    @Deprecated
    public Map<String, String> getExtraParams() {
        return getExtraParamsMap();
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public int getExtraParamsCount() {
        return internalGetExtraParams().size();
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public Map<String, String> getExtraParamsMap() {
        return Collections.unmodifiableMap(internalGetExtraParams());
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public String getExtraParamsOrDefault(String str, String str2) {
        str.getClass();
        MapFieldLite<String, String> internalGetExtraParams = internalGetExtraParams();
        return internalGetExtraParams.containsKey(str) ? internalGetExtraParams.get(str) : str2;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public String getExtraParamsOrThrow(String str) {
        str.getClass();
        MapFieldLite<String, String> internalGetExtraParams = internalGetExtraParams();
        if (internalGetExtraParams.containsKey(str)) {
            return internalGetExtraParams.get(str);
        }
        Preconditions.fail();
        return null;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public int getSampleRate() {
        return this.sampleRate_;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public TransportCompression getTransportCompression() {
        TransportCompression forNumber = TransportCompression.forNumber(this.transportCompression_);
        return forNumber == null ? TransportCompression.UNRECOGNIZED : forNumber;
    }

    @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
    public int getTransportCompressionValue() {
        return this.transportCompression_;
    }

    public static Builder newBuilder(ClientConfigureSession clientConfigureSession) {
        return DEFAULT_INSTANCE.createBuilder(clientConfigureSession);
    }

    public static ClientConfigureSession parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ClientConfigureSession parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ClientConfigureSession parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ClientConfigureSession parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ClientConfigureSession parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static ClientConfigureSession parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static ClientConfigureSession parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ClientConfigureSession parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ClientConfigureSession parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ClientConfigureSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ClientConfigureSession, Builder> implements ClientConfigureSessionOrBuilder {
        private Builder() {
            super(ClientConfigureSession.DEFAULT_INSTANCE);
        }

        public Builder clearAudioFormat() {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).clearAudioFormat();
            return this;
        }

        public Builder clearBitrate() {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).clearBitrate();
            return this;
        }

        public Builder clearExtraParams() {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).internalGetMutableExtraParams().clear();
            return this;
        }

        public Builder clearSampleRate() {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).clearSampleRate();
            return this;
        }

        public Builder clearTransportCompression() {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).clearTransportCompression();
            return this;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public boolean containsExtraParams(String str) {
            str.getClass();
            return ((ClientConfigureSession) this.instance).getExtraParamsMap().containsKey(str);
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public AudioFormat getAudioFormat() {
            return ((ClientConfigureSession) this.instance).getAudioFormat();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public int getAudioFormatValue() {
            return ((ClientConfigureSession) this.instance).getAudioFormatValue();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public int getBitrate() {
            return ((ClientConfigureSession) this.instance).getBitrate();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        @Deprecated
        public Map<String, String> getExtraParams() {
            return getExtraParamsMap();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public int getExtraParamsCount() {
            return ((ClientConfigureSession) this.instance).getExtraParamsMap().size();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public Map<String, String> getExtraParamsMap() {
            return Collections.unmodifiableMap(((ClientConfigureSession) this.instance).getExtraParamsMap());
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public String getExtraParamsOrDefault(String str, String str2) {
            str.getClass();
            Map<String, String> extraParamsMap = ((ClientConfigureSession) this.instance).getExtraParamsMap();
            return extraParamsMap.containsKey(str) ? extraParamsMap.get(str) : str2;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public String getExtraParamsOrThrow(String str) {
            str.getClass();
            Map<String, String> extraParamsMap = ((ClientConfigureSession) this.instance).getExtraParamsMap();
            if (extraParamsMap.containsKey(str)) {
                return extraParamsMap.get(str);
            }
            Preconditions.fail();
            return null;
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public int getSampleRate() {
            return ((ClientConfigureSession) this.instance).getSampleRate();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public TransportCompression getTransportCompression() {
            return ((ClientConfigureSession) this.instance).getTransportCompression();
        }

        @Override // ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSessionOrBuilder
        public int getTransportCompressionValue() {
            return ((ClientConfigureSession) this.instance).getTransportCompressionValue();
        }

        public Builder putAllExtraParams(Map<String, String> map) {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).internalGetMutableExtraParams().putAll(map);
            return this;
        }

        public Builder putExtraParams(String str, String str2) {
            str.getClass();
            str2.getClass();
            copyOnWrite();
            ((ClientConfigureSession) this.instance).internalGetMutableExtraParams().put(str, str2);
            return this;
        }

        public Builder removeExtraParams(String str) {
            str.getClass();
            copyOnWrite();
            ((ClientConfigureSession) this.instance).internalGetMutableExtraParams().remove(str);
            return this;
        }

        public Builder setAudioFormat(AudioFormat audioFormat) {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).setAudioFormat(audioFormat);
            return this;
        }

        public Builder setAudioFormatValue(int i) {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).setAudioFormatValue(i);
            return this;
        }

        public Builder setBitrate(int i) {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).setBitrate(i);
            return this;
        }

        public Builder setSampleRate(int i) {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).setSampleRate(i);
            return this;
        }

        public Builder setTransportCompression(TransportCompression transportCompression) {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).setTransportCompression(transportCompression);
            return this;
        }

        public Builder setTransportCompressionValue(int i) {
            copyOnWrite();
            ((ClientConfigureSession) this.instance).setTransportCompressionValue(i);
            return this;
        }
    }

    public static final class ExtraParamsDefaultEntryHolder {

        static final MapEntryLite<String, String> defaultEntry;

        static {
            WireFormat.FieldType stringType = WireFormat.FieldType.STRING;
            defaultEntry = MapEntryLite.newDefaultInstance(stringType, "", stringType, "");
        }

        private ExtraParamsDefaultEntryHolder() {
        }
    }

    static {
        ClientConfigureSession clientConfigureSession = new ClientConfigureSession();
        DEFAULT_INSTANCE = clientConfigureSession;
        GeneratedMessageLite.registerDefaultInstance(ClientConfigureSession.class, clientConfigureSession);
    }
}
