package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

/**
 * Implemented by both Asset and Asset.Builder, so code that only reads can take either. getType
 * maps unknown numbers to UNRECOGNIZED, while getTypeValue keeps the raw wire number.
 */
public interface AssetOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string id = 1;</code>
   * @return The id.
   */
  String getId();
  /**
   * <code>string id = 1;</code>
   * @return The bytes for id.
   */
  ByteString
      getIdBytes();

  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  String getName();
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetType type = 3;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>.ai.vallavex.jalrodor.model.platform.v1.AssetType type = 3;</code>
   * @return The type.
   */
  AssetType getType();

  /**
   * <code>string url = 4;</code>
   * @return The url.
   */
  String getUrl();
  /**
   * <code>string url = 4;</code>
   * @return The bytes for url.
   */
  ByteString
      getUrlBytes();

  /**
   * <code>string filename = 5;</code>
   * @return The filename.
   */
  String getFilename();
  /**
   * <code>string filename = 5;</code>
   * @return The bytes for filename.
   */
  ByteString
      getFilenameBytes();

  /**
   * <code>.google.protobuf.Timestamp updated_at = 16;</code>
   */
  boolean hasUpdatedAt();
  /**
   * <code>.google.protobuf.Timestamp updated_at = 16;</code>
   */
  Timestamp getUpdatedAt();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
