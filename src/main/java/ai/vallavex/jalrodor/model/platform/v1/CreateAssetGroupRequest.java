package ai.vallavex.jalrodor.model.platform.v1;

import ai.vallavex.jalrodor.model.common.v1.CustomAnimation;
import ai.vallavex.jalrodor.model.common.v1.CustomAnimationOrBuilder;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 * Request to create an Asset Group
 * </pre>
 */
public  final class CreateAssetGroupRequest extends
    GeneratedMessageLite<
        CreateAssetGroupRequest, CreateAssetGroupRequest.Builder> implements
    CreateAssetGroupRequestOrBuilder {
  private int bitField0_;
  private CreateAssetGroupRequest() {
    name_ = "";
    bindings_ = emptyProtobufList();
    assets_ = emptyProtobufList();
    version_ = "";
    taskId_ = "";
    shapeNpy_ = ByteString.EMPTY;
    customAnimations_ = emptyProtobufList();
  }
  public static final int NAME_FIELD_NUMBER = 1;
  private String name_;
  /**
   * <pre>
   * Name of the Asset Group
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The name.
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * Name of the Asset Group
   * </pre>
   *
   * <code>string name = 1;</code>
   * @return The bytes for name.
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * Name of the Asset Group
   * </pre>
   *
   * <code>string name = 1;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  
    name_ = value;
  }
  /**
   * <pre>
   * Name of the Asset Group
   * </pre>
   *
   * <code>string name = 1;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * Name of the Asset Group
   * </pre>
   *
   * <code>string name = 1;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int BINDINGS_FIELD_NUMBER = 2;
  private Internal.ProtobufList<AssetsBinding> bindings_;
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  @Override
  public List<AssetsBinding> getBindingsList() {
    return bindings_;
  }
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  public List<? extends AssetsBindingOrBuilder> 
      getBindingsOrBuilderList() {
    return bindings_;
  }
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  @Override
  public int getBindingsCount() {
    return bindings_.size();
  }
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  @Override
  public AssetsBinding getBindings(int index) {
    return bindings_.get(index);
  }
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  public AssetsBindingOrBuilder getBindingsOrBuilder(
      int index) {
    return bindings_.get(index);
  }
  private void ensureBindingsIsMutable() {
    Internal.ProtobufList<AssetsBinding> tmp = bindings_;
    if (!tmp.isModifiable()) {
      bindings_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  private void setBindings(
      int index, AssetsBinding value) {
    value.getClass();
  ensureBindingsIsMutable();
    bindings_.set(index, value);
  }
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  private void addBindings(AssetsBinding value) {
    value.getClass();
  ensureBindingsIsMutable();
    bindings_.add(value);
  }
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  private void addBindings(
      int index, AssetsBinding value) {
    value.getClass();
  ensureBindingsIsMutable();
    bindings_.add(index, value);
  }
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  private void addAllBindings(
      Iterable<? extends AssetsBinding> values) {
    ensureBindingsIsMutable();
    AbstractMessageLite.addAll(
        values, bindings_);
  }
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  private void clearBindings() {
    bindings_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of asset bindings
   * </pre>
   *
   * <code>repeated AssetsBinding bindings = 2;</code>
   */
  private void removeBindings(int index) {
    ensureBindingsIsMutable();
    bindings_.remove(index);
  }

  public static final int ASSETS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<CreateAssetRequest> assets_;
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  @Override
  public List<CreateAssetRequest> getAssetsList() {
    return assets_;
  }
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  public List<? extends CreateAssetRequestOrBuilder> 
      getAssetsOrBuilderList() {
    return assets_;
  }
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  @Override
  public int getAssetsCount() {
    return assets_.size();
  }
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  @Override
  public CreateAssetRequest getAssets(int index) {
    return assets_.get(index);
  }
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  public CreateAssetRequestOrBuilder getAssetsOrBuilder(
      int index) {
    return assets_.get(index);
  }
  private void ensureAssetsIsMutable() {
    Internal.ProtobufList<CreateAssetRequest> tmp = assets_;
    if (!tmp.isModifiable()) {
      assets_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  private void setAssets(
      int index, CreateAssetRequest value) {
    value.getClass();
  ensureAssetsIsMutable();
    assets_.set(index, value);
  }
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  private void addAssets(CreateAssetRequest value) {
    value.getClass();
  ensureAssetsIsMutable();
    assets_.add(value);
  }
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  private void addAssets(
      int index, CreateAssetRequest value) {
    value.getClass();
  ensureAssetsIsMutable();
    assets_.add(index, value);
  }
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  private void addAllAssets(
      Iterable<? extends CreateAssetRequest> values) {
    ensureAssetsIsMutable();
    AbstractMessageLite.addAll(
        values, assets_);
  }
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  private void clearAssets() {
    assets_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of assets to create
   * </pre>
   *
   * <code>repeated CreateAssetRequest assets = 3;</code>
   */
  private void removeAssets(int index) {
    ensureAssetsIsMutable();
    assets_.remove(index);
  }

  public static final int METADATA_FIELD_NUMBER = 4;
  private Struct metadata_;
  /**
   * <pre>
   * Custom metadata
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata = 4;</code>
   */
  @Override
  public boolean hasMetadata() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * Custom metadata
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata = 4;</code>
   */
  @Override
  public Struct getMetadata() {
    return metadata_ == null ? Struct.getDefaultInstance() : metadata_;
  }
  /**
   * <pre>
   * Custom metadata
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata = 4;</code>
   */
  private void setMetadata(Struct value) {
    value.getClass();
  metadata_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * Custom metadata
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata = 4;</code>
   */
  private void mergeMetadata(Struct value) {
    value.getClass();
  Struct prevMetadata = metadata_;
    if (prevMetadata == null ||
        prevMetadata == Struct.getDefaultInstance()) {
      metadata_ = value;
    } else {
      metadata_ = Struct.newBuilder(metadata_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * Custom metadata
   * </pre>
   *
   * <code>.google.protobuf.Struct metadata = 4;</code>
   */
  private void clearMetadata() {  metadata_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int VERSION_FIELD_NUMBER = 5;
  private String version_;
  /**
   * <pre>
   * Version of the Asset Group
   * </pre>
   *
   * <code>string version = 5;</code>
   * @return The version.
   */
  @Override
  public String getVersion() {
    return version_;
  }
  /**
   * <pre>
   * Version of the Asset Group
   * </pre>
   *
   * <code>string version = 5;</code>
   * @return The bytes for version.
   */
  @Override
  public ByteString
      getVersionBytes() {
    return ByteString.copyFromUtf8(version_);
  }
  /**
   * <pre>
   * Version of the Asset Group
   * </pre>
   *
   * <code>string version = 5;</code>
   * @param value The version to set.
   */
  private void setVersion(
      String value) {
    value.getClass();
  
    version_ = value;
  }
  /**
   * <pre>
   * Version of the Asset Group
   * </pre>
   *
   * <code>string version = 5;</code>
   */
  private void clearVersion() {
    
    version_ = getDefaultInstance().getVersion();
  }
  /**
   * <pre>
   * Version of the Asset Group
   * </pre>
   *
   * <code>string version = 5;</code>
   * @param value The bytes for version to set.
   */
  private void setVersionBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    version_ = value.toStringUtf8();
    
  }

  public static final int DEBUG_INFO_FIELD_NUMBER = 6;
  private Struct debugInfo_;
  /**
   * <pre>
   * Debug information
   * </pre>
   *
   * <code>.google.protobuf.Struct debug_info = 6;</code>
   */
  @Override
  public boolean hasDebugInfo() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Debug information
   * </pre>
   *
   * <code>.google.protobuf.Struct debug_info = 6;</code>
   */
  @Override
  public Struct getDebugInfo() {
    return debugInfo_ == null ? Struct.getDefaultInstance() : debugInfo_;
  }
  /**
   * <pre>
   * Debug information
   * </pre>
   *
   * <code>.google.protobuf.Struct debug_info = 6;</code>
   */
  private void setDebugInfo(Struct value) {
    value.getClass();
  debugInfo_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <pre>
   * Debug information
   * </pre>
   *
   * <code>.google.protobuf.Struct debug_info = 6;</code>
   */
  private void mergeDebugInfo(Struct value) {
    value.getClass();
  Struct prevDebugInfo = debugInfo_;
    if (prevDebugInfo == null ||
        prevDebugInfo == Struct.getDefaultInstance()) {
      debugInfo_ = value;
    } else {
      debugInfo_ = Struct.newBuilder(debugInfo_).mergeFrom(value).buildPartial();
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * Debug information
   * </pre>
   *
   * <code>.google.protobuf.Struct debug_info = 6;</code>
   */
  private void clearDebugInfo() {  debugInfo_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int TASK_ID_FIELD_NUMBER = 7;
  private String taskId_;
  /**
   * <pre>
   * Id of the task
   * </pre>
   *
   * <code>optional string task_id = 7;</code>
   * @return Whether the taskId field is set.
   */
  @Override
  public boolean hasTaskId() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * Id of the task
   * </pre>
   *
   * <code>optional string task_id = 7;</code>
   * @return The taskId.
   */
  @Override
  public String getTaskId() {
    return taskId_;
  }
  /**
   * <pre>
   * Id of the task
   * </pre>
   *
   * <code>optional string task_id = 7;</code>
   * @return The bytes for taskId.
   */
  @Override
  public ByteString
      getTaskIdBytes() {
    return ByteString.copyFromUtf8(taskId_);
  }
  /**
   * <pre>
   * Id of the task
   * </pre>
   *
   * <code>optional string task_id = 7;</code>
   * @param value The taskId to set.
   */
  private void setTaskId(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000004;
    taskId_ = value;
  }
  /**
   * <pre>
   * Id of the task
   * </pre>
   *
   * <code>optional string task_id = 7;</code>
   */
  private void clearTaskId() {
    bitField0_ = (bitField0_ & ~0x00000004);
    taskId_ = getDefaultInstance().getTaskId();
  }
  /**
   * <pre>
   * Id of the task
   * </pre>
   *
   * <code>optional string task_id = 7;</code>
   * @param value The bytes for taskId to set.
   */
  private void setTaskIdBytes(
      ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    taskId_ = value.toStringUtf8();
      bitField0_ |= 0x00000004;
  }

  public static final int SHAPE_NPY_FIELD_NUMBER = 8;
  private ByteString shapeNpy_;
  /**
   * <pre>
   * Shape data as the bytes of a .npy file
   * </pre>
   *
   * <code>optional bytes shape_npy = 8;</code>
   * @return Whether the shapeNpy field is set.
   */
  @Override
  public boolean hasShapeNpy() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * Shape data as the bytes of a .npy file
   * </pre>
   *
   * <code>optional bytes shape_npy = 8;</code>
   * @return The shapeNpy.
   */
  @Override
  public ByteString getShapeNpy() {
    return shapeNpy_;
  }
  /**
   * <pre>
   * Shape data as the bytes of a .npy file
   * </pre>
   *
   * <code>optional bytes shape_npy = 8;</code>
   * @param value The shapeNpy to set.
   */
  private void setShapeNpy(ByteString value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    shapeNpy_ = value;
  }
  /**
   * <pre>
   * Shape data as the bytes of a .npy file
   * </pre>
   *
   * <code>optional bytes shape_npy = 8;</code>
   */
  private void clearShapeNpy() {
    bitField0_ = (bitField0_ & ~0x00000008);
    shapeNpy_ = getDefaultInstance().getShapeNpy();
  }

  public static final int CUSTOM_ANIMATIONS_FIELD_NUMBER = 9;
  private Internal.ProtobufList<CustomAnimation> customAnimations_;
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  @Override
  public List<CustomAnimation> getCustomAnimationsList() {
    return customAnimations_;
  }
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  public List<? extends CustomAnimationOrBuilder> 
      getCustomAnimationsOrBuilderList() {
    return customAnimations_;
  }
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  @Override
  public int getCustomAnimationsCount() {
    return customAnimations_.size();
  }
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  @Override
  public CustomAnimation getCustomAnimations(int index) {
    return customAnimations_.get(index);
  }
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  public CustomAnimationOrBuilder getCustomAnimationsOrBuilder(
      int index) {
    return customAnimations_.get(index);
  }
  private void ensureCustomAnimationsIsMutable() {
    Internal.ProtobufList<CustomAnimation> tmp = customAnimations_;
    if (!tmp.isModifiable()) {
      customAnimations_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  private void setCustomAnimations(
      int index, CustomAnimation value) {
    value.getClass();
  ensureCustomAnimationsIsMutable();
    customAnimations_.set(index, value);
  }
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  private void addCustomAnimations(CustomAnimation value) {
    value.getClass();
  ensureCustomAnimationsIsMutable();
    customAnimations_.add(value);
  }
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  private void addCustomAnimations(
      int index, CustomAnimation value) {
    value.getClass();
  ensureCustomAnimationsIsMutable();
    customAnimations_.add(index, value);
  }
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  private void addAllCustomAnimations(
      Iterable<? extends CustomAnimation> values) {
    ensureCustomAnimationsIsMutable();
    AbstractMessageLite.addAll(
        values, customAnimations_);
  }
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  private void clearCustomAnimations() {
    customAnimations_ = emptyProtobufList();
  }
  /**
   * <pre>
   * List of custom animations
   * </pre>
   *
   * <code>repeated CustomAnimation custom_animations = 9;</code>
   */
  private void removeCustomAnimations(int index) {
    ensureCustomAnimationsIsMutable();
    customAnimations_.remove(index);
  }

  public static CreateAssetGroupRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreateAssetGroupRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateAssetGroupRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreateAssetGroupRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateAssetGroupRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static CreateAssetGroupRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static CreateAssetGroupRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CreateAssetGroupRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateAssetGroupRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static CreateAssetGroupRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static CreateAssetGroupRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static CreateAssetGroupRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(CreateAssetGroupRequest prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Request to create an Asset Group
   * </pre>
   */
  public static  final class Builder extends
      GeneratedMessageLite.Builder<
          CreateAssetGroupRequest, Builder> implements
      CreateAssetGroupRequestOrBuilder {
    // Construct using ai.vallavex.jalrodor.model.platform.v1.CreateAssetGroupRequest.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * Name of the Asset Group
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The name.
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * Name of the Asset Group
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return The bytes for name.
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * Name of the Asset Group
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The name to set.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * Name of the Asset Group
     * </pre>
     *
     * <code>string name = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * Name of the Asset Group
     * </pre>
     *
     * <code>string name = 1;</code>
     * @param value The bytes for name to set.
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    @Override
    public List<AssetsBinding> getBindingsList() {
      return Collections.unmodifiableList(
          instance.getBindingsList());
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    @Override
    public int getBindingsCount() {
      return instance.getBindingsCount();
    }/**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    @Override
    public AssetsBinding getBindings(int index) {
      return instance.getBindings(index);
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    public Builder setBindings(
        int index, AssetsBinding value) {
      copyOnWrite();
      instance.setBindings(index, value);
      return this;
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    public Builder setBindings(
        int index, AssetsBinding.Builder builderForValue) {
      copyOnWrite();
      instance.setBindings(index,builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    public Builder addBindings(AssetsBinding value) {
      copyOnWrite();
      instance.addBindings(value);
      return this;
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    public Builder addBindings(
        int index, AssetsBinding value) {
      copyOnWrite();
      instance.addBindings(index, value);
      return this;
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    public Builder addBindings(
        AssetsBinding.Builder builderForValue) {
      copyOnWrite();
      instance.addBindings(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    public Builder addBindings(
        int index, AssetsBinding.Builder builderForValue) {
      copyOnWrite();
      instance.addBindings(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    public Builder addAllBindings(
        Iterable<? extends AssetsBinding> values) {
      copyOnWrite();
      instance.addAllBindings(values);
      return this;
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    public Builder clearBindings() {
      copyOnWrite();
      instance.clearBindings();
      return this;
    }
    /**
     * <pre>
     * List of asset bindings
     * </pre>
     *
     * <code>repeated AssetsBinding bindings = 2;</code>
     */
    public Builder removeBindings(int index) {
      copyOnWrite();
      instance.removeBindings(index);
      return this;
    }

    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    @Override
    public List<CreateAssetRequest> getAssetsList() {
      return Collections.unmodifiableList(
          instance.getAssetsList());
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    @Override
    public int getAssetsCount() {
      return instance.getAssetsCount();
    }/**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    @Override
    public CreateAssetRequest getAssets(int index) {
      return instance.getAssets(index);
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    public Builder setAssets(
        int index, CreateAssetRequest value) {
      copyOnWrite();
      instance.setAssets(index, value);
      return this;
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    public Builder setAssets(
        int index, CreateAssetRequest.Builder builderForValue) {
      copyOnWrite();
      instance.setAssets(index,builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    public Builder addAssets(CreateAssetRequest value) {
      copyOnWrite();
      instance.addAssets(value);
      return this;
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    public Builder addAssets(
        int index, CreateAssetRequest value) {
      copyOnWrite();
      instance.addAssets(index, value);
      return this;
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    public Builder addAssets(
        CreateAssetRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addAssets(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    public Builder addAssets(
        int index, CreateAssetRequest.Builder builderForValue) {
      copyOnWrite();
      instance.addAssets(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    public Builder addAllAssets(
        Iterable<? extends CreateAssetRequest> values) {
      copyOnWrite();
      instance.addAllAssets(values);
      return this;
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    public Builder clearAssets() {
      copyOnWrite();
      instance.clearAssets();
      return this;
    }
    /**
     * <pre>
     * List of assets to create
     * </pre>
     *
     * <code>repeated CreateAssetRequest assets = 3;</code>
     */
    public Builder removeAssets(int index) {
      copyOnWrite();
      instance.removeAssets(index);
      return this;
    }

    /**
     * <pre>
     * Custom metadata
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 4;</code>
     */
    @Override
    public boolean hasMetadata() {
      return instance.hasMetadata();
    }
    /**
     * <pre>
     * Custom metadata
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 4;</code>
     */
    @Override
    public Struct getMetadata() {
      return instance.getMetadata();
    }
    /**
     * <pre>
     * Custom metadata
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 4;</code>
     */
    public Builder setMetadata(Struct value) {
      copyOnWrite();
      instance.setMetadata(value);
      return this;
      }
    /**
     * <pre>
     * Custom metadata
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 4;</code>
     */
    public Builder setMetadata(
        Struct.Builder builderForValue) {
      copyOnWrite();
      instance.setMetadata(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Custom metadata
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 4;</code>
     */
    public Builder mergeMetadata(Struct value) {
      copyOnWrite();
      instance.mergeMetadata(value);
      return this;
    }
    /**
     * <pre>
     * Custom metadata
     * </pre>
     *
     * <code>.google.protobuf.Struct metadata = 4;</code>
     */
    public Builder clearMetadata() {  copyOnWrite();
      instance.clearMetadata();
      return this;
    }

    /**
     * <pre>
     * Version of the Asset Group
     * </pre>
     *
     * <code>string version = 5;</code>
     * @return The version.
     */
    @Override
    public String getVersion() {
      return instance.getVersion();
    }
    /**
     * <pre>
     * Version of the Asset Group
     * </pre>
     *
     * <code>string version = 5;</code>
     * @return The bytes for version.
     */
    @Override
    public ByteString
        getVersionBytes() {
      return instance.getVersionBytes();
    }
    /**
     * <pre>
     * Version of the Asset Group
     * </pre>
     *
     * <code>string version = 5;</code>
     * @param value The version to set.
     */
    public Builder setVersion(
        String value) {
      copyOnWrite();
      instance.setVersion(value);
      return this;
    }
    /**
     * <pre>
     * Version of the Asset Group
     * </pre>
     *
     * <code>string version = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearVersion() {
      copyOnWrite();
      instance.clearVersion();
      return this;
    }
    /**
     * <pre>
     * Version of the Asset Group
     * </pre>
     *
     * <code>string version = 5;</code>
     * @param value The bytes for version to set.
     */
    public Builder setVersionBytes(
        ByteString value) {
      copyOnWrite();
      instance.setVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     * Debug information
     * </pre>
     *
     * <code>.google.protobuf.Struct debug_info = 6;</code>
     */
    @Override
    public boolean hasDebugInfo() {
      return instance.hasDebugInfo();
    }
    /**
     * <pre>
     * Debug information
     * </pre>
     *
     * <code>.google.protobuf.Struct debug_info = 6;</code>
     */
    @Override
    public Struct getDebugInfo() {
      return instance.getDebugInfo();
    }
    /**
     * <pre>
     * Debug information
     * </pre>
     *
     * <code>.google.protobuf.Struct debug_info = 6;</code>
     */
    public Builder setDebugInfo(Struct value) {
      copyOnWrite();
      instance.setDebugInfo(value);
      return this;
      }
    /**
     * <pre>
     * Debug information
     * </pre>
     *
     * <code>.google.protobuf.Struct debug_info = 6;</code>
     */
    public Builder setDebugInfo(
        Struct.Builder builderForValue) {
      copyOnWrite();
      instance.setDebugInfo(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Debug information
     * </pre>
     *
     * <code>.google.protobuf.Struct debug_info = 6;</code>
     */
    public Builder mergeDebugInfo(Struct value) {
      copyOnWrite();
      instance.mergeDebugInfo(value);
      return this;
    }
    /**
     * <pre>
     * Debug information
     * </pre>
     *
     * <code>.google.protobuf.Struct debug_info = 6;</code>
     */
    public Builder clearDebugInfo() {  copyOnWrite();
      instance.clearDebugInfo();
      return this;
    }

    /**
     * <pre>
     * Id of the task
     * </pre>
     *
     * <code>optional string task_id = 7;</code>
     * @return Whether the taskId field is set.
     */
    @Override
    public boolean hasTaskId() {
      return instance.hasTaskId();
    }
    /**
     * <pre>
     * Id of the task
     * </pre>
     *
     * <code>optional string task_id = 7;</code>
     * @return The taskId.
     */
    @Override
    public String getTaskId() {
      return instance.getTaskId();
    }
    /**
     * <pre>
     * Id of the task
     * </pre>
     *
     * <code>optional string task_id = 7;</code>
     * @return The bytes for taskId.
     */
    @Override
    public ByteString
        getTaskIdBytes() {
      return instance.getTaskIdBytes();
    }
    /**
     * <pre>
     * Id of the task
     * </pre>
     *
     * <code>optional string task_id = 7;</code>
     * @param value The taskId to set.
     */
    public Builder setTaskId(
        String value) {
      copyOnWrite();
      instance.setTaskId(value);
      return this;
    }
    /**
     * <pre>
     * Id of the task
     * </pre>
     *
     * <code>optional string task_id = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTaskId() {
      copyOnWrite();
      instance.clearTaskId();
      return this;
    }
    /**
     * <pre>
     * Id of the task
     * </pre>
     *
     * <code>optional string task_id = 7;</code>
     * @param value The bytes for taskId to set.
     */
    public Builder setTaskIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setTaskIdBytes(value);
      return this;
    }

    /**
     * <pre>
     * Shape data as the bytes of a .npy file
     * </pre>
     *
     * <code>optional bytes shape_npy = 8;</code>
     * @return Whether the shapeNpy field is set.
     */
    @Override
    public boolean hasShapeNpy() {
      return instance.hasShapeNpy();
    }
    /**
     * <pre>
     * Shape data as the bytes of a .npy file
     * </pre>
     *
     * <code>optional bytes shape_npy = 8;</code>
     * @return The shapeNpy.
     */
    @Override
    public ByteString getShapeNpy() {
      return instance.getShapeNpy();
    }
    /**
     * <pre>
     * Shape data as the bytes of a .npy file
     * </pre>
     *
     * <code>optional bytes shape_npy = 8;</code>
     * @param value The shapeNpy to set.
     * @return This builder for chaining.
     */
    public Builder setShapeNpy(ByteString value) {
      copyOnWrite();
      instance.setShapeNpy(value);
      return this;

    }
    /**
     * <pre>
     * Shape data as the bytes of a .npy file
     * </pre>
     *
     * <code>optional bytes shape_npy = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearShapeNpy() {
      copyOnWrite();
      instance.clearShapeNpy();
      return this;
    }

    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    @Override
    public List<CustomAnimation> getCustomAnimationsList() {
      return Collections.unmodifiableList(
          instance.getCustomAnimationsList());
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    @Override
    public int getCustomAnimationsCount() {
      return instance.getCustomAnimationsCount();
    }/**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    @Override
    public CustomAnimation getCustomAnimations(int index) {
      return instance.getCustomAnimations(index);
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    public Builder setCustomAnimations(
        int index, CustomAnimation value) {
      copyOnWrite();
      instance.setCustomAnimations(index, value);
      return this;
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    public Builder setCustomAnimations(
        int index, CustomAnimation.Builder builderForValue) {
      copyOnWrite();
      instance.setCustomAnimations(index,builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    public Builder addCustomAnimations(CustomAnimation value) {
      copyOnWrite();
      instance.addCustomAnimations(value);
      return this;
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    public Builder addCustomAnimations(
        int index, CustomAnimation value) {
      copyOnWrite();
      instance.addCustomAnimations(index, value);
      return this;
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    public Builder addCustomAnimations(
        CustomAnimation.Builder builderForValue) {
      copyOnWrite();
      instance.addCustomAnimations(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    public Builder addCustomAnimations(
        int index, CustomAnimation.Builder builderForValue) {
      copyOnWrite();
      instance.addCustomAnimations(index, builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    public Builder addAllCustomAnimations(
        Iterable<? extends CustomAnimation> values) {
      copyOnWrite();
      instance.addAllCustomAnimations(values);
      return this;
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    public Builder clearCustomAnimations() {
      copyOnWrite();
      instance.clearCustomAnimations();
      return this;
    }
    /**
     * <pre>
     * List of custom animations
     * </pre>
     *
     * <code>repeated CustomAnimation custom_animations = 9;</code>
     */
    public Builder removeCustomAnimations(int index) {
      copyOnWrite();
      instance.removeCustomAnimations(index);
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
        return new CreateAssetGroupRequest();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "name_",
            "bindings_",
            AssetsBinding.class,
            "assets_",
            CreateAssetRequest.class,
            "metadata_",
            "version_",
            "debugInfo_",
            "taskId_",
            "shapeNpy_",
            "customAnimations_",
            CustomAnimation.class,
          };
          String info =
              "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0003\u0000\u0001\u0208\u0002\u001b\u0003\u001b\u0004" +
              "\u1009\u0000\u0005\u0208\u0006\u1009\u0001\u0007\u1208\u0002\b\u100a\u0003\t\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<CreateAssetGroupRequest> parser = PARSER;
        if (parser == null) {
          synchronized (CreateAssetGroupRequest.class) {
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


  private static final CreateAssetGroupRequest DEFAULT_INSTANCE;
  static {
    CreateAssetGroupRequest defaultInstance = new CreateAssetGroupRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      CreateAssetGroupRequest.class, defaultInstance);
  }

  public static CreateAssetGroupRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<CreateAssetGroupRequest> PARSER;

  public static Parser<CreateAssetGroupRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
