/*
 * Read-only view shared by ErrorCaller and its Builder, exposing file, line and function, with
 * each string also readable as UTF-8 bytes.
 */
package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorCallerOrBuilder extends MessageLiteOrBuilder {
  @Override
  MessageLite getDefaultInstanceForType();

  String getFile();

  ByteString getFileBytes();

  int getLine();

  String getFunction();

  ByteString getFunctionBytes();

  @Override
  boolean isInitialized();
}
