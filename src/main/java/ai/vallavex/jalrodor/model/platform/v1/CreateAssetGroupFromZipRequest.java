package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class CreateAssetGroupFromZipRequest extends GeneratedMessageLite<CreateAssetGroupFromZipRequest, CreateAssetGroupFromZipRequest.Builder> implements CreateAssetGroupFromZipRequestOrBuilder {
   public static final int MATERIAL_ID_FIELD_NUMBER = 5;
   public static final int NAME_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   public static final int TASK_ID_FIELD_NUMBER = 4;
   public static final int USER_ID_FIELD_NUMBER = 3;
   public static final int ZIP_URL_FIELD_NUMBER = 1;
   private static final CreateAssetGroupFromZipRequest DEFAULT_INSTANCE = new CreateAssetGroupFromZipRequest();
   private int bitField0_;
   private String zipUrl_ = "";
   private String name_ = "";
   private String userId_ = "";
   private String taskId_ = "";
   private String materialId_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(CreateAssetGroupFromZipRequest.class, DEFAULT_INSTANCE);
   }

   private CreateAssetGroupFromZipRequest() {
   }

   private void clearMaterialId() {
      this.bitField0_ &= -3;
      this.materialId_ = getDefaultInstance().getMaterialId();
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void clearTaskId() {
      this.bitField0_ &= -2;
      this.taskId_ = getDefaultInstance().getTaskId();
   }

   private void clearUserId() {
      this.userId_ = getDefaultInstance().getUserId();
   }

   private void clearZipUrl() {
      this.zipUrl_ = getDefaultInstance().getZipUrl();
   }

   public static CreateAssetGroupFromZipRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static CreateAssetGroupFromZipRequest.Builder newBuilder() {
      return (CreateAssetGroupFromZipRequest.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static CreateAssetGroupFromZipRequest parseDelimitedFrom(InputStream input) throws IOException {
      return (CreateAssetGroupFromZipRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setMaterialId(String value) {
      value.getClass();
      this.bitField0_ |= 2;
      this.materialId_ = value;
   }

   private void setMaterialIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.materialId_ = value.toStringUtf8();
      this.bitField0_ |= 2;
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void setNameBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   private void setTaskId(String value) {
      value.getClass();
      this.bitField0_ |= 1;
      this.taskId_ = value;
   }

   private void setTaskIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.taskId_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   private void setUserId(String value) {
      value.getClass();
      this.userId_ = value;
   }

   private void setUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userId_ = value.toStringUtf8();
   }

   private void setZipUrl(String value) {
      value.getClass();
      this.zipUrl_ = value;
   }

   private void setZipUrlBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.zipUrl_ = value.toStringUtf8();
   }

   // Dispatches on the ordinal of the requested operation; unsupported ordinals throw.
   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 2: {
            // message schema
            Object[] objects = new Object[]{"bitField0_", "zipUrl_", "name_", "userId_", "taskId_", "materialId_"};
            String info = "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u1208\u0000\u0005\u1208\u0001";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
         }
         case 0:
            // always initialized
            return (byte)1;
         case 5:
            return DEFAULT_INSTANCE;
         case 3:
            return new CreateAssetGroupFromZipRequest();
         case 4:
            return new CreateAssetGroupFromZipRequest.Builder();
         case 6: {
            Parser parser = PARSER;
            if (parser == null) {
               synchronized (CreateAssetGroupFromZipRequest.class) {
                  parser = PARSER;
                  if (parser == null) {
                     PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  }
               }
            }

            return parser;
         }
         default:
            throw null;
      }
   }

   @Override
   public String getMaterialId() {
      return this.materialId_;
   }

   @Override
   public ByteString getMaterialIdBytes() {
      return ByteString.copyFromUtf8(this.materialId_);
   }

   @Override
   public String getName() {
      return this.name_;
   }

   @Override
   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   @Override
   public String getTaskId() {
      return this.taskId_;
   }

   @Override
   public ByteString getTaskIdBytes() {
      return ByteString.copyFromUtf8(this.taskId_);
   }

   @Override
   public String getUserId() {
      return this.userId_;
   }

   @Override
   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   @Override
   public String getZipUrl() {
      return this.zipUrl_;
   }

   @Override
   public ByteString getZipUrlBytes() {
      return ByteString.copyFromUtf8(this.zipUrl_);
   }

   @Override
   public boolean hasMaterialId() {
      return (this.bitField0_ & 2) != 0;
   }

   @Override
   public boolean hasTaskId() {
      return (this.bitField0_ & 1) != 0;
   }

   public static CreateAssetGroupFromZipRequest.Builder newBuilder(CreateAssetGroupFromZipRequest prototype) {
      return (CreateAssetGroupFromZipRequest.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static CreateAssetGroupFromZipRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (CreateAssetGroupFromZipRequest)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(InputStream input) throws IOException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(CodedInputStream input) throws IOException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static CreateAssetGroupFromZipRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (CreateAssetGroupFromZipRequest)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<CreateAssetGroupFromZipRequest, Builder> implements CreateAssetGroupFromZipRequestOrBuilder {
      private Builder() {
         super(CreateAssetGroupFromZipRequest.DEFAULT_INSTANCE);
      }

      public CreateAssetGroupFromZipRequest.Builder clearMaterialId() {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).clearMaterialId();
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder clearName() {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).clearName();
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder clearTaskId() {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).clearTaskId();
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder clearUserId() {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).clearUserId();
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder clearZipUrl() {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).clearZipUrl();
         return this;
      }

      @Override
      public String getMaterialId() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getMaterialId();
      }

      @Override
      public ByteString getMaterialIdBytes() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getMaterialIdBytes();
      }

      @Override
      public String getName() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getName();
      }

      @Override
      public ByteString getNameBytes() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getNameBytes();
      }

      @Override
      public String getTaskId() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getTaskId();
      }

      @Override
      public ByteString getTaskIdBytes() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getTaskIdBytes();
      }

      @Override
      public String getUserId() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getUserId();
      }

      @Override
      public ByteString getUserIdBytes() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getUserIdBytes();
      }

      @Override
      public String getZipUrl() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getZipUrl();
      }

      @Override
      public ByteString getZipUrlBytes() {
         return ((CreateAssetGroupFromZipRequest)this.instance).getZipUrlBytes();
      }

      @Override
      public boolean hasMaterialId() {
         return ((CreateAssetGroupFromZipRequest)this.instance).hasMaterialId();
      }

      @Override
      public boolean hasTaskId() {
         return ((CreateAssetGroupFromZipRequest)this.instance).hasTaskId();
      }

      public CreateAssetGroupFromZipRequest.Builder setMaterialId(String value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setMaterialId(value);
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder setMaterialIdBytes(ByteString value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setMaterialIdBytes(value);
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder setName(String value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setName(value);
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder setNameBytes(ByteString value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setNameBytes(value);
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder setTaskId(String value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setTaskId(value);
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder setTaskIdBytes(ByteString value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setTaskIdBytes(value);
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder setUserId(String value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setUserId(value);
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder setUserIdBytes(ByteString value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setUserIdBytes(value);
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder setZipUrl(String value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setZipUrl(value);
         return this;
      }

      public CreateAssetGroupFromZipRequest.Builder setZipUrlBytes(ByteString value) {
         this.copyOnWrite();
         ((CreateAssetGroupFromZipRequest)this.instance).setZipUrlBytes(value);
         return this;
      }
   }
}
