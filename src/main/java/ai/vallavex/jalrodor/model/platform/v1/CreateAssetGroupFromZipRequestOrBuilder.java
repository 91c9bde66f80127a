/*
 * Read-only accessors shared by the request message and its builder: five string fields, each also
 * readable as UTF-8 bytes, plus presence checks.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface CreateAssetGroupFromZipRequestOrBuilder extends MessageLiteOrBuilder {
   @Override
   MessageLite getDefaultInstanceForType();

   String getMaterialId();

   ByteString getMaterialIdBytes();

   String getName();

   ByteString getNameBytes();

   String getTaskId();

   ByteString getTaskIdBytes();

   String getUserId();

   ByteString getUserIdBytes();

   String getZipUrl();

   ByteString getZipUrlBytes();

   /**
    * Only materialId and taskId report presence; the others cannot tell unset from empty.
    */
   boolean hasMaterialId();

   boolean hasTaskId();

   @Override
   boolean isInitialized();
}
