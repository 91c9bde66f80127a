package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;
import com.google.protobuf.Any;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import app.bridge.Preconditions;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class Links extends GeneratedMessageLite<Links, Links.Builder> implements LinksOrBuilder {
  private Links() {}
  private int bitField0_;
  public static final int HREF_FIELD_NUMBER = 1;
  private String href_ = "";
  
  /**
   * <pre>
   *  Link to resource.
   * </pre>
   *
   * @return The href.
   */
  @Override
  public String getHref() {
    return href_;
  }
  /**
   * <pre>
   *  Link to resource.
   * </pre>
   *
   * @return The bytes for href.
   */
  @Override
  public ByteString
      getHrefBytes() {
    return ByteString.copyFromUtf8(href_);
  }
  /**
   * <pre>
   *  Link to resource.
   * </pre>
   *
   * @param value The href to set.
   */
  private void setHref(
      String value) {
    value.getClass();

    href_ = value;
  }
  /**
   * <pre>
   *  Link to resource.
   * </pre>
   *
   * @param value The bytes for href to set.
   */
  private void setHrefBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    href_ = value.toStringUtf8();
    
  }
  /**
   * <pre>
   *  Link to resource.
   * </pre>
   */
  private void clearHref() {
    href_ = getDefaultInstance().getHref();
  }

  public static final int REL_FIELD_NUMBER = 2;
  private String rel_ = "";
  
  /**
   * <pre>
   *  Link relation.
   * </pre>
   *
   * @return The rel.
   */
  @Override
  public String getRel() {
    return rel_;
  }
  /**
   * <pre>
   *  Link relation.
   * </pre>
   *
   * @return The bytes for rel.
   */
  @Override
  public ByteString
      getRelBytes() {
    return ByteString.copyFromUtf8(rel_);
  }
  /**
   * <pre>
   *  Link relation.
   * </pre>
   *
   * @param value The rel to set.
   */
  private void setRel(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000001;
    rel_ = value;
  }
  /**
   * <pre>
   *  Link relation.
   * </pre>
   *
   * @param value The bytes for rel to set.
   */
  private void setRelBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    rel_ = value.toStringUtf8();
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   *  Link relation.
   * </pre>
   */
  private void clearRel() {
    bitField0_ = (bitField0_ & ~0x00000001);
    rel_ = getDefaultInstance().getRel();
  }

  /**
   * <pre>
   *  Link relation.
   * </pre>
   *
   * @return Whether the rel field is set.
   */
  @Override
  public boolean hasRel() {
    return ((bitField0_ & 0x00000001) != 0);
  }

  public static final int DESCRIBEDBY_FIELD_NUMBER = 3;
  private String describedby_ = "";
  
  /**
   * <pre>
   *  Link to resource descriptor document.
   * </pre>
   *
   * @return The describedby.
   */
  @Override
  public String getDescribedby() {
    return describedby_;
  }
  /**
   * <pre>
   *  Link to resource descriptor document.
   * </pre>
   *
   * @return The bytes for describedby.
   */
  @Override
  public ByteString
      getDescribedbyBytes() {
    return ByteString.copyFromUtf8(describedby_);
  }
  /**
   * <pre>
   *  Link to resource descriptor document.
   * </pre>
   *
   * @param value The describedby to set.
   */
  private void setDescribedby(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000002;
    describedby_ = value;
  }
  /**
   * <pre>
   *  Link to resource descriptor document.
   * </pre>
   *
   * @param value The bytes for describedby to set.
   */
  private void setDescribedbyBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    describedby_ = value.toStringUtf8();
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   *  Link to resource descriptor document.
   * </pre>
   */
  private void clearDescribedby() {
    bitField0_ = (bitField0_ & ~0x00000002);
    describedby_ = getDefaultInstance().getDescribedby();
  }

  /**
   * <pre>
   *  Link to resource descriptor document.
   * </pre>
   *
   * @return Whether the describedby field is set.
   */
  @Override
  public boolean hasDescribedby() {
    return ((bitField0_ & 0x00000002) != 0);
  }

  public static final int TITLE_FIELD_NUMBER = 4;
  private String title_ = "";
  
  /**
   * <pre>
   *  Description of the link.
   * </pre>
   *
   * @return The title.
   */
  @Override
  public String getTitle() {
    return title_;
  }
  /**
   * <pre>
   *  Description of the link.
   * </pre>
   *
   * @return The bytes for title.
   */
  @Override
  public ByteString
      getTitleBytes() {
    return ByteString.copyFromUtf8(title_);
  }
  /**
   * <pre>
   *  Description of the link.
   * </pre>
   *
   * @param value The title to set.
   */
  private void setTitle(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    title_ = value;
  }
  /**
   * <pre>
   *  Description of the link.
   * </pre>
   *
   * @param value The bytes for title to set.
   */
  private void setTitleBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    title_ = value.toStringUtf8();
    bitField0_ |= 0x00000004;
  }
  /**
   * <pre>
   *  Description of the link.
   * </pre>
   */
  private void clearTitle() {
    bitField0_ = (bitField0_ & ~0x00000004);
    title_ = getDefaultInstance().getTitle();
  }

  /**
   * <pre>
   *  Description of the link.
   * </pre>
   *
   * @return Whether the title field is set.
   */
  @Override
  public boolean hasTitle() {
    return ((bitField0_ & 0x00000004) != 0);
  }

  public static final int TYPE_FIELD_NUMBER = 5;
  private String type_ = "";
  
  /**
   * <pre>
   *  Media type of the link resource.
   * </pre>
   *
   * @return The type.
   */
  @Override
  public String getType() {
    return type_;
  }
  /**
   * <pre>
   *  Media type of the link resource.
   * </pre>
   *
   * @return The bytes for type.
   */
  @Override
  public ByteString
      getTypeBytes() {
    return ByteString.copyFromUtf8(type_);
  }
  /**
   * <pre>
   *  Media type of the link resource.
   * </pre>
   *
   * @param value The type to set.
   */
  private void setType(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    type_ = value;
  }
  /**
   * <pre>
   *  Media type of the link resource.
   * </pre>
   *
   * @param value The bytes for type to set.
   */
  private void setTypeBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    type_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }
  /**
   * <pre>
   *  Media type of the link resource.
   * </pre>
   */
  private void clearType() {
    bitField0_ = (bitField0_ & ~0x00000008);
    type_ = getDefaultInstance().getType();
  }

  /**
   * <pre>
   *  Media type of the link resource.
   * </pre>
   *
   * @return Whether the type field is set.
   */
  @Override
  public boolean hasType() {
    return ((bitField0_ & 0x00000008) != 0);
  }

  public static final int HREFLANG_FIELD_NUMBER = 6;
  private String hreflang_ = "";
  
  /**
   * <pre>
   *  Language of the resource.
   * </pre>
   *
   * @return The hreflang.
   */
  @Override
  public String getHreflang() {
    return hreflang_;
  }
  /**
   * <pre>
   *  Language of the resource.
   * </pre>
   *
   * @return The bytes for hreflang.
   */
  @Override
  public ByteString
      getHreflangBytes() {
    return ByteString.copyFromUtf8(hreflang_);
  }
  /**
   * <pre>
   *  Language of the resource.
   * </pre>
   *
   * @param value The hreflang to set.
   */
  private void setHreflang(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    hreflang_ = value;
  }
  /**
   * <pre>
   *  Language of the resource.
   * </pre>
   *
   * @param value The bytes for hreflang to set.
   */
  private void setHreflangBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    hreflang_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }
  /**
   * <pre>
   *  Language of the resource.
   * </pre>
   */
  private void clearHreflang() {
    bitField0_ = (bitField0_ & ~0x00000010);
    hreflang_ = getDefaultInstance().getHreflang();
  }

  /**
   * <pre>
   *  Language of the resource.
   * </pre>
   *
   * @return Whether the hreflang field is set.
   */
  @Override
  public boolean hasHreflang() {
    return ((bitField0_ & 0x00000010) != 0);
  }

  public static final int META_FIELD_NUMBER = 7;
  public static final class MetaDefaultEntryHolder {
    static final MapEntryLite<
        String, Any> defaultEntry =
            MapEntryLite.<String, Any>newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                Any.getDefaultInstance());

    private MetaDefaultEntryHolder() {}
  }
  private MapFieldLite<
      String, Any> meta_ =
      MapFieldLite.emptyMapField();
  private MapFieldLite<String, Any>
      internalGetMeta() {
    return meta_;
  }
  private MapFieldLite<String, Any>
      internalGetMutableMeta() {
    if (!meta_.isMutable()) {
      meta_ = meta_.mutableCopy();
    }
    return meta_;
  }
  @Override
  public int getMetaCount() {
    return internalGetMeta().size();
  }
  /**
   * <pre>
   *  Meta information about the link.
   * </pre>
   */
  @Override

  public boolean containsMeta(
      String key) {
    key.getClass();
return internalGetMeta().containsKey(key);
  }
  /**
   * Use {@link #getMetaMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, Any> getMeta() {
    return getMetaMap();
  }
  /**
   * <pre>
   *  Meta information about the link.
   * </pre>
   */
  @Override

  public Map<String, Any> getMetaMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetMeta());
  }
  /**
   * <pre>
   *  Meta information about the link.
   * </pre>
   */
  @Override

  public Any getMetaOrDefault(
      String key,
      Any defaultValue) {
    key.getClass();
    MapFieldLite<String, Any> map =
        internalGetMeta();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   *  Meta information about the link.
   * </pre>
   */
  @Override

  public Any getMetaOrThrow(
      String key) {
    key.getClass();
    MapFieldLite<String, Any> map =
        internalGetMeta();
    if (!map.containsKey(key)) {
      Preconditions.fail();
    }
    return map.get(key);
  }
  private Map<String, Any>
      getMutableMetaMap() {
    return internalGetMutableMeta();
  }

  public static Links parseFrom(
      ByteBuffer data)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Links parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Links parseFrom(
      ByteString data)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Links parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Links parseFrom(byte[] data)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Links parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Links parseFrom(InputStream input)
 throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Links parseFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Links parseDelimitedFrom(InputStream input)
 throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Links parseDelimitedFrom(
      InputStream input, ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Links parseFrom(
      CodedInputStream input)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Links parseFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Creates a new builder.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  /**
   * Creates a new builder, starting from the input prototype.
   */
  public static Builder newBuilder(Links prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Builder
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<Links, Links.Builder> implements
      LinksOrBuilder {
    // Construct using ai.vallavex.jalrodor.model.jsonapi.v1.Links.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <pre>
     *  Link to resource.
     * </pre>
     *
     * @return The href.
     */
    @Override
    public String getHref() {
      return instance.getHref();
    }
    /**
     * <pre>
     *  Link to resource.
     * </pre>
     *
     * @return The bytes for href.
     */
    @Override
    public ByteString
        getHrefBytes() {
      return instance.getHrefBytes();
    }
    /**
     * <pre>
     *  Link to resource.
     * </pre>
     *
     * @param value The href to set.
     * @return This builder for chaining.
     */
    public Builder setHref(
        String value) {
      copyOnWrite();
      instance.setHref(value);
      return this;
    }
    /**
     * <pre>
     *  Link to resource.
     * </pre>
     *
     * @param value The bytes for href to set.
     * @return This builder for chaining.
     */
    public Builder setHrefBytes(
        ByteString value) {
      copyOnWrite();
      instance.setHrefBytes(value);
      return this;
    }
    /**
     * <pre>
     *  Link to resource.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearHref() {
      copyOnWrite();
      instance.clearHref();
      return this;
    }

    /**
     * <pre>
     *  Link relation.
     * </pre>
     *
     * @return The rel.
     */
    @Override
    public String getRel() {
      return instance.getRel();
    }
    /**
     * <pre>
     *  Link relation.
     * </pre>
     *
     * @return The bytes for rel.
     */
    @Override
    public ByteString
        getRelBytes() {
      return instance.getRelBytes();
    }
    /**
     * <pre>
     *  Link relation.
     * </pre>
     *
     * @param value The rel to set.
     * @return This builder for chaining.
     */
    public Builder setRel(
        String value) {
      copyOnWrite();
      instance.setRel(value);
      return this;
    }
    /**
     * <pre>
     *  Link relation.
     * </pre>
     *
     * @param value The bytes for rel to set.
     * @return This builder for chaining.
     */
    public Builder setRelBytes(
        ByteString value) {
      copyOnWrite();
      instance.setRelBytes(value);
      return this;
    }
    /**
     * <pre>
     *  Link relation.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearRel() {
      copyOnWrite();
      instance.clearRel();
      return this;
    }

    /**
     * <pre>
     *  Link relation.
     * </pre>
     *
     * @return Whether the rel field is set.
     */
    @Override
    public boolean hasRel() {
      return instance.hasRel();
    }

    /**
     * <pre>
     *  Link to resource descriptor document.
     * </pre>
     *
     * @return The describedby.
     */
    @Override
    public String getDescribedby() {
      return instance.getDescribedby();
    }
    /**
     * <pre>
     *  Link to resource descriptor document.
     * </pre>
     *
     * @return The bytes for describedby.
     */
    @Override
    public ByteString
        getDescribedbyBytes() {
      return instance.getDescribedbyBytes();
    }
    /**
     * <pre>
     *  Link to resource descriptor document.
     * </pre>
     *
     * @param value The describedby to set.
     * @return This builder for chaining.
     */
    public Builder setDescribedby(
        String value) {
      copyOnWrite();
      instance.setDescribedby(value);
      return this;
    }
    /**
     * <pre>
     *  Link to resource descriptor document.
     * </pre>
     *
     * @param value The bytes for describedby to set.
     * @return This builder for chaining.
     */
    public Builder setDescribedbyBytes(
        ByteString value) {
      copyOnWrite();
      instance.setDescribedbyBytes(value);
      return this;
    }
    /**
     * <pre>
     *  Link to resource descriptor document.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearDescribedby() {
      copyOnWrite();
      instance.clearDescribedby();
      return this;
    }

    /**
     * <pre>
     *  Link to resource descriptor document.
     * </pre>
     *
     * @return Whether the describedby field is set.
     */
    @Override
    public boolean hasDescribedby() {
      return instance.hasDescribedby();
    }

    /**
     * <pre>
     *  Description of the link.
     * </pre>
     *
     * @return The title.
     */
    @Override
    public String getTitle() {
      return instance.getTitle();
    }
    /**
     * <pre>
     *  Description of the link.
     * </pre>
     *
     * @return The bytes for title.
     */
    @Override
    public ByteString
        getTitleBytes() {
      return instance.getTitleBytes();
    }
    /**
     * <pre>
     *  Description of the link.
     * </pre>
     *
     * @param value The title to set.
     * @return This builder for chaining.
     */
    public Builder setTitle(
        String value) {
      copyOnWrite();
      instance.setTitle(value);
      return this;
    }
    /**
     * <pre>
     *  Description of the link.
     * </pre>
     *
     * @param value The bytes for title to set.
     * @return This builder for chaining.
     */
    public Builder setTitleBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTitleBytes(value);
      return this;
    }
    /**
     * <pre>
     *  Description of the link.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearTitle() {
      copyOnWrite();
      instance.clearTitle();
      return this;
    }

    /**
     * <pre>
     *  Description of the link.
     * </pre>
     *
     * @return Whether the title field is set.
     */
    @Override
    public boolean hasTitle() {
      return instance.hasTitle();
    }

    /**
     * <pre>
     *  Media type of the link resource.
     * </pre>
     *
     * @return The type.
     */
    @Override
    public String getType() {
      return instance.getType();
    }
    /**
     * <pre>
     *  Media type of the link resource.
     * </pre>
     *
     * @return The bytes for type.
     */
    @Override
    public ByteString
        getTypeBytes() {
      return instance.getTypeBytes();
    }
    /**
     * <pre>
     *  Media type of the link resource.
     * </pre>
     *
     * @param value The type to set.
     * @return This builder for chaining.
     */
    public Builder setType(
        String value) {
      copyOnWrite();
      instance.setType(value);
      return this;
    }
    /**
     * <pre>
     *  Media type of the link resource.
     * </pre>
     *
     * @param value The bytes for type to set.
     * @return This builder for chaining.
     */
    public Builder setTypeBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTypeBytes(value);
      return this;
    }
    /**
     * <pre>
     *  Media type of the link resource.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearType() {
      copyOnWrite();
      instance.clearType();
      return this;
    }

    /**
     * <pre>
     *  Media type of the link resource.
     * </pre>
     *
     * @return Whether the type field is set.
     */
    @Override
    public boolean hasType() {
      return instance.hasType();
    }

    /**
     * <pre>
     *  Language of the resource.
     * </pre>
     *
     * @return The hreflang.
     */
    @Override
    public String getHreflang() {
      return instance.getHreflang();
    }
    /**
     * <pre>
     *  Language of the resource.
     * </pre>
     *
     * @return The bytes for hreflang.
     */
    @Override
    public ByteString
        getHreflangBytes() {
      return instance.getHreflangBytes();
    }
    /**
     * <pre>
     *  Language of the resource.
     * </pre>
     *
     * @param value The hreflang to set.
     * @return This builder for chaining.
     */
    public Builder setHreflang(
        String value) {
      copyOnWrite();
      instance.setHreflang(value);
      return this;
    }
    /**
     * <pre>
     *  Language of the resource.
     * </pre>
     *
     * @param value The bytes for hreflang to set.
     * @return This builder for chaining.
     */
    public Builder setHreflangBytes(
        ByteString value) {
      copyOnWrite();
      instance.setHreflangBytes(value);
      return this;
    }
    /**
     * <pre>
     *  Language of the resource.
     * </pre>
     *
     * @return This builder for chaining.
     */
    public Builder clearHreflang() {
      copyOnWrite();
      instance.clearHreflang();
      return this;
    }

    /**
     * <pre>
     *  Language of the resource.
     * </pre>
     *
     * @return Whether the hreflang field is set.
     */
    @Override
    public boolean hasHreflang() {
      return instance.hasHreflang();
    }


    @Override
    public int getMetaCount() {
      return instance.getMetaMap().size();
    }
    /**
     * <pre>
     *  Meta information about the link.
     * </pre>
     */
    @Override

    public boolean containsMeta(
        String key) {
      key.getClass();
      return instance.getMetaMap().containsKey(key);
    }
    /**
     * Use {@link #getMetaMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Any> getMeta() {
      return getMetaMap();
    }
    /**
     * <pre>
     *  Meta information about the link.
     * </pre>
     */
    @Override

    public Map<String, Any> getMetaMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getMetaMap());
    }
    /**
     * <pre>
     *  Meta information about the link.
     * </pre>
     */
    @Override

    public Any getMetaOrDefault(
        String key,
        Any defaultValue) {
      key.getClass();
      Map<String, Any> map =
          instance.getMetaMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     *  Meta information about the link.
     * </pre>
     */
    @Override

    public Any getMetaOrThrow(
        String key) {
      key.getClass();
      Map<String, Any> map =
          instance.getMetaMap();
      if (!map.containsKey(key)) {
        Preconditions.fail();
      }
      return map.get(key);
    }

    public Builder clearMeta() {
      copyOnWrite();
      instance.getMutableMetaMap().clear();
      return this;
    }
    /**
     * <pre>
     *  Meta information about the link.
     * </pre>
     */

    public Builder removeMeta(
        String key) {
      key.getClass();
      copyOnWrite();
      instance.getMutableMetaMap().remove(key);
      return this;
    }
    /**
     * <pre>
     *  Meta information about the link.
     * </pre>
     */
    public Builder putMeta(
        String key,
        Any value) {
      key.getClass();
      value.getClass();
      copyOnWrite();
      instance.getMutableMetaMap()
          .put(key, value);
      return this;
    }
    /**
     * <pre>
     *  Meta information about the link.
     * </pre>
     */

    public Builder putAllMeta(
        Map<String, Any> values) {
      copyOnWrite();
      instance.getMutableMetaMap().putAll(values);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Links();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "href_",
            "rel_",
            "describedby_",
            "title_",
            "type_",
            "hreflang_",
            "meta_",
            MetaDefaultEntryHolder.defaultEntry,
          };
          String info =
              "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0001\u0000\u0000\u0001\u0208\u0002" +
              "\u1208\u0000\u0003\u1208\u0001\u0004\u1208\u0002\u0005\u1208\u0003\u0006\u1208\u0004" +
              "\u00072";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Links> parser = PARSER;
        if (parser == null) {
          synchronized (Links.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Links>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
    }
    throw null;
  }
  private static final Links DEFAULT_INSTANCE;
  static {
    Links defaultInstance = new Links();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Links.class, defaultInstance);
  }

  public static Links getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Links> PARSER;

  public static Parser<Links> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
