package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Parser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class Flame extends GeneratedMessageLite<Flame, Flame.Builder> implements FlameOrBuilder {
   public static final int TRANSLATION_FIELD_NUMBER = 2;
   public static final int ROTATION_FIELD_NUMBER = 3;
   public static final int NECK_POSE_FIELD_NUMBER = 4;
   public static final int JAW_POSE_FIELD_NUMBER = 5;
   public static final int EYE_POSE_FIELD_NUMBER = 6;
   public static final int EYE_LID_FIELD_NUMBER = 7;
   public static final int EXPRESSION_FIELD_NUMBER = 8;
   private static final Flame DEFAULT_INSTANCE = new Flame();
   private int translationMemoizedSerializedSize = -1;
   private int rotationMemoizedSerializedSize = -1;
   private int neckPoseMemoizedSerializedSize = -1;
   private int jawPoseMemoizedSerializedSize = -1;
   private int eyePoseMemoizedSerializedSize = -1;
   private int eyeLidMemoizedSerializedSize = -1;
   private int expressionMemoizedSerializedSize = -1;
   private FloatList translation_;
   private FloatList rotation_;
   private FloatList neckPose_;
   private FloatList jawPose_;
   private FloatList eyePose_;
   private FloatList eyeLid_;
   private FloatList expression_;
   private static volatile Parser PARSER;

   private Flame() {
      this.translation_ = emptyFloatList();
      this.rotation_ = emptyFloatList();
      this.neckPose_ = emptyFloatList();
      this.jawPose_ = emptyFloatList();
      this.eyePose_ = emptyFloatList();
      this.eyeLid_ = emptyFloatList();
      this.expression_ = emptyFloatList();
   }

   public List<Float> getTranslationList() {
      return this.translation_;
   }

   public int getTranslationCount() {
      return this.translation_.size();
   }

   public float getTranslation(int index) {
      return this.translation_.getFloat(index);
   }

   private void ensureTranslationIsMutable() {
      FloatList value = this.translation_;
      if (!value.isModifiable()) {
         this.translation_ = GeneratedMessageLite.mutableCopy(this.translation_);
      }

   }

   private void setTranslation(int index, float value) {
      this.ensureTranslationIsMutable();
      this.translation_.setFloat(index, value);
   }

   private void addTranslation(float value) {
      this.ensureTranslationIsMutable();
      this.translation_.addFloat(value);
   }

   private void addAllTranslation(Iterable<? extends Float> values) {
      this.ensureTranslationIsMutable();
      AbstractMessageLite.addAll(values, this.translation_);
   }

   private void clearTranslation() {
      this.translation_ = emptyFloatList();
   }

   public List<Float> getRotationList() {
      return this.rotation_;
   }

   public int getRotationCount() {
      return this.rotation_.size();
   }

   public float getRotation(int index) {
      return this.rotation_.getFloat(index);
   }

   private void ensureRotationIsMutable() {
      FloatList value = this.rotation_;
      if (!value.isModifiable()) {
         this.rotation_ = GeneratedMessageLite.mutableCopy(this.rotation_);
      }

   }

   private void setRotation(int index, float value) {
      this.ensureRotationIsMutable();
      this.rotation_.setFloat(index, value);
   }

   private void addRotation(float value) {
      this.ensureRotationIsMutable();
      this.rotation_.addFloat(value);
   }

   private void addAllRotation(Iterable<? extends Float> values) {
      this.ensureRotationIsMutable();
      AbstractMessageLite.addAll(values, this.rotation_);
   }

   private void clearRotation() {
      this.rotation_ = emptyFloatList();
   }

   public List<Float> getNeckPoseList() {
      return this.neckPose_;
   }

   public int getNeckPoseCount() {
      return this.neckPose_.size();
   }

   public float getNeckPose(int index) {
      return this.neckPose_.getFloat(index);
   }

   private void ensureNeckPoseIsMutable() {
      FloatList value = this.neckPose_;
      if (!value.isModifiable()) {
         this.neckPose_ = GeneratedMessageLite.mutableCopy(this.neckPose_);
      }

   }

   private void setNeckPose(int index, float value) {
      this.ensureNeckPoseIsMutable();
      this.neckPose_.setFloat(index, value);
   }

   private void addNeckPose(float value) {
      this.ensureNeckPoseIsMutable();
      this.neckPose_.addFloat(value);
   }

   private void addAllNeckPose(Iterable<? extends Float> values) {
      this.ensureNeckPoseIsMutable();
      AbstractMessageLite.addAll(values, this.neckPose_);
   }

   private void clearNeckPose() {
      this.neckPose_ = emptyFloatList();
   }

   public List<Float> getJawPoseList() {
      return this.jawPose_;
   }

   public int getJawPoseCount() {
      return this.jawPose_.size();
   }

   public float getJawPose(int index) {
      return this.jawPose_.getFloat(index);
   }

   private void ensureJawPoseIsMutable() {
      FloatList value = this.jawPose_;
      if (!value.isModifiable()) {
         this.jawPose_ = GeneratedMessageLite.mutableCopy(this.jawPose_);
      }

   }

   private void setJawPose(int index, float value) {
      this.ensureJawPoseIsMutable();
      this.jawPose_.setFloat(index, value);
   }

   private void addJawPose(float value) {
      this.ensureJawPoseIsMutable();
      this.jawPose_.addFloat(value);
   }

   private void addAllJawPose(Iterable<? extends Float> values) {
      this.ensureJawPoseIsMutable();
      AbstractMessageLite.addAll(values, this.jawPose_);
   }

   private void clearJawPose() {
      this.jawPose_ = emptyFloatList();
   }

   public List<Float> getEyePoseList() {
      return this.eyePose_;
   }

   public int getEyePoseCount() {
      return this.eyePose_.size();
   }

   public float getEyePose(int index) {
      return this.eyePose_.getFloat(index);
   }

   private void ensureEyePoseIsMutable() {
      FloatList value = this.eyePose_;
      if (!value.isModifiable()) {
         this.eyePose_ = GeneratedMessageLite.mutableCopy(this.eyePose_);
      }

   }

   private void setEyePose(int index, float value) {
      this.ensureEyePoseIsMutable();
      this.eyePose_.setFloat(index, value);
   }

   private void addEyePose(float value) {
      this.ensureEyePoseIsMutable();
      this.eyePose_.addFloat(value);
   }

   private void addAllEyePose(Iterable<? extends Float> values) {
      this.ensureEyePoseIsMutable();
      AbstractMessageLite.addAll(values, this.eyePose_);
   }

   private void clearEyePose() {
      this.eyePose_ = emptyFloatList();
   }

   public List<Float> getEyeLidList() {
      return this.eyeLid_;
   }

   public int getEyeLidCount() {
      return this.eyeLid_.size();
   }

   public float getEyeLid(int index) {
      return this.eyeLid_.getFloat(index);
   }

   private void ensureEyeLidIsMutable() {
      FloatList value = this.eyeLid_;
      if (!value.isModifiable()) {
         this.eyeLid_ = GeneratedMessageLite.mutableCopy(this.eyeLid_);
      }

   }

   private void setEyeLid(int index, float value) {
      this.ensureEyeLidIsMutable();
      this.eyeLid_.setFloat(index, value);
   }

   private void addEyeLid(float value) {
      this.ensureEyeLidIsMutable();
      this.eyeLid_.addFloat(value);
   }

   private void addAllEyeLid(Iterable<? extends Float> values) {
      this.ensureEyeLidIsMutable();
      AbstractMessageLite.addAll(values, this.eyeLid_);
   }

   private void clearEyeLid() {
      this.eyeLid_ = emptyFloatList();
   }

   public List<Float> getExpressionList() {
      return this.expression_;
   }

   public int getExpressionCount() {
      return this.expression_.size();
   }

   public float getExpression(int index) {
      return this.expression_.getFloat(index);
   }

   private void ensureExpressionIsMutable() {
      FloatList value = this.expression_;
      if (!value.isModifiable()) {
         this.expression_ = GeneratedMessageLite.mutableCopy(this.expression_);
      }

   }

   private void setExpression(int index, float value) {
      this.ensureExpressionIsMutable();
      this.expression_.setFloat(index, value);
   }

   private void addExpression(float value) {
      this.ensureExpressionIsMutable();
      this.expression_.addFloat(value);
   }

   private void addAllExpression(Iterable<? extends Float> values) {
      this.ensureExpressionIsMutable();
      AbstractMessageLite.addAll(values, this.expression_);
   }

   private void clearExpression() {
      this.expression_ = emptyFloatList();
   }

   public static Flame parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Flame parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Flame parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Flame parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Flame parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Flame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Flame parseFrom(InputStream input) throws IOException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Flame parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Flame parseDelimitedFrom(InputStream input) throws IOException {
      return (Flame)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Flame parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Flame)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Flame parseFrom(CodedInputStream input) throws IOException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Flame parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Flame)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Builder newBuilder() {
      return (Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Builder newBuilder(Flame prototype) {
      return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Flame getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Flame();
      case NEW_BUILDER:
         return new Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"translation_", "rotation_", "neckPose_", "jawPose_", "eyePose_", "eyeLid_", "expression_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0002\b\u0007\u0000\u0007\u0000\u0002$\u0003$\u0004$\u0005$\u0006$\u0007$\b$", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser tmpParser = PARSER;
         if (tmpParser == null) {
            synchronized(Flame.class) {
               tmpParser = PARSER;
               if (tmpParser == null) {
                  tmpParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = tmpParser;
               }
            }
         }

         return tmpParser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      default:
         throw null;
      }
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(Flame.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Flame, Builder> implements FlameOrBuilder {
      private Builder() {
         super(Flame.DEFAULT_INSTANCE);
      }

      public List<Float> getTranslationList() {
         return Collections.unmodifiableList(((Flame)this.instance).getTranslationList());
      }

      public int getTranslationCount() {
         return ((Flame)this.instance).getTranslationCount();
      }

      public float getTranslation(int index) {
         return ((Flame)this.instance).getTranslation(index);
      }

      public Builder setTranslation(int index, float value) {
         this.copyOnWrite();
         ((Flame)this.instance).setTranslation(index, value);
         return this;
      }

      public Builder addTranslation(float value) {
         this.copyOnWrite();
         ((Flame)this.instance).addTranslation(value);
         return this;
      }

      public Builder addAllTranslation(Iterable<? extends Float> values) {
         this.copyOnWrite();
         ((Flame)this.instance).addAllTranslation(values);
         return this;
      }

      public Builder clearTranslation() {
         this.copyOnWrite();
         ((Flame)this.instance).clearTranslation();
         return this;
      }

      public List<Float> getRotationList() {
         return Collections.unmodifiableList(((Flame)this.instance).getRotationList());
      }

      public int getRotationCount() {
         return ((Flame)this.instance).getRotationCount();
      }

      public float getRotation(int index) {
         return ((Flame)this.instance).getRotation(index);
      }

      public Builder setRotation(int index, float value) {
         this.copyOnWrite();
         ((Flame)this.instance).setRotation(index, value);
         return this;
      }

      public Builder addRotation(float value) {
         this.copyOnWrite();
         ((Flame)this.instance).addRotation(value);
         return this;
      }

      public Builder addAllRotation(Iterable<? extends Float> values) {
         this.copyOnWrite();
         ((Flame)this.instance).addAllRotation(values);
         return this;
      }

      public Builder clearRotation() {
         this.copyOnWrite();
         ((Flame)this.instance).clearRotation();
         return this;
      }

      public List<Float> getNeckPoseList() {
         return Collections.unmodifiableList(((Flame)this.instance).getNeckPoseList());
      }

      public int getNeckPoseCount() {
         return ((Flame)this.instance).getNeckPoseCount();
      }

      public float getNeckPose(int index) {
         return ((Flame)this.instance).getNeckPose(index);
      }

      public Builder setNeckPose(int index, float value) {
         this.copyOnWrite();
         ((Flame)this.instance).setNeckPose(index, value);
         return this;
      }

      public Builder addNeckPose(float value) {
         this.copyOnWrite();
         ((Flame)this.instance).addNeckPose(value);
         return this;
      }

      public Builder addAllNeckPose(Iterable<? extends Float> values) {
         this.copyOnWrite();
         ((Flame)this.instance).addAllNeckPose(values);
         return this;
      }

      public Builder clearNeckPose() {
         this.copyOnWrite();
         ((Flame)this.instance).clearNeckPose();
         return this;
      }

      public List<Float> getJawPoseList() {
         return Collections.unmodifiableList(((Flame)this.instance).getJawPoseList());
      }

      public int getJawPoseCount() {
         return ((Flame)this.instance).getJawPoseCount();
      }

      public float getJawPose(int index) {
         return ((Flame)this.instance).getJawPose(index);
      }

      public Builder setJawPose(int index, float value) {
         this.copyOnWrite();
         ((Flame)this.instance).setJawPose(index, value);
         return this;
      }

      public Builder addJawPose(float value) {
         this.copyOnWrite();
         ((Flame)this.instance).addJawPose(value);
         return this;
      }

      public Builder addAllJawPose(Iterable<? extends Float> values) {
         this.copyOnWrite();
         ((Flame)this.instance).addAllJawPose(values);
         return this;
      }

      public Builder clearJawPose() {
         this.copyOnWrite();
         ((Flame)this.instance).clearJawPose();
         return this;
      }

      public List<Float> getEyePoseList() {
         return Collections.unmodifiableList(((Flame)this.instance).getEyePoseList());
      }

      public int getEyePoseCount() {
         return ((Flame)this.instance).getEyePoseCount();
      }

      public float getEyePose(int index) {
         return ((Flame)this.instance).getEyePose(index);
      }

      public Builder setEyePose(int index, float value) {
         this.copyOnWrite();
         ((Flame)this.instance).setEyePose(index, value);
         return this;
      }

      public Builder addEyePose(float value) {
         this.copyOnWrite();
         ((Flame)this.instance).addEyePose(value);
         return this;
      }

      public Builder addAllEyePose(Iterable<? extends Float> values) {
         this.copyOnWrite();
         ((Flame)this.instance).addAllEyePose(values);
         return this;
      }

      public Builder clearEyePose() {
         this.copyOnWrite();
         ((Flame)this.instance).clearEyePose();
         return this;
      }

      public List<Float> getEyeLidList() {
         return Collections.unmodifiableList(((Flame)this.instance).getEyeLidList());
      }

      public int getEyeLidCount() {
         return ((Flame)this.instance).getEyeLidCount();
      }

      public float getEyeLid(int index) {
         return ((Flame)this.instance).getEyeLid(index);
      }

      public Builder setEyeLid(int index, float value) {
         this.copyOnWrite();
         ((Flame)this.instance).setEyeLid(index, value);
         return this;
      }

      public Builder addEyeLid(float value) {
         this.copyOnWrite();
         ((Flame)this.instance).addEyeLid(value);
         return this;
      }

      public Builder addAllEyeLid(Iterable<? extends Float> values) {
         this.copyOnWrite();
         ((Flame)this.instance).addAllEyeLid(values);
         return this;
      }

      public Builder clearEyeLid() {
         this.copyOnWrite();
         ((Flame)this.instance).clearEyeLid();
         return this;
      }

      public List<Float> getExpressionList() {
         return Collections.unmodifiableList(((Flame)this.instance).getExpressionList());
      }

      public int getExpressionCount() {
         return ((Flame)this.instance).getExpressionCount();
      }

      public float getExpression(int index) {
         return ((Flame)this.instance).getExpression(index);
      }

      public Builder setExpression(int index, float value) {
         this.copyOnWrite();
         ((Flame)this.instance).setExpression(index, value);
         return this;
      }

      public Builder addExpression(float value) {
         this.copyOnWrite();
         ((Flame)this.instance).addExpression(value);
         return this;
      }

      public Builder addAllExpression(Iterable<? extends Float> values) {
         this.copyOnWrite();
         ((Flame)this.instance).addAllExpression(values);
         return this;
      }

      public Builder clearExpression() {
         this.copyOnWrite();
         ((Flame)this.instance).clearExpression();
         return this;
      }
   }
}
