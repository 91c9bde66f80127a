/*
 * Read accessors that both Response and Response.Builder implement, so callers can inspect the
 * repeated data and errors lists on a built or in-progress message.
 */
package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Any;

import java.util.List;

public interface ResponseOrBuilder extends MessageLiteOrBuilder {
    Any getData(int i);

    int getDataCount();

    /**
     * A Builder returns this list wrapped as unmodifiable, while a Response returns its backing
     * list directly.
     */
    List<Any> getDataList();

    ErrorObject getErrors(int i);

    int getErrorsCount();

    List<ErrorObject> getErrorsList();

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
