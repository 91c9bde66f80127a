/*
 * Accessors shared by ServerResponseAnimationData and its Builder, whose getters read the
 * Builder's wrapped instance.
 */
package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ServerResponseAnimationDataOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Returns the default instance when unset; use hasAnimation to test presence.
     */
    FlameAnimation getAnimation();

    String getReqId();

    ByteString getReqIdBytes();

    boolean hasAnimation();

    @Override
    boolean isInitialized();
}
