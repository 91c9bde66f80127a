/*
 * Read-only view of the pointer, parameter and header text fields, implemented by both the message
 * and its builder so callers can read either one.
 */
package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ErrorObjectSourceOrBuilder extends MessageLiteOrBuilder
{
    @Override
    MessageLite getDefaultInstanceForType();
    
    String getHeader();
    
    /**
     * Byte forms return the same text encoded as UTF-8.
     */
    ByteString getHeaderBytes();
    
    String getParameter();
    
    ByteString getParameterBytes();
    
    String getPointer();
    
    ByteString getPointerBytes();
    
    @Override
    boolean isInitialized();
}
