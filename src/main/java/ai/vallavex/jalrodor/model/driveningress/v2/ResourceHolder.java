package ai.vallavex.jalrodor.model.driveningress.v2;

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

public final class ResourceHolder extends GeneratedMessageLite<ResourceHolder, ResourceHolder.Builder> implements ResourceHolderOrBuilder {
   private static volatile Parser PARSER;
   public static final int RESOURCE_FIELD_NUMBER = 1;
   private static final ResourceHolder DEFAULT_INSTANCE;
   private int bitField0_;
   private Resource resource_;

   private ResourceHolder() {
   }

   private void clearResource() {
      this.resource_ = null;
      this.bitField0_ &= -2;
   }

   public static ResourceHolder getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeResource(Resource value) {
      Objects.requireNonNull(value);
      Resource current = this.resource_;
      if (current != null && current != Resource.getDefaultInstance()) {
         current = (Resource)((Resource.Builder)Resource.newBuilder(this.resource_).mergeFrom(value)).buildPartial();
         this.resource_ = current;
      } else {
         this.resource_ = value;
      }

      this.bitField0_ |= 1;
   }

   public static ResourceHolder.Builder newBuilder() {
      return (ResourceHolder.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ResourceHolder.Builder newBuilder(ResourceHolder prototype) {
      return (ResourceHolder.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ResourceHolder parseDelimitedFrom(InputStream input) throws IOException {
      return (ResourceHolder)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ResourceHolder parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ResourceHolder)GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResourceHolder parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResourceHolder parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResourceHolder parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResourceHolder parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResourceHolder parseFrom(CodedInputStream input) throws IOException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResourceHolder parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResourceHolder parseFrom(InputStream input) throws IOException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResourceHolder parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResourceHolder parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResourceHolder parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (ResourceHolder)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setResource(Resource value) {
      Objects.requireNonNull(value);
      this.resource_ = value;
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"bitField0_", "resource_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ResourceHolder.class) {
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
            return new ResourceHolder.Builder();
         case NEW_MUTABLE_INSTANCE:
            return new ResourceHolder();
         default:
            throw null;
      }
   }

   @Override
   public Resource getResource() {
      Resource resource = this.resource_;
      Resource result = resource;
      if (resource == null) {
         result = Resource.getDefaultInstance();
      }

      return result;
   }

   @Override
   public boolean hasResource() {
      boolean present;
      if ((this.bitField0_ & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   static {
      ResourceHolder defaultInstance = new ResourceHolder();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ResourceHolder.class, defaultInstance);
   }
   public static final class Builder extends GeneratedMessageLite.Builder<ResourceHolder, Builder> implements ResourceHolderOrBuilder {
      private Builder() {
         super(ResourceHolder.DEFAULT_INSTANCE);
      }

      public ResourceHolder.Builder clearResource() {
         this.copyOnWrite();
         ((ResourceHolder)this.instance).clearResource();
         return this;
      }

      @Override
      public Resource getResource() {
         return ((ResourceHolder)this.instance).getResource();
      }

      @Override
      public boolean hasResource() {
         return ((ResourceHolder)this.instance).hasResource();
      }

      public ResourceHolder.Builder mergeResource(Resource value) {
         this.copyOnWrite();
         ((ResourceHolder)this.instance).mergeResource(value);
         return this;
      }

      public ResourceHolder.Builder setResource(Resource.Builder builderForValue) {
         this.copyOnWrite();
         ((ResourceHolder)this.instance).setResource((Resource)builderForValue.build());
         return this;
      }

      public ResourceHolder.Builder setResource(Resource value) {
         this.copyOnWrite();
         ((ResourceHolder)this.instance).setResource(value);
         return this;
      }
   }
}
