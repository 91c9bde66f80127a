/*
 * Read-only view shared by TraceContext and its Builder, so callers can read the traceparent and
 * tracestate strings, or their UTF-8 bytes, from either.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TraceContextOrBuilder extends MessageLiteOrBuilder {
  @Override
  MessageLite getDefaultInstanceForType();

  String getTraceparent();

  ByteString getTraceparentBytes();

  String getTracestate();

  ByteString getTracestateBytes();

  @Override
  boolean isInitialized();
}
