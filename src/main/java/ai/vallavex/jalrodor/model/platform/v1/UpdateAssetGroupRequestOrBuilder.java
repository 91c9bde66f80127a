package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.common.v1.CustomAnimation;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Struct;

import java.util.List;

/**
 * Read view shared by the update request and its builder. Only id lacks a has-method, so an empty
 * id cannot be told from an unset one. Check the optional fields with their has-method first,
 * since their getters give an empty default, not null, when unset. The indexed list getters take
 * an index from zero to the matching count minus one.
 */
public interface UpdateAssetGroupRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <pre>
   * 资产组ID
   * </pre>
   *
   * @return The id.
   */
  String getId();
  /**
   * <pre>
   * 资产组ID
   * </pre>
   *
   * @return The bytes for id.
   */
  ByteString
      getIdBytes();

  /**
   * <pre>
   * 资产组名称 (可选)
   * </pre>
   *
   * @return Whether the name field is set.
   */
  boolean hasName();
  /**
   * <pre>
   * 资产组名称 (可选)
   * </pre>
   *
   * @return The name.
   */
  String getName();
  /**
   * <pre>
   * 资产组名称 (可选)
   * </pre>
   *
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * 任务ID (可选)
   * </pre>
   *
   * @return Whether the taskId field is set.
   */
  boolean hasTaskId();
  /**
   * <pre>
   * 任务ID (可选)
   * </pre>
   *
   * @return The taskId.
   */
  String getTaskId();
  /**
   * <pre>
   * 任务ID (可选)
   * </pre>
   *
   * @return The bytes for taskId.
   */
  ByteString
      getTaskIdBytes();

  /**
   * <pre>
   * shape npy数据
   * </pre>
   *
   * @return Whether the shapeNpy field is set.
   */
  boolean hasShapeNpy();
  /**
   * <pre>
   * shape npy数据
   * </pre>
   *
   * @return The shapeNpy.
   */
  ByteString getShapeNpy();

  /**
   * <pre>
   * 资产列表
   * </pre>
   */
  List<PutAssetRequest> 
      getAssetsList();
  /**
   * <pre>
   * 资产列表
   * </pre>
   */
  PutAssetRequest getAssets(int index);
  /**
   * <pre>
   * 资产列表
   * </pre>
   */
  int getAssetsCount();

  /**
   * <pre>
   * 绑定列表
   * </pre>
   */
  List<AssetsBinding> 
      getBindingsList();
  /**
   * <pre>
   * 绑定列表
   * </pre>
   */
  AssetsBinding getBindings(int index);
  /**
   * <pre>
   * 绑定列表
   * </pre>
   */
  int getBindingsCount();

  /**
   * <pre>
   * 自定义动画列表
   * </pre>
   */
  List<CustomAnimation> 
      getCustomAnimationsList();
  /**
   * <pre>
   * 自定义动画列表
   * </pre>
   */
  CustomAnimation getCustomAnimations(int index);
  /**
   * <pre>
   * 自定义动画列表
   * </pre>
   */
  int getCustomAnimationsCount();

  /**
   * <pre>
   * 业务元数据 (可选)
   * </pre>
   *
   * @return Whether the metadata field is set.
   */
  boolean hasMetadata();
  /**
   * <pre>
   * 业务元数据 (可选)
   * </pre>
   *
   * @return The metadata.
   */
  Struct getMetadata();

  /**
   * <pre>
   * 调试信息 (可选)
   * </pre>
   *
   * @return Whether the debugInfo field is set.
   */
  boolean hasDebugInfo();
  /**
   * <pre>
   * 调试信息 (可选)
   * </pre>
   *
   * @return The debugInfo.
   */
  Struct getDebugInfo();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
