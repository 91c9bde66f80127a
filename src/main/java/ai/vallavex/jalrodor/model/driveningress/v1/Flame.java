package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal.FloatList;
import com.google.protobuf.Parser;
import com.google.protobuf.h_2;
import com.google.protobuf.p5_2;
import com.google.protobuf.t_2;
import com.google.protobuf.x_2;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class Flame extends GeneratedMessageLite implements FlameOrBuilder {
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
      return ((p5_2)this.translation_).f(index);
   }

   private void ensureTranslationIsMutable() {
      h_2 value = (h_2)this.translation_;
      if (!value.u) {
         this.translation_ = GeneratedMessageLite.mutableCopy(this.translation_);
      }

   }

   private void setTranslation(int index, float value) {
      this.ensureTranslationIsMutable();
      ((p5_2)this.translation_).h(value, index);
   }

   private void addTranslation(float value) {
      this.ensureTranslationIsMutable();
      ((p5_2)this.translation_).d(value);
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
      return ((p5_2)this.rotation_).f(index);
   }

   private void ensureRotationIsMutable() {
      h_2 value = (h_2)this.rotation_;
      if (!value.u) {
         this.rotation_ = GeneratedMessageLite.mutableCopy(this.rotation_);
      }

   }

   private void setRotation(int index, float value) {
      this.ensureRotationIsMutable();
      ((p5_2)this.rotation_).h(value, index);
   }

   private void addRotation(float value) {
      this.ensureRotationIsMutable();
      ((p5_2)this.rotation_).d(value);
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
      return ((p5_2)this.neckPose_).f(index);
   }

   private void ensureNeckPoseIsMutable() {
      h_2 value = (h_2)this.neckPose_;
      if (!value.u) {
         this.neckPose_ = GeneratedMessageLite.mutableCopy(this.neckPose_);
      }

   }

   private void setNeckPose(int index, float value) {
      this.ensureNeckPoseIsMutable();
      ((p5_2)this.neckPose_).h(value, index);
   }

   private void addNeckPose(float value) {
      this.ensureNeckPoseIsMutable();
      ((p5_2)this.neckPose_).d(value);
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
      return ((p5_2)this.jawPose_).f(index);
   }

   private void ensureJawPoseIsMutable() {
      h_2 value = (h_2)this.jawPose_;
      if (!value.u) {
         this.jawPose_ = GeneratedMessageLite.mutableCopy(this.jawPose_);
      }

   }

   private void setJawPose(int index, float value) {
      this.ensureJawPoseIsMutable();
      ((p5_2)this.jawPose_).h(value, index);
   }

   private void addJawPose(float value) {
      this.ensureJawPoseIsMutable();
      ((p5_2)this.jawPose_).d(value);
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
      return ((p5_2)this.eyePose_).f(index);
   }

   private void ensureEyePoseIsMutable() {
      h_2 value = (h_2)this.eyePose_;
      if (!value.u) {
         this.eyePose_ = GeneratedMessageLite.mutableCopy(this.eyePose_);
      }

   }

   private void setEyePose(int index, float value) {
      this.ensureEyePoseIsMutable();
      ((p5_2)this.eyePose_).h(value, index);
   }

   private void addEyePose(float value) {
      this.ensureEyePoseIsMutable();
      ((p5_2)this.eyePose_).d(value);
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
      return ((p5_2)this.eyeLid_).f(index);
   }

   private void ensureEyeLidIsMutable() {
      h_2 value = (h_2)this.eyeLid_;
      if (!value.u) {
         this.eyeLid_ = GeneratedMessageLite.mutableCopy(this.eyeLid_);
      }

   }

   private void setEyeLid(int index, float value) {
      this.ensureEyeLidIsMutable();
      ((p5_2)this.eyeLid_).h(value, index);
   }

   private void addEyeLid(float value) {
      this.ensureEyeLidIsMutable();
      ((p5_2)this.eyeLid_).d(value);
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
      return ((p5_2)this.expression_).f(index);
   }

   private void ensureExpressionIsMutable() {
      h_2 value = (h_2)this.expression_;
      if (!value.u) {
         this.expression_ = GeneratedMessageLite.mutableCopy(this.expression_);
      }

   }

   private void setExpression(int index, float value) {
      this.ensureExpressionIsMutable();
      ((p5_2)this.expression_).h(value, index);
   }

   private void addExpression(float value) {
      this.ensureExpressionIsMutable();
      ((p5_2)this.expression_).d(value);
   }

   private void addAllExpression(Iterable<? extends Float> values) {
      this.ensureExpressionIsMutable();
      AbstractMessageLite.addAll(values, this.expression_);
   }

   private void clearExpression() {
      this.expression_ = emptyFloatList();
   }

   public static Flame parseFrom(ByteBuffer data) {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Flame parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Flame parseFrom(t_2 data) {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Flame parseFrom(t_2 data, ExtensionRegistryLite extensionRegistry) {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Flame parseFrom(byte[] data) {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Flame parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
      return (Flame)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Flame parseFrom(InputStream input) {
      return (Flame)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Flame parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
      return (Flame)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Flame parseDelimitedFrom(InputStream input) {
      return (Flame)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Flame parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) {
      return (Flame)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Flame parseFrom(x_2 input) {
      return (Flame)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Flame parseFrom(x_2 input, ExtensionRegistryLite extensionRegistry) {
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

   public static final class Builder extends GeneratedMessageLite.Builder implements FlameOrBuilder {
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
