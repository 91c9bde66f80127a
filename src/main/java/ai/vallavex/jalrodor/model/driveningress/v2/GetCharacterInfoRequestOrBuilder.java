/*
 * Lets the request message and its builder share read access to the character id, as a String or
 * as its UTF-8 bytes.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GetCharacterInfoRequestOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The characterId.
   */
  String getCharacterId();
  /**
   * @return The UTF-8 bytes for characterId.
   */
  ByteString
      getCharacterIdBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
