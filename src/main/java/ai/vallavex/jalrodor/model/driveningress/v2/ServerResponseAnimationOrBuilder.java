/*
 * Read accessors shared by ServerResponseAnimation and its Builder, so code can read either one
 * the same way.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ServerResponseAnimationOrBuilder extends
    MessageLiteOrBuilder {
  String getConnectionId();
  ByteString
      getConnectionIdBytes();
  String getReqId();
  ByteString
      getReqIdBytes();
  boolean getEnd();
  /**
   * getAnimation returns the default instance, never null, when unset; only this tells the two
   * apart.
   */
  boolean hasAnimation();
  FlameAnimation getAnimation();
  String getAvatarId();
  ByteString
      getAvatarIdBytes();
  boolean hasTraceContext();
  TraceContext getTraceContext();
  @Override
  MessageLite getDefaultInstanceForType();
  @Override
  boolean isInitialized();
}
