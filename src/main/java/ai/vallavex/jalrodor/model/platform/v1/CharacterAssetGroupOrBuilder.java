package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.common.v1.CustomAnimation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Struct;

import java.util.List;

/**
 * Only some fields have a has method. For the rest (id, name, version, coverUrl), an empty value
 * cannot be told apart from an unset one.
 */
public interface CharacterAssetGroupOrBuilder extends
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
   * @return Whether the updatedAt field is set.
   */
  boolean hasUpdatedAt();
  /**
   * @return The updatedAt.
   */
  Timestamp getUpdatedAt();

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
   * @return The name.
   */
  String getName();
  /**
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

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
   * @return Whether the shapeNpy field is set.
   */
  boolean hasShapeNpy();
  /**
   * @return The shapeNpy.
   */
  ByteString getShapeNpy();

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
   * @return The coverUrl.
   */
  String getCoverUrl();
  /**
   * @return The bytes for coverUrl.
   */
  ByteString
      getCoverUrlBytes();

  /**
   * @return Whether the debugInfo field is set.
   */
  boolean hasDebugInfo();
  /**
   * @return The debugInfo.
   */
  Struct getDebugInfo();

  List<Asset>
      getAssetsList();
  /**
   * Valid indexes run from 0 to getAssetsCount() - 1.
   */
  Asset getAssets(int index);
  /**
   * Equals getAssetsList().size(). An empty group gives 0.
   */
  int getAssetsCount();

  List<CustomAnimation> 
      getCustomAnimationsList();
  /**
   * Valid indexes run from 0 to getCustomAnimationsCount() - 1.
   */
  CustomAnimation getCustomAnimations(int index);
  /**
   * Equals getCustomAnimationsList().size(). An empty group gives 0.
   */
  int getCustomAnimationsCount();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
