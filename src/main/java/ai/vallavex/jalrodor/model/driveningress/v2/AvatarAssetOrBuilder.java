/*
 * Read-only accessors shared by AvatarAsset and its Builder, which forwards each call to the
 * message it wraps. Message getters return the type's default instance when unset, so callers use
 * the has methods to tell absent from empty.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

import java.util.List;

public interface AvatarAssetOrBuilder extends MessageLiteOrBuilder {
    AvatarAnimations getAnimations();

    AvatarCamera getCamera();

    String getCompatibilityFlags(int i);

    ByteString getCompatibilityFlagsBytes(int i);

    int getCompatibilityFlagsCount();

    List<String> getCompatibilityFlagsList();

    @Override
    MessageLite getDefaultInstanceForType();

    AvatarModels getModels();

    AvatarTransform getTransform();

    Timestamp getUpdatedAt();

    String getVersion();

    ByteString getVersionBytes();

    /**
     * Version and compatibility flags have no presence check, and an unset version reads as the
     * empty string.
     */
    boolean hasAnimations();

    boolean hasCamera();

    boolean hasModels();

    boolean hasTransform();

    boolean hasUpdatedAt();

    @Override
    boolean isInitialized();
}
