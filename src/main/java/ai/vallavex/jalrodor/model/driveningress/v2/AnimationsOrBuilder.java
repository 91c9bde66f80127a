/*
 * Accessors shared by Animations and its Builder for three optional ResourceHolder fields.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AnimationsOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    /**
     * Each getter returns ResourceHolder's default instance when its field is unset.
     */
    ResourceHolder getAudioMono();

    ResourceHolder getFrameIdle();

    ResourceHolder getFrameMono();

    /**
     * Presence comes from bitField0_ masks 4, 1 and 2, in the order declared below.
     */
    boolean hasAudioMono();

    boolean hasFrameIdle();

    boolean hasFrameMono();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
