/*
 * Read-only accessors that both ModelResourceHolder and its Builder implement, so callers can
 * query either one the same way.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ModelResourceHolderOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    /**
     * Check this first, because getResource returns Resource's default instance when the field is
     * unset rather than null.
     */
    boolean hasResource();
    Resource getResource();

    boolean hasXrResource();
    Resource getXrResource();

    @Override
    boolean isInitialized();
}
