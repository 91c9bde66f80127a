package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared read view of the request and its Builder. Neither field has a has-method, so an unset id
 * or target region reads as an empty string.
 */
public interface SyncAssetGroupRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 资产组ID
   * </pre>
   *
   * <code>string id = 1;</code>
   * @return The id.
   */
  String getId();
  /**
   * <pre>
   * 资产组ID
   * </pre>
   *
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  com.google.protobuf.ByteString
      getIdBytes();

  /**
   * <pre>
   * 目标服务器地域
   * </pre>
   *
   * <code>string target_region = 2;</code>
   * @return The targetRegion.
   */
  String getTargetRegion();
  /**
   * <pre>
   * 目标服务器地域
   * </pre>
   *
   * <code>string target_region = 2;</code>
   * @return The bytes for targetRegion.
   */
  com.google.protobuf.ByteString
      getTargetRegionBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
