package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.common.v1.CustomAnimation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Struct;

import java.util.List;

/**
 * Read-only accessors for an asset group. A has method reports whether an optional field was set,
 * so an empty string from the matching getter can be told apart from an unset field.
 */
public interface AssetGroupOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The id.
   */
  String getId();
  /**
   * @return The bytes for id.
   */
  ByteString
      getIdBytes();

  /**
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * @return Whether the materialId field is set.
   */
  boolean hasMaterialId();
  /**
   * @return The materialId.
   */
  String getMaterialId();
  /**
   * @return The bytes for materialId.
   */
  ByteString
      getMaterialIdBytes();

  /**
   * @return The version.
   */
  String getVersion();
  /**
   * @return The bytes for version.
   */
  ByteString
      getVersionBytes();

  /**
   * @return Whether the taskId field is set.
   */
  boolean hasTaskId();
  /**
   * @return The taskId.
   */
  String getTaskId();
  /**
   * @return The bytes for taskId.
   */
  ByteString
      getTaskIdBytes();

  /**
   * @return Whether the createdBy field is set.
   */
  boolean hasCreatedBy();
  /**
   * @return The createdBy.
   */
  String getCreatedBy();
  /**
   * @return The bytes for createdBy.
   */
  ByteString
      getCreatedByBytes();

  /**
   * @return The coverUrl.
   */
  String getCoverUrl();
  /**
   * @return The bytes for coverUrl.
   */
  ByteString
      getCoverUrlBytes();

  /**
   * Indexed getters take positions from 0 up to one less than the matching count. The same rule
   * holds for bindings and custom animations.
   */
  List<Asset> 
      getAssetsList();
  Asset getAssets(int index);
  int getAssetsCount();

  List<AssetsBinding> 
      getBindingsList();
  AssetsBinding getBindings(int index);
  int getBindingsCount();

  /**
   * @return Whether the shapeNpy field is set.
   */
  boolean hasShapeNpy();
  /**
   * @return The shapeNpy.
   */
  ByteString getShapeNpy();

  /**
   * hasMetadata separates an unset metadata message from one set to its defaults. Check it before
   * trusting getMetadata.
   */
  boolean hasMetadata();
  Struct getMetadata();

  boolean hasUpdatedAt();
  Timestamp getUpdatedAt();

  List<CustomAnimation> 
      getCustomAnimationsList();
  CustomAnimation getCustomAnimations(int index);
  int getCustomAnimationsCount();

  /**
   * @return Whether the debugInfo field is set.
   */
  boolean hasDebugInfo();
  /**
   * @return The debugInfo.
   */
  Struct getDebugInfo();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
