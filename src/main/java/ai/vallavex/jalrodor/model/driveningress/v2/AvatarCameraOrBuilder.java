/*
 * Read-only accessors shared by AvatarCamera and its Builder, whose getters read the message still
 * being built.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AvatarCameraOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * A cleared or never-set field reads as 0.0f.
     */
    float getFovXRadians();

    float getFovYRadians();

    float getRotation();

    float getTranslationX();

    float getTranslationY();

    float getTranslationZ();

    @Override
    boolean isInitialized();
}
