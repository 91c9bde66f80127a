/*
 * Read-only view shared by Message and Message.Builder, so code can inspect either one the same
 * way; the five sub-message getters return that type's default instance when the data case holds a
 * different one.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MessageOrBuilder extends MessageLiteOrBuilder {
    ClientAudioInput getClientAudioInput();

    ClientConfigureSession getClientConfigureSession();

    Message.DataCase getDataCase();

    @Override
    MessageLite getDefaultInstanceForType();

    ServerConfirmSession getServerConfirmSession();

    ServerError getServerError();

    ServerResponseAnimation getServerResponseAnimation();

    MessageType getType();

    /**
     * Raw stored number, kept even when getType cannot map it to a constant.
     */
    int getTypeValue();

    boolean hasClientAudioInput();

    boolean hasClientConfigureSession();

    boolean hasServerConfirmSession();

    boolean hasServerError();

    boolean hasServerResponseAnimation();

    @Override
    boolean isInitialized();
}
