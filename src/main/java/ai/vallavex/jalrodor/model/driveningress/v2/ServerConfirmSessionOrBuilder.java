/*
 * Read view shared by ServerConfirmSession and its Builder for the connection id field.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ServerConfirmSessionOrBuilder extends MessageLiteOrBuilder {
   String getConnectionId();

   /**
    * Encodes getConnectionId as UTF-8 anew on each call.
    */
   ByteString getConnectionIdBytes();

   @Override
   MessageLite getDefaultInstanceForType();

   @Override
   boolean isInitialized();
}
