package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.fb_2;

public interface TimeRangeOrBuilder extends MessageLiteOrBuilder {
    fb_2 getEnd();

    fb_2 getStart();

    /**
     * True only after start or end is set or merged; getters return fb_2.x when unset, so check
     * these first.
     */
    boolean hasEnd();

    boolean hasStart();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
