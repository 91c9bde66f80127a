/*
 * Read accessors shared by the message and its builder: the type field as an enum or a raw number,
 * and three payloads, with getDataCase naming which one is set.
 */
package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilder extends MessageLiteOrBuilder {
    ClientAudioInputData getClientAudioInput();

    Message.DataCase getDataCase();

    @Override
    MessageLite getDefaultInstanceForType();

    ErrorInfo getError();

    ServerResponseAnimationData getServerResponseAnimation();

    MessageType getType();

    /**
     * Raw number, which may match no constant.
     */
    int getTypeValue();

    boolean hasClientAudioInput();

    boolean hasError();

    boolean hasServerResponseAnimation();

    @Override
    boolean isInitialized();
}
