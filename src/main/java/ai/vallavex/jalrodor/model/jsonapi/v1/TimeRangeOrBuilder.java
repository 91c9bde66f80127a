/*
 * Read accessors that TimeRange and its Builder share for the optional start and end timestamps.
 */
package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface TimeRangeOrBuilder extends MessageLiteOrBuilder {
    /**
     * When end is unset this returns the default Timestamp rather than null, so use hasEnd to tell
     * the two apart.
     */
    Timestamp getEnd();

    Timestamp getStart();

    boolean hasEnd();

    boolean hasStart();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
