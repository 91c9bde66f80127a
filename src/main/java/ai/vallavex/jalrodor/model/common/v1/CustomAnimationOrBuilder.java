package ai.vallavex.jalrodor.model.common.v1;

/**
 * Read access shared by CustomAnimation and its Builder, so code can read the four string fields
 * from either.
 */
public interface CustomAnimationOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Narrowed here so the protobuf interface contract stays explicit.
   */
  @java.lang.Override
  com.google.protobuf.MessageLite getDefaultInstanceForType();

  /**
   * <code>string key = 1;</code>
   * @return The key.
   */
  java.lang.String getKey();
  /**
   * <code>string key = 1;</code>
   * @return The bytes for key.
   */
  com.google.protobuf.ByteString
      getKeyBytes();

  /**
   * <code>string pb_url = 2;</code>
   * @return The pbUrl.
   */
  java.lang.String getPbUrl();
  /**
   * <code>string pb_url = 2;</code>
   * @return The bytes for pbUrl.
   */
  com.google.protobuf.ByteString
      getPbUrlBytes();

  /**
   * <code>string wav_url = 3;</code>
   * @return The wavUrl.
   */
  java.lang.String getWavUrl();
  /**
   * <code>string wav_url = 3;</code>
   * @return The bytes for wavUrl.
   */
  com.google.protobuf.ByteString
      getWavUrlBytes();

  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 4;</code>
   * @return The remark.
   */
  java.lang.String getRemark();
  /**
   * <pre>
   * 备注
   * </pre>
   *
   * <code>string remark = 4;</code>
   * @return The bytes for remark.
   */
  com.google.protobuf.ByteString
      getRemarkBytes();

  /**
   * With only string fields there are no required fields, so this always holds.
   */
  @java.lang.Override
  boolean isInitialized();
}
