/*
 * Read view of a Resource message or its builder, exposing three string fields, each both as a
 * String and as a ByteString.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   String getLocal();

   ByteString getLocalBytes();

   String getRemote();

   ByteString getRemoteBytes();

   String getType();

   ByteString getTypeBytes();

   @Override
   boolean isInitialized();
}
