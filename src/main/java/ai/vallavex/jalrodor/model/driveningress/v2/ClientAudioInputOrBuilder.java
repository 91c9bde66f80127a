/*
 * Read-only accessors shared by the message and its builder, whose getters forward to the instance
 * being built.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ClientAudioInputOrBuilder extends MessageLiteOrBuilder {
    ByteString getAudio();

    @Override
    MessageLite getDefaultInstanceForType();

    boolean getEnd();

    String getReqId();

    ByteString getReqIdBytes();

    TraceContext getTraceContext();

    /**
     * Distinguishes an unset trace context, since getTraceContext returns the default instance
     * instead of null.
     */
    boolean hasTraceContext();

    @Override
    boolean isInitialized();
}
