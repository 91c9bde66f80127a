package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.util.Objects;

public final class Resource extends GeneratedMessageLite<Resource, Resource.Builder> implements ResourceOrBuilder {
   public static final int TYPE_FIELD_NUMBER = 1;
   public static final int LOCAL_FIELD_NUMBER = 2;
   public static final int REMOTE_FIELD_NUMBER = 3;
   private static volatile Parser<Resource> PARSER;
   private static final Resource DEFAULT_INSTANCE;
   private String type_ = "";
   private String local_ = "";
   private String remote_ = "";

   private Resource() {
   }

   public static Resource getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Resource.Builder newBuilder() {
      return DEFAULT_INSTANCE.createBuilder();
   }

   public static Resource.Builder newBuilder(Resource prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   public String getType() {
      return this.type_;
   }

   @Override
   public ByteString getTypeBytes() {
      return ByteString.copyFromUtf8(this.type_);
   }

   private void setType(String value) {
      this.type_ = Objects.requireNonNull(value);
   }

   @Override
   public String getLocal() {
      return this.local_;
   }

   @Override
   public ByteString getLocalBytes() {
      return ByteString.copyFromUtf8(this.local_);
   }

   private void setLocal(String value) {
      this.local_ = Objects.requireNonNull(value);
   }

   @Override
   public String getRemote() {
      return this.remote_;
   }

   @Override
   public ByteString getRemoteBytes() {
      return ByteString.copyFromUtf8(this.remote_);
   }

   private void setRemote(String value) {
      this.remote_ = Objects.requireNonNull(value);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"type_", "local_", "remote_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<Resource> parser = PARSER;
            if (parser == null) {
               synchronized(Resource.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Resource>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case NEW_BUILDER:
            return new Resource.Builder();
         case NEW_MUTABLE_INSTANCE:
            return new Resource();
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      Resource defaultInstance = new Resource();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Resource.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Resource, Builder> {
      private Builder() {
         super(Resource.DEFAULT_INSTANCE);
      }

      public Resource.Builder setType(String value) {
         this.copyOnWrite();
         this.instance.setType(value);
         return this;
      }

      public Resource.Builder setLocal(String value) {
         this.copyOnWrite();
         this.instance.setLocal(value);
         return this;
      }

      public Resource.Builder setRemote(String value) {
         this.copyOnWrite();
         this.instance.setRemote(value);
         return this;
      }
   }
}
