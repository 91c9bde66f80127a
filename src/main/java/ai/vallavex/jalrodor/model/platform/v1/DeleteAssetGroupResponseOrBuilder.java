/*
 * Read-only view shared by the field-less delete-asset-group response message and its builder,
 * adding no accessors beyond the base message interface.
 */
package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface DeleteAssetGroupResponseOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
