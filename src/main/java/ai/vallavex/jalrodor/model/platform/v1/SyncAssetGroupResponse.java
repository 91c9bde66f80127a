package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * 同步资产组响应消息 返回同步后的资产组信息
 */
public final class SyncAssetGroupResponse extends GeneratedMessageLite<SyncAssetGroupResponse, SyncAssetGroupResponse.Builder>
    implements
    SyncAssetGroupResponseOrBuilder {
  private SyncAssetGroupResponse() {
  }
  private int bitField0_;
  public static final int ASSET_GROUP_FIELD_NUMBER = 1;
  private AssetGroup assetGroup_;
  /**
   * <pre>
   * 资产组信息
   * </pre>
   */
  @Override
  public boolean hasAssetGroup() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * <pre>
   * 资产组信息
   * </pre>
   */
  @Override
  public AssetGroup getAssetGroup() {
    return assetGroup_ == null ? AssetGroup.getDefaultInstance() : assetGroup_;
  }
  /**
   * <pre>
   * 资产组信息
   * </pre>
   */
  private void setAssetGroup(AssetGroup value) {
    value.getClass();
  assetGroup_ = value;
    bitField0_ |= 1;
    }
  /**
   * <pre>
   * 资产组信息
   * </pre>
   */
  private void mergeAssetGroup(AssetGroup value) {
    value.getClass();
  if (assetGroup_ != null &&
        assetGroup_ != AssetGroup.getDefaultInstance()) {
      assetGroup_ =
        AssetGroup.newBuilder(assetGroup_).mergeFrom(value).buildPartial();
    } else {
      assetGroup_ = value;
    }
    bitField0_ |= 1;
  }
  /**
   * <pre>
   * 资产组信息
   * </pre>
   */
  private void clearAssetGroup() {  assetGroup_ = null;
    bitField0_ = (bitField0_ & ~1);
  }

  public static SyncAssetGroupResponse parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SyncAssetGroupResponse parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncAssetGroupResponse parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SyncAssetGroupResponse parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncAssetGroupResponse parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static SyncAssetGroupResponse parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SyncAssetGroupResponse parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncAssetGroupResponse parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncAssetGroupResponse parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncAssetGroupResponse parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SyncAssetGroupResponse parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static SyncAssetGroupResponse parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SyncAssetGroupResponse prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * 同步资产组响应消息 返回同步后的资产组信息
   * </pre>
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        SyncAssetGroupResponse, Builder> implements
      SyncAssetGroupResponseOrBuilder {
    // Construct using ai.vallavex.jalrodor.model.platform.v1.SyncAssetGroupResponse.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * 资产组信息
     * </pre>
     */
    @Override
    public boolean hasAssetGroup() {
      return instance.hasAssetGroup();
    }
    /**
     * <pre>
     * 资产组信息
     * </pre>
     */
    @Override
    public AssetGroup getAssetGroup() {
      return instance.getAssetGroup();
    }
    /**
     * <pre>
     * 资产组信息
     * </pre>
     */
    public Builder setAssetGroup(AssetGroup value) {
      copyOnWrite();
      instance.setAssetGroup(value);
      return this;
      }
    /**
     * <pre>
     * 资产组信息
     * </pre>
     */
    public Builder setAssetGroup(
        AssetGroup.Builder builderForValue) {
      copyOnWrite();
      instance.setAssetGroup(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * 资产组信息
     * </pre>
     */
    public Builder mergeAssetGroup(AssetGroup value) {
      copyOnWrite();
      instance.mergeAssetGroup(value);
      return this;
    }
    /**
     * <pre>
     * 资产组信息
     * </pre>
     */
    public Builder clearAssetGroup() {  copyOnWrite();
      instance.clearAssetGroup();
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SyncAssetGroupResponse();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "assetGroup_",
          };
          String info =
              "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SyncAssetGroupResponse.class) {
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


  private static final SyncAssetGroupResponse DEFAULT_INSTANCE;
  static {
    // New instances are implicitly initialized to their default values, so we need to do nothing.
    SyncAssetGroupResponse defaultInstance = new SyncAssetGroupResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        SyncAssetGroupResponse.class, defaultInstance);
  }

  public static SyncAssetGroupResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser PARSER;

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
