package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 同步资产组请求消息 请求同步指定的资产组到目标服务器地域
 */
public final class SyncAssetGroupRequest extends GeneratedMessageLite<SyncAssetGroupRequest, SyncAssetGroupRequest.Builder>
    implements
    SyncAssetGroupRequestOrBuilder {
  private SyncAssetGroupRequest() {
    id_ = "";
    targetRegion_ = "";
  }

  public static final int ID_FIELD_NUMBER = 1;
  private String id_;
  /**
   * <pre>
   * 资产组ID
   * </pre>
   *
   * <code>string id = 1;</code>
   * @return The id.
   */
  @Override
  public String getId() {
    return id_;
  }
  /**
   * <pre>
   * 资产组ID
   * </pre>
   *
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  @Override
  public com.google.protobuf.ByteString
      getIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(id_);
  }
  /**
   * <pre>
   * 资产组ID
   * </pre>
   *
   * <code>string id = 1;</code>
   * @param value The id to set.
   */
  private void setId(
      String value) {
    value.getClass();
  
    id_ = value;
  }
  /**
   * <pre>
   * 资产组ID
   * </pre>
   *
   * <code>string id = 1;</code>
   */
  private void clearId() {
    
    id_ = getDefaultInstance().getId();
  }
  /**
   * <pre>
   * 资产组ID
   * </pre>
   *
   * <code>string id = 1;</code>
   * @param value The bytes for id to set.
   */
  private void setIdBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    id_ = value.toStringUtf8();
    
  }

  public static final int TARGET_REGION_FIELD_NUMBER = 2;
  private String targetRegion_;
  /**
   * <pre>
   * 目标服务器地域
   * </pre>
   *
   * <code>string target_region = 2;</code>
   * @return The targetRegion.
   */
  @Override
  public String getTargetRegion() {
    return targetRegion_;
  }
  /**
   * <pre>
   * 目标服务器地域
   * </pre>
   *
   * <code>string target_region = 2;</code>
   * @return The bytes for targetRegion.
   */
  @Override
  public com.google.protobuf.ByteString
      getTargetRegionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(targetRegion_);
  }
  /**
   * <pre>
   * 目标服务器地域
   * </pre>
   *
   * <code>string target_region = 2;</code>
   * @param value The targetRegion to set.
   */
  private void setTargetRegion(
      String value) {
    value.getClass();
  
    targetRegion_ = value;
  }
  /**
   * <pre>
   * 目标服务器地域
   * </pre>
   *
   * <code>string target_region = 2;</code>
   */
  private void clearTargetRegion() {
    
    targetRegion_ = getDefaultInstance().getTargetRegion();
  }
  /**
   * <pre>
   * 目标服务器地域
   * </pre>
   *
   * <code>string target_region = 2;</code>
   * @param value The bytes for targetRegion to set.
   */
  private void setTargetRegionBytes(
      com.google.protobuf.ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    targetRegion_ = value.toStringUtf8();
    
  }

  public static SyncAssetGroupRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SyncAssetGroupRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncAssetGroupRequest parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SyncAssetGroupRequest parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncAssetGroupRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SyncAssetGroupRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncAssetGroupRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncAssetGroupRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncAssetGroupRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncAssetGroupRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncAssetGroupRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncAssetGroupRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SyncAssetGroupRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 同步资产组请求消息 请求同步指定的资产组到目标服务器地域
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SyncAssetGroupRequest, Builder> implements
      SyncAssetGroupRequestOrBuilder {
    // Construct using ai.vallavex.jalrodor.model.platform.v1.SyncAssetGroupRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 资产组ID
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The id.
     */
    @Override
    public String getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * 资产组ID
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    @Override
    public com.google.protobuf.ByteString
        getIdBytes() {
      return instance.getIdBytes();
    }
    /**
     * <pre>
     * 资产组ID
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The id to set.
     * @return This builder for chaining.
     */
    public Builder setId(
        String value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    /**
     * <pre>
     * 资产组ID
     * </pre>
     *
     * <code>string id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }
    /**
     * <pre>
     * 资产组ID
     * </pre>
     *
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     * @return This builder for chaining.
     */
    public Builder setIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * 目标服务器地域
     * </pre>
     *
     * <code>string target_region = 2;</code>
     * @return The targetRegion.
     */
    @Override
    public String getTargetRegion() {
      return instance.getTargetRegion();
    }
    /**
     * <pre>
     * 目标服务器地域
     * </pre>
     *
     * <code>string target_region = 2;</code>
     * @return The bytes for targetRegion.
     */
    @Override
    public com.google.protobuf.ByteString
        getTargetRegionBytes() {
      return instance.getTargetRegionBytes();
    }
    /**
     * <pre>
     * 目标服务器地域
     * </pre>
     *
     * <code>string target_region = 2;</code>
     * @param value The targetRegion to set.
     * @return This builder for chaining.
     */
    public Builder setTargetRegion(
        String value) {
      copyOnWrite();
      instance.setTargetRegion(value);
      return this;
    }
    /**
     * <pre>
     * 目标服务器地域
     * </pre>
     *
     * <code>string target_region = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearTargetRegion() {
      copyOnWrite();
      instance.clearTargetRegion();
      return this;
    }
    /**
     * <pre>
     * 目标服务器地域
     * </pre>
     *
     * <code>string target_region = 2;</code>
     * @param value The bytes for targetRegion to set.
     * @return This builder for chaining.
     */
    public Builder setTargetRegionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTargetRegionBytes(value);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SyncAssetGroupRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "targetRegion_",
          };
          String info =
              "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SyncAssetGroupRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              PARSER = parser;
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


  private static final SyncAssetGroupRequest DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    SyncAssetGroupRequest defaultInstance = new SyncAssetGroupRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        SyncAssetGroupRequest.class, defaultInstance);
  }

  public static SyncAssetGroupRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
