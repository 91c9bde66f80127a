package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Any;

import java.util.Map;

/**
 * Read methods shared by ErrorObject and its Builder, so callers can inspect a message or a
 * builder in progress the same way.
 */
public interface ErrorObjectOrBuilder extends
        MessageLiteOrBuilder {

    @Override
    MessageLite getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    String getId();
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    ByteString
            getIdBytes();

    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
     * @return Whether the links field is set.
     */
    boolean hasLinks();
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.Links links = 2;</code>
     * @return The links.
     */
    Links getLinks();

    /**
     * <code>uint32 status = 3;</code>
     * @return The status.
     */
    int getStatus();

    /**
     * <code>string code = 4;</code>
     * @return The code.
     */
    String getCode();
    /**
     * <code>string code = 4;</code>
     * @return The bytes for code.
     */
    ByteString
            getCodeBytes();

    /**
     * <code>string title = 5;</code>
     * @return The title.
     */
    String getTitle();
    /**
     * <code>string title = 5;</code>
     * @return The bytes for title.
     */
    ByteString
            getTitleBytes();

    /**
     * <code>string detail = 6;</code>
     * @return The detail.
     */
    String getDetail();
    /**
     * <code>string detail = 6;</code>
     * @return The bytes for detail.
     */
    ByteString
            getDetailBytes();

    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
     * @return Whether the source field is set.
     */
    boolean hasSource();
    /**
     * <code>.ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObjectSource source = 7;</code>
     * @return The source.
     */
    ErrorObjectSource getSource();

    /**
     * Returns 0 when no meta entries were ever set.
     */
    int getMetaCount();
    boolean containsMeta(
            String key);
    /**
     * Use {@link #getMetaMap()} instead.
     */
    @Deprecated
    Map<String, Any>
    getMeta();
    /**
     * Both implementations return an unmodifiable view, so edits must go through the Builder.
     */
    Map<String, Any>
    getMetaMap();

    /**
     * defaultValue is returned only when the key is absent; a null key is rejected.
     */
    Any getMetaOrDefault(
            String key,
            Any defaultValue);

    /**
     * Both implementations reject a null key, and an absent key goes to Preconditions.fail()
     * instead of returning null.
     */
    Any getMetaOrThrow(
            String key);
}
