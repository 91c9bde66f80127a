/*
 * Read accessors shared by ClientConfigureSession and its Builder, so code can read sample rate,
 * bitrate, audio format, transport compression and the string extra-params map from either a built
 * message or one still being built.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.Map;

public interface ClientConfigureSessionOrBuilder extends MessageLiteOrBuilder {
    boolean containsExtraParams(String str);

    /**
     * A stored number with no matching constant comes back as UNRECOGNIZED; the Value form returns
     * the raw number.
     */
    AudioFormat getAudioFormat();

    int getAudioFormatValue();

    int getBitrate();

    @Override 
    MessageLite getDefaultInstanceForType();

    @Deprecated
    Map<String, String> getExtraParams();

    int getExtraParamsCount();

    Map<String, String> getExtraParamsMap();

    String getExtraParamsOrDefault(String str, String str2);

    String getExtraParamsOrThrow(String str);

    int getSampleRate();

    TransportCompression getTransportCompression();

    int getTransportCompressionValue();

    @Override 
    boolean isInitialized();
}
