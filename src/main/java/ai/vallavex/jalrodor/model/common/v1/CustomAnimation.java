package ai.vallavex.jalrodor.model.common.v1;

/**
 * <pre>
 * 自定义动画
 * </pre>
 */
public final class CustomAnimation extends com.google.protobuf.GeneratedMessageLite<CustomAnimation, CustomAnimation.Builder> implements CustomAnimationOrBuilder {
  private CustomAnimation() {
    key_ = "";
    pbUrl_ = "";
    wavUrl_ = "";
    remark_ = "";
  }

  public static final int KEY_FIELD_NUMBER = 1;
  @SuppressWarnings("serial")
  private java.lang.String key_;
  @java.lang.Override
  public java.lang.String getKey() {
    return key_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getKeyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(key_);
  }
  @SuppressWarnings("unused")
  private void clearKey() {
    key_ = getDefaultInstance().getKey();
  }
  @SuppressWarnings("unused")
  private void setKey(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException();}
    
    key_ = value;
  }
  @SuppressWarnings("unused")
  private void setKeyBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();
  }

  public static final int PB_URL_FIELD_NUMBER = 2;
  @SuppressWarnings("serial")
  private java.lang.String pbUrl_;
  @java.lang.Override
  public java.lang.String getPbUrl() {
    return pbUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getPbUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(pbUrl_);
  }
  @SuppressWarnings("unused")
  private void clearPbUrl() {
    pbUrl_ = getDefaultInstance().getPbUrl();
  }
  @SuppressWarnings("unused")
  private void setPbUrl(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException();}
    
    pbUrl_ = value;
  }
  @SuppressWarnings("unused")
  private void setPbUrlBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    pbUrl_ = value.toStringUtf8();
  }

  public static final int WAV_URL_FIELD_NUMBER = 3;
  @SuppressWarnings("serial")
  private java.lang.String wavUrl_;
  @java.lang.Override
  public java.lang.String getWavUrl() {
    return wavUrl_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getWavUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(wavUrl_);
  }
  @SuppressWarnings("unused")
  private void clearWavUrl() {
    wavUrl_ = getDefaultInstance().getWavUrl();
  }
  @SuppressWarnings("unused")
  private void setWavUrl(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException();}
    
    wavUrl_ = value;
  }
  @SuppressWarnings("unused")
  private void setWavUrlBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    wavUrl_ = value.toStringUtf8();
  }

  public static final int REMARK_FIELD_NUMBER = 4;
  @SuppressWarnings("serial")
  private java.lang.String remark_;
  @java.lang.Override
  public java.lang.String getRemark() {
    return remark_;
  }
  @java.lang.Override
  public com.google.protobuf.ByteString getRemarkBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(remark_);
  }
  @SuppressWarnings("unused")
  private void clearRemark() {
    remark_ = getDefaultInstance().getRemark();
  }
  @SuppressWarnings("unused")
  private void setRemark(
      java.lang.String value) {
    if (value == null) { throw new NullPointerException();}
    
    remark_ = value;
  }
  @SuppressWarnings("unused")
  private void setRemarkBytes(
      com.google.protobuf.ByteString value) {
    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
    remark_ = value.toStringUtf8();
  }

  public static CustomAnimation parseFrom(
      java.nio.ByteBuffer data)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CustomAnimation parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomAnimation parseFrom(
      com.google.protobuf.ByteString data)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CustomAnimation parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomAnimation parseFrom(byte[] data)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CustomAnimation parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CustomAnimation parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CustomAnimation parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomAnimation parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CustomAnimation parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CustomAnimation parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CustomAnimation parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CustomAnimation prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 自定义动画
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        CustomAnimation, Builder> implements
      CustomAnimationOrBuilder {
    // Construct using ai.vallavex.jalrodor.model.common.v1.CustomAnimation.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string key = 1;</code>
     * @return The key.
     */
    @java.lang.Override
    public java.lang.String getKey() {
      return instance.getKey();
    }
    /**
     * <code>string key = 1;</code>
     * @return The bytes for key.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return instance.getKeyBytes();
    }
    /**
     * <code>string key = 1;</code>
     * @param value The key to set.
     * @return This builder for chaining.
     */
    public Builder setKey(
        java.lang.String value) {
      copyOnWrite();
      instance.setKey(value);
      return this;
    }
    /**
     * <code>string key = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearKey() {
      copyOnWrite();
      instance.clearKey();
      return this;
    }
    /**
     * <code>string key = 1;</code>
     * @param value The bytes for key to set.
     * @return This builder for chaining.
     */
    public Builder setKeyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeyBytes(value);
      return this;
    }

    /**
     * <code>string pb_url = 2;</code>
     * @return The pbUrl.
     */
    @java.lang.Override
    public java.lang.String getPbUrl() {
      return instance.getPbUrl();
    }
    /**
     * <code>string pb_url = 2;</code>
     * @return The bytes for pbUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPbUrlBytes() {
      return instance.getPbUrlBytes();
    }
    /**
     * <code>string pb_url = 2;</code>
     * @param value The pbUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPbUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setPbUrl(value);
      return this;
    }
    /**
     * <code>string pb_url = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearPbUrl() {
      copyOnWrite();
      instance.clearPbUrl();
      return this;
    }
    /**
     * <code>string pb_url = 2;</code>
     * @param value The bytes for pbUrl to set.
     * @return This builder for chaining.
     */
    public Builder setPbUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setPbUrlBytes(value);
      return this;
    }

    /**
     * <code>string wav_url = 3;</code>
     * @return The wavUrl.
     */
    @java.lang.Override
    public java.lang.String getWavUrl() {
      return instance.getWavUrl();
    }
    /**
     * <code>string wav_url = 3;</code>
     * @return The bytes for wavUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getWavUrlBytes() {
      return instance.getWavUrlBytes();
    }
    /**
     * <code>string wav_url = 3;</code>
     * @param value The wavUrl to set.
     * @return This builder for chaining.
     */
    public Builder setWavUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setWavUrl(value);
      return this;
    }
    /**
     * <code>string wav_url = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearWavUrl() {
      copyOnWrite();
      instance.clearWavUrl();
      return this;
    }
    /**
     * <code>string wav_url = 3;</code>
     * @param value The bytes for wavUrl to set.
     * @return This builder for chaining.
     */
    public Builder setWavUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setWavUrlBytes(value);
      return this;
    }

    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     * @return The remark.
     */
    @java.lang.Override
    public java.lang.String getRemark() {
      return instance.getRemark();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     * @return The bytes for remark.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRemarkBytes() {
      return instance.getRemarkBytes();
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     * @param value The remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemark(
        java.lang.String value) {
      copyOnWrite();
      instance.setRemark(value);
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemark() {
      copyOnWrite();
      instance.clearRemark();
      return this;
    }
    /**
     * <pre>
     * 备注
     * </pre>
     *
     * <code>string remark = 4;</code>
     * @param value The bytes for remark to set.
     * @return This builder for chaining.
     */
    public Builder setRemarkBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRemarkBytes(value);
      return this;
    }
  }
  @java.lang.Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    // Dispatch on the ordinal of the requested operation; other ordinals throw
    switch (method.ordinal()) {
      case 5:
        return DEFAULT_INSTANCE;
      case 2:
          {
            java.lang.Object[] objects = new java.lang.Object[] {
              "key_",
              "pbUrl_",
              "wavUrl_",
              "remark_",
            };
            java.lang.String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0208";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
      case 3:
        return new CustomAnimation();
      case 4:
        return new Builder();
      case 6:
        com.google.protobuf.Parser<CustomAnimation> parser = PARSER;
        if (parser == null) {
          synchronized (CustomAnimation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<CustomAnimation>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    case 0:
        return (byte) 1;
    }
    throw new java.lang.NullPointerException();
  }


  private static final CustomAnimation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new CustomAnimation();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        CustomAnimation.class,
        DEFAULT_INSTANCE);
  }

  public static CustomAnimation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<CustomAnimation> PARSER;

  public static com.google.protobuf.Parser<CustomAnimation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
