package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Any;

import java.util.Map;

/**
 * Read-only view shared by Links and Links.Builder, so code can inspect either a built message or
 * one under construction through the same calls.
 */
public interface LinksOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Narrowed to MessageLite here; callers needing a Links must cast the returned default instance.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Links always reports itself initialized, because its dynamicMethod answers the memoized check
   * with 1 and it has no required fields to verify.
   */
  @Override
  boolean isInitialized();

  /**
   * <pre>
   *  Link to resource.
   * </pre>
   *
   * @return The href.
   */
  String getHref();
  /**
   * <pre>
   *  Link to resource.
   * </pre>
   *
   * @return The bytes for href.
   */
  ByteString
      getHrefBytes();

  /**
   * <pre>
   *  Link relation.
   * </pre>
   *
   * @return The rel.
   */
  String getRel();
  /**
   * <pre>
   *  Link relation.
   * </pre>
   *
   * @return The bytes for rel.
   */
  ByteString
      getRelBytes();

  /**
   * <pre>
   *  Link relation.
   * </pre>
   *
   * @return Whether the rel field is set.
   */
  boolean hasRel();

  /**
   * <pre>
   *  Link to resource descriptor document.
   * </pre>
   *
   * @return The describedby.
   */
  String getDescribedby();
  /**
   * <pre>
   *  Link to resource descriptor document.
   * </pre>
   *
   * @return The bytes for describedby.
   */
  ByteString
      getDescribedbyBytes();

  /**
   * <pre>
   *  Link to resource descriptor document.
   * </pre>
   *
   * @return Whether the describedby field is set.
   */
  boolean hasDescribedby();

  /**
   * <pre>
   *  Description of the link.
   * </pre>
   *
   * @return The title.
   */
  String getTitle();
  /**
   * <pre>
   *  Description of the link.
   * </pre>
   *
   * @return The bytes for title.
   */
  ByteString
      getTitleBytes();

  /**
   * <pre>
   *  Description of the link.
   * </pre>
   *
   * @return Whether the title field is set.
   */
  boolean hasTitle();

  /**
   * <pre>
   *  Media type of the link resource.
   * </pre>
   *
   * @return The type.
   */
  String getType();
  /**
   * <pre>
   *  Media type of the link resource.
   * </pre>
   *
   * @return The bytes for type.
   */
  ByteString
      getTypeBytes();

  /**
   * <pre>
   *  Media type of the link resource.
   * </pre>
   *
   * @return Whether the type field is set.
   */
  boolean hasType();

  /**
   * <pre>
   *  Language of the resource.
   * </pre>
   *
   * @return The hreflang.
   */
  String getHreflang();
  /**
   * <pre>
   *  Language of the resource.
   * </pre>
   *
   * @return The bytes for hreflang.
   */
  ByteString
      getHreflangBytes();

  /**
   * <pre>
   *  Language of the resource.
   * </pre>
   *
   * @return Whether the hreflang field is set.
   */
  boolean hasHreflang();

  /**
   * <pre>
   *  Meta information about the link.
   * </pre>
   */
  int getMetaCount();
  /**
   * <pre>
   *  Meta information about the link.
   * </pre>
   */
  boolean containsMeta(
      String key);
  /**
   * Use {@link #getMetaMap()} instead.
   */
  @Deprecated
  Map<String, Any>
  getMeta();
  /**
   * <pre>
   *  Meta information about the link.
   * </pre>
   */
  Map<String, Any>
  getMetaMap();
  /**
   * <pre>
   *  Meta information about the link.
   * </pre>
   */

  Any getMetaOrDefault(
      String key,
      Any defaultValue);
  /**
   * <pre>
   *  Meta information about the link.
   * </pre>
   */

  Any getMetaOrThrow(
      String key);
}
