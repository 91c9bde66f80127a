package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by a message and its builder, so callers can read either one without
 * building.
 */
public interface AssetsBindingOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>AssetBindingType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>AssetBindingType type = 1;</code>
   * @return The type.
   */
  AssetBindingType getType();

  /**
   * <code>string binding_id = 2;</code>
   * @return The bindingId.
   */
  String getBindingId();
  /**
   * <code>string binding_id = 2;</code>
   * @return The bytes for bindingId.
   */
  ByteString
      getBindingIdBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Always true here, since nothing in these fields is required.
   */
  @Override
  boolean isInitialized();
}
