package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both ServerError and its Builder, so code that only reads the four fields can
 * accept either.
 */
public interface ServerErrorOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * @return The code.
   */
  int getCode();

  /**
   * @return The connectionId.
   */
  String getConnectionId();
  /**
   * @return The bytes for connectionId.
   */
  ByteString
      getConnectionIdBytes();

  /**
   * @return The message.
   */
  String getMessage();
  /**
   * @return The bytes for message.
   */
  ByteString
      getMessageBytes();

  /**
   * @return The reqId.
   */
  String getReqId();
  /**
   * @return The bytes for reqId.
   */
  ByteString
      getReqIdBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * ServerError reports its memoized initialization state as 1, since it has no required fields.
   */
  @Override
  boolean isInitialized();
}
