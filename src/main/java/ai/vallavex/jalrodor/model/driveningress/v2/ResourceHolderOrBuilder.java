/*
 * Read view shared by ResourceHolder and its Builder for the single resource field.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ResourceHolderOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   /**
    * Never null: returns the default Resource when unset.
    */
   Resource getResource();

   boolean hasResource();

   @Override
   boolean isInitialized();
}
