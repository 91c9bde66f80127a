/*
 * Read-only accessors shared by AvatarCustomAnimation and its Builder, which delegates them to the
 * message it builds.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AvatarCustomAnimationOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    String getName();

    ByteString getNameBytes();

    /**
     * When unset, this returns the default Resource rather than null, so hasResource tells whether
     * one was set.
     */
    Resource getResource();

    boolean hasResource();

    @Override
    boolean isInitialized();
}
