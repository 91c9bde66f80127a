package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The string and bytes forms carry the same avatar_id; byte setters reject input that is not valid
 * UTF-8.
 */
public interface GetAvatarInfoRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>string avatar_id = 1;</code>
   * @return The avatarId.
   */
  String getAvatarId();
  /**
   * <code>string avatar_id = 1;</code>
   * @return The bytes for avatarId.
   */
  ByteString
      getAvatarIdBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Always true for GetAvatarInfoRequest, which has no required fields.
   */
  @Override
  boolean isInitialized();
}
