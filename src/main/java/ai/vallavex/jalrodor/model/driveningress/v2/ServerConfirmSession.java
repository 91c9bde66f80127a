package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class ServerConfirmSession extends GeneratedMessageLite<ServerConfirmSession, ServerConfirmSession.Builder> implements ServerConfirmSessionOrBuilder {
   public static final int CONNECTION_ID_FIELD_NUMBER = 1;
   private static volatile Parser PARSER;
   private static final ServerConfirmSession DEFAULT_INSTANCE;
   private String connectionId_;

   private ServerConfirmSession() {
      this.connectionId_ = "";
   }

   private void clearConnectionId() {
      this.connectionId_ = getDefaultInstance().getConnectionId();
   }

   public static ServerConfirmSession getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ServerConfirmSession.Builder newBuilder() {
      return (ServerConfirmSession.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ServerConfirmSession.Builder newBuilder(ServerConfirmSession prototype) {
      return (ServerConfirmSession.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ServerConfirmSession parseDelimitedFrom(InputStream input) throws IOException {
      return (ServerConfirmSession)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ServerConfirmSession parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ServerConfirmSession)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ServerConfirmSession parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ServerConfirmSession parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ServerConfirmSession parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ServerConfirmSession parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ServerConfirmSession parseFrom(CodedInputStream input) throws IOException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ServerConfirmSession parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ServerConfirmSession parseFrom(InputStream input) throws IOException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ServerConfirmSession parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ServerConfirmSession parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ServerConfirmSession parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ServerConfirmSession)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setConnectionId(String value) {
      Objects.requireNonNull(value);
      this.connectionId_ = value;
   }

   private void setConnectionIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.connectionId_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"connectionId_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ServerConfirmSession.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case NEW_BUILDER:
            return new ServerConfirmSession.Builder();
         case NEW_MUTABLE_INSTANCE:
            return new ServerConfirmSession();
         default:
            throw null;
      }
   }

   @Override
   public String getConnectionId() {
      return this.connectionId_;
   }

   @Override
   public ByteString getConnectionIdBytes() {
      return ByteString.copyFromUtf8(this.connectionId_);
   }

   static {
      ServerConfirmSession defaultInstance = new ServerConfirmSession();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ServerConfirmSession.class, defaultInstance);
   }
   public static final class Builder extends GeneratedMessageLite.Builder<ServerConfirmSession, Builder> implements ServerConfirmSessionOrBuilder {
      private Builder() {
         super(ServerConfirmSession.DEFAULT_INSTANCE);
      }

      public ServerConfirmSession.Builder clearConnectionId() {
         this.copyOnWrite();
         ((ServerConfirmSession)this.instance).clearConnectionId();
         return this;
      }

      @Override
      public String getConnectionId() {
         return ((ServerConfirmSession)this.instance).getConnectionId();
      }

      @Override
      public ByteString getConnectionIdBytes() {
         return ((ServerConfirmSession)this.instance).getConnectionIdBytes();
      }

      public ServerConfirmSession.Builder setConnectionId(String value) {
         this.copyOnWrite();
         ((ServerConfirmSession)this.instance).setConnectionId(value);
         return this;
      }

      public ServerConfirmSession.Builder setConnectionIdBytes(ByteString value) {
         this.copyOnWrite();
         ((ServerConfirmSession)this.instance).setConnectionIdBytes(value);
         return this;
      }
   }
}
