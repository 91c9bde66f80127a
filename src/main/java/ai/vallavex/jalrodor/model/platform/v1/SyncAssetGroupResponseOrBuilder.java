package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Use hasAssetGroup to tell an absent group apart; getAssetGroup returns the default instance,
 * never null.
 */
public interface SyncAssetGroupResponseOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 资产组信息
   * </pre>
   *
   * @return Whether the assetGroup field is set.
   */
  boolean hasAssetGroup();
  /**
   * <pre>
   * 资产组信息
   * </pre>
   *
   * @return The assetGroup.
   */
  AssetGroup getAssetGroup();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
