package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class Flame extends GeneratedMessageLite<Flame, Flame.Builder> implements FlameOrBuilder {
  private static final Flame DEFAULT_INSTANCE;
  public static final int EXPRESSION_FIELD_NUMBER = 7;
  private int expressionMemoizedSerializedSize = -1;
  private Internal.FloatList expression_ = GeneratedMessageLite.emptyFloatList();
  public static final int EYE_LID_FIELD_NUMBER = 6;
  private int eyeLidMemoizedSerializedSize = -1;
  private Internal.FloatList eyeLid_ = GeneratedMessageLite.emptyFloatList();
  public static final int EYE_POSE_FIELD_NUMBER = 5;
  private int eyePoseMemoizedSerializedSize = -1;
  private Internal.FloatList eyePose_ = GeneratedMessageLite.emptyFloatList();
  public static final int JAW_POSE_FIELD_NUMBER = 4;
  private int jawPoseMemoizedSerializedSize = -1;
  private Internal.FloatList jawPose_ = GeneratedMessageLite.emptyFloatList();
  public static final int NECK_POSE_FIELD_NUMBER = 3;
  private int neckPoseMemoizedSerializedSize = -1;
  private Internal.FloatList neckPose_ = GeneratedMessageLite.emptyFloatList();
  private static volatile Parser<Flame> PARSER;
  public static final int ROTATION_FIELD_NUMBER = 2;
  private int rotationMemoizedSerializedSize = -1;
  private Internal.FloatList rotation_ = GeneratedMessageLite.emptyFloatList();
  public static final int TRANSLATION_FIELD_NUMBER = 1;
  private int translationMemoizedSerializedSize = -1;
  private Internal.FloatList translation_ = GeneratedMessageLite.emptyFloatList();

  public static final class Builder extends GeneratedMessageLite.Builder<Flame, Builder> implements FlameOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @Override
    public List<Float> getTranslationList() {
      return Collections.unmodifiableList(((Flame) this.instance).getTranslationList());
    }

    @Override
    public int getTranslationCount() {
      return ((Flame) this.instance).getTranslationCount();
    }

    @Override
    public float getTranslation(int i) {
      return ((Flame) this.instance).getTranslation(i);
    }

    public Builder setTranslation(int i, float f) {
      copyOnWrite();
      ((Flame) this.instance).setTranslation(i, f);
      return this;
    }

    public Builder addTranslation(float f) {
      copyOnWrite();
      ((Flame) this.instance).addTranslation(f);
      return this;
    }

    public Builder addAllTranslation(Iterable<? extends Float> iterable) {
      copyOnWrite();
      ((Flame) this.instance).addAllTranslation(iterable);
      return this;
    }

    public Builder clearTranslation() {
      copyOnWrite();
      ((Flame) this.instance).clearTranslation();
      return this;
    }

    @Override
    public List<Float> getRotationList() {
      return Collections.unmodifiableList(((Flame) this.instance).getRotationList());
    }

    @Override
    public int getRotationCount() {
      return ((Flame) this.instance).getRotationCount();
    }

    @Override
    public float getRotation(int i) {
      return ((Flame) this.instance).getRotation(i);
    }

    public Builder setRotation(int i, float f) {
      copyOnWrite();
      ((Flame) this.instance).setRotation(i, f);
      return this;
    }

    public Builder addRotation(float f) {
      copyOnWrite();
      ((Flame) this.instance).addRotation(f);
      return this;
    }

    public Builder addAllRotation(Iterable<? extends Float> iterable) {
      copyOnWrite();
      ((Flame) this.instance).addAllRotation(iterable);
      return this;
    }

    public Builder clearRotation() {
      copyOnWrite();
      ((Flame) this.instance).clearRotation();
      return this;
    }

    @Override
    public List<Float> getNeckPoseList() {
      return Collections.unmodifiableList(((Flame) this.instance).getNeckPoseList());
    }

    @Override
    public int getNeckPoseCount() {
      return ((Flame) this.instance).getNeckPoseCount();
    }

    @Override
    public float getNeckPose(int i) {
      return ((Flame) this.instance).getNeckPose(i);
    }

    public Builder setNeckPose(int i, float f) {
      copyOnWrite();
      ((Flame) this.instance).setNeckPose(i, f);
      return this;
    }

    public Builder addNeckPose(float f) {
      copyOnWrite();
      ((Flame) this.instance).addNeckPose(f);
      return this;
    }

    public Builder addAllNeckPose(Iterable<? extends Float> iterable) {
      copyOnWrite();
      ((Flame) this.instance).addAllNeckPose(iterable);
      return this;
    }

    public Builder clearNeckPose() {
      copyOnWrite();
      ((Flame) this.instance).clearNeckPose();
      return this;
    }

    @Override
    public List<Float> getJawPoseList() {
      return Collections.unmodifiableList(((Flame) this.instance).getJawPoseList());
    }

    @Override
    public int getJawPoseCount() {
      return ((Flame) this.instance).getJawPoseCount();
    }

    @Override
    public float getJawPose(int i) {
      return ((Flame) this.instance).getJawPose(i);
    }

    public Builder setJawPose(int i, float f) {
      copyOnWrite();
      ((Flame) this.instance).setJawPose(i, f);
      return this;
    }

    public Builder addJawPose(float f) {
      copyOnWrite();
      ((Flame) this.instance).addJawPose(f);
      return this;
    }

    public Builder addAllJawPose(Iterable<? extends Float> iterable) {
      copyOnWrite();
      ((Flame) this.instance).addAllJawPose(iterable);
      return this;
    }

    public Builder clearJawPose() {
      copyOnWrite();
      ((Flame) this.instance).clearJawPose();
      return this;
    }

    @Override
    public List<Float> getEyePoseList() {
      return Collections.unmodifiableList(((Flame) this.instance).getEyePoseList());
    }

    @Override
    public int getEyePoseCount() {
      return ((Flame) this.instance).getEyePoseCount();
    }

    @Override
    public float getEyePose(int i) {
      return ((Flame) this.instance).getEyePose(i);
    }

    public Builder setEyePose(int i, float f) {
      copyOnWrite();
      ((Flame) this.instance).setEyePose(i, f);
      return this;
    }

    public Builder addEyePose(float f) {
      copyOnWrite();
      ((Flame) this.instance).addEyePose(f);
      return this;
    }

    public Builder addAllEyePose(Iterable<? extends Float> iterable) {
      copyOnWrite();
      ((Flame) this.instance).addAllEyePose(iterable);
      return this;
    }

    public Builder clearEyePose() {
      copyOnWrite();
      ((Flame) this.instance).clearEyePose();
      return this;
    }

    @Override
    public List<Float> getEyeLidList() {
      return Collections.unmodifiableList(((Flame) this.instance).getEyeLidList());
    }

    @Override
    public int getEyeLidCount() {
      return ((Flame) this.instance).getEyeLidCount();
    }

    @Override
    public float getEyeLid(int i) {
      return ((Flame) this.instance).getEyeLid(i);
    }

    public Builder setEyeLid(int i, float f) {
      copyOnWrite();
      ((Flame) this.instance).setEyeLid(i, f);
      return this;
    }

    public Builder addEyeLid(float f) {
      copyOnWrite();
      ((Flame) this.instance).addEyeLid(f);
      return this;
    }

    public Builder addAllEyeLid(Iterable<? extends Float> iterable) {
      copyOnWrite();
      ((Flame) this.instance).addAllEyeLid(iterable);
      return this;
    }

    public Builder clearEyeLid() {
      copyOnWrite();
      ((Flame) this.instance).clearEyeLid();
      return this;
    }

    @Override
    public List<Float> getExpressionList() {
      return Collections.unmodifiableList(((Flame) this.instance).getExpressionList());
    }

    @Override
    public int getExpressionCount() {
      return ((Flame) this.instance).getExpressionCount();
    }

    @Override
    public float getExpression(int i) {
      return ((Flame) this.instance).getExpression(i);
    }

    public Builder setExpression(int i, float f) {
      copyOnWrite();
      ((Flame) this.instance).setExpression(i, f);
      return this;
    }

    public Builder addExpression(float f) {
      copyOnWrite();
      ((Flame) this.instance).addExpression(f);
      return this;
    }

    public Builder addAllExpression(Iterable<? extends Float> iterable) {
      copyOnWrite();
      ((Flame) this.instance).addAllExpression(iterable);
      return this;
    }

    public Builder clearExpression() {
      copyOnWrite();
      ((Flame) this.instance).clearExpression();
      return this;
    }
  }

  static {
    Flame flame = new Flame();
    DEFAULT_INSTANCE = flame;
    GeneratedMessageLite.registerDefaultInstance(Flame.class, flame);
  }

  private Flame() {
  }

  private void ensureTranslationIsMutable() {
    Internal.FloatList floatList = this.translation_;
    if (!floatList.isModifiable()) {
      this.translation_ = GeneratedMessageLite.mutableCopy(floatList);
    }
  }

  private void setTranslation(int i, float f) {
    ensureTranslationIsMutable();
    this.translation_.setFloat(i, f);
  }

  private void addTranslation(float f) {
    ensureTranslationIsMutable();
    this.translation_.addFloat(f);
  }

  private void addAllTranslation(Iterable<? extends Float> iterable) {
    ensureTranslationIsMutable();
    AbstractMessageLite.addAll(iterable, this.translation_);
  }

  private void clearTranslation() {
    this.translation_ = GeneratedMessageLite.emptyFloatList();
  }

  private void ensureRotationIsMutable() {
    Internal.FloatList floatList = this.rotation_;
    if (!floatList.isModifiable()) {
      this.rotation_ = GeneratedMessageLite.mutableCopy(floatList);
    }
  }

  private void setRotation(int i, float f) {
    ensureRotationIsMutable();
    this.rotation_.setFloat(i, f);
  }

  private void addRotation(float f) {
    ensureRotationIsMutable();
    this.rotation_.addFloat(f);
  }

  private void addAllRotation(Iterable<? extends Float> iterable) {
    ensureRotationIsMutable();
    AbstractMessageLite.addAll(iterable, this.rotation_);
  }

  private void clearRotation() {
    this.rotation_ = GeneratedMessageLite.emptyFloatList();
  }

  private void ensureNeckPoseIsMutable() {
    Internal.FloatList floatList = this.neckPose_;
    if (!floatList.isModifiable()) {
      this.neckPose_ = GeneratedMessageLite.mutableCopy(floatList);
    }
  }

  private void setNeckPose(int i, float f) {
    ensureNeckPoseIsMutable();
    this.neckPose_.setFloat(i, f);
  }

  private void addNeckPose(float f) {
    ensureNeckPoseIsMutable();
    this.neckPose_.addFloat(f);
  }

  private void addAllNeckPose(Iterable<? extends Float> iterable) {
    ensureNeckPoseIsMutable();
    AbstractMessageLite.addAll(iterable, this.neckPose_);
  }

  private void clearNeckPose() {
    this.neckPose_ = GeneratedMessageLite.emptyFloatList();
  }

  private void ensureJawPoseIsMutable() {
    Internal.FloatList floatList = this.jawPose_;
    if (!floatList.isModifiable()) {
      this.jawPose_ = GeneratedMessageLite.mutableCopy(floatList);
    }
  }

  private void setJawPose(int i, float f) {
    ensureJawPoseIsMutable();
    this.jawPose_.setFloat(i, f);
  }

  private void addJawPose(float f) {
    ensureJawPoseIsMutable();
    this.jawPose_.addFloat(f);
  }

  private void addAllJawPose(Iterable<? extends Float> iterable) {
    ensureJawPoseIsMutable();
    AbstractMessageLite.addAll(iterable, this.jawPose_);
  }

  private void clearJawPose() {
    this.jawPose_ = GeneratedMessageLite.emptyFloatList();
  }

  private void ensureEyePoseIsMutable() {
    Internal.FloatList floatList = this.eyePose_;
    if (!floatList.isModifiable()) {
      this.eyePose_ = GeneratedMessageLite.mutableCopy(floatList);
    }
  }

  private void setEyePose(int i, float f) {
    ensureEyePoseIsMutable();
    this.eyePose_.setFloat(i, f);
  }

  private void addEyePose(float f) {
    ensureEyePoseIsMutable();
    this.eyePose_.addFloat(f);
  }

  private void addAllEyePose(Iterable<? extends Float> iterable) {
    ensureEyePoseIsMutable();
    AbstractMessageLite.addAll(iterable, this.eyePose_);
  }

  private void clearEyePose() {
    this.eyePose_ = GeneratedMessageLite.emptyFloatList();
  }

  private void ensureEyeLidIsMutable() {
    Internal.FloatList floatList = this.eyeLid_;
    if (!floatList.isModifiable()) {
      this.eyeLid_ = GeneratedMessageLite.mutableCopy(floatList);
    }
  }

  private void setEyeLid(int i, float f) {
    ensureEyeLidIsMutable();
    this.eyeLid_.setFloat(i, f);
  }

  private void addEyeLid(float f) {
    ensureEyeLidIsMutable();
    this.eyeLid_.addFloat(f);
  }

  private void addAllEyeLid(Iterable<? extends Float> iterable) {
    ensureEyeLidIsMutable();
    AbstractMessageLite.addAll(iterable, this.eyeLid_);
  }

  private void clearEyeLid() {
    this.eyeLid_ = GeneratedMessageLite.emptyFloatList();
  }

  private void ensureExpressionIsMutable() {
    Internal.FloatList floatList = this.expression_;
    if (!floatList.isModifiable()) {
      this.expression_ = GeneratedMessageLite.mutableCopy(floatList);
    }
  }

  private void setExpression(int i, float f) {
    ensureExpressionIsMutable();
    this.expression_.setFloat(i, f);
  }

  private void addExpression(float f) {
    ensureExpressionIsMutable();
    this.expression_.addFloat(f);
  }

  private void addAllExpression(Iterable<? extends Float> iterable) {
    ensureExpressionIsMutable();
    AbstractMessageLite.addAll(iterable, this.expression_);
  }

  private void clearExpression() {
    this.expression_ = GeneratedMessageLite.emptyFloatList();
  }

  public static Flame getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static Builder newBuilder(Flame flame) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(flame);
  }

  public static Parser<Flame> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  public static Flame parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static Flame parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
  }

  public static Flame parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
  }

  public static Flame parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
  }

  public static Flame parseFrom(InputStream inputStream) throws IOException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Flame parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  public static Flame parseFrom(CodedInputStream codedInputStream) throws IOException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
  }

  public static Flame parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
  }

  public static Flame parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Flame parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return (Flame) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
  }

  public static Flame parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static Flame parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
  }

  // Dispatches on the ordinal of the requested operation.
  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
    int ordinal = methodToInvoke.ordinal();
    if (ordinal != 0) {
      if (ordinal != 2) {
        if (ordinal != 3) {
          if (ordinal == 4) {
            return new Builder();
          }
          if (ordinal != 5) {
            if (ordinal == 6) {
              Parser<Flame> parser = PARSER;
              if (parser == null) {
                synchronized (Flame.class) {
                  parser = PARSER;
                  if (parser == null) {
                    parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Flame>(DEFAULT_INSTANCE);
                    PARSER = parser;
                  }
                }
              }
              return parser;
            }
            throw null;
          }
          return DEFAULT_INSTANCE;
        }
        return new Flame();
      }
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0007\u0000\u0001$\u0002$\u0003$\u0004$\u0005$\u0006$\u0007$", new Object[]{"translation_", "rotation_", "neckPose_", "jawPose_", "eyePose_", "eyeLid_", "expression_"});
    }
    return (byte) 1;
  }

  @Override
  public List<Float> getTranslationList() {
    return this.translation_;
  }

  @Override
  public int getTranslationCount() {
    return this.translation_.size();
  }

  @Override
  public float getTranslation(int i) {
    return this.translation_.getFloat(i);
  }

  @Override
  public List<Float> getRotationList() {
    return this.rotation_;
  }

  @Override
  public int getRotationCount() {
    return this.rotation_.size();
  }

  @Override
  public float getRotation(int i) {
    return this.rotation_.getFloat(i);
  }

  @Override
  public List<Float> getNeckPoseList() {
    return this.neckPose_;
  }

  @Override
  public int getNeckPoseCount() {
    return this.neckPose_.size();
  }

  @Override
  public float getNeckPose(int i) {
    return this.neckPose_.getFloat(i);
  }

  @Override
  public List<Float> getJawPoseList() {
    return this.jawPose_;
  }

  @Override
  public int getJawPoseCount() {
    return this.jawPose_.size();
  }

  @Override
  public float getJawPose(int i) {
    return this.jawPose_.getFloat(i);
  }

  @Override
  public List<Float> getEyePoseList() {
    return this.eyePose_;
  }

  @Override
  public int getEyePoseCount() {
    return this.eyePose_.size();
  }

  @Override
  public float getEyePose(int i) {
    return this.eyePose_.getFloat(i);
  }

  @Override
  public List<Float> getEyeLidList() {
    return this.eyeLid_;
  }

  @Override
  public int getEyeLidCount() {
    return this.eyeLid_.size();
  }

  @Override
  public float getEyeLid(int i) {
    return this.eyeLid_.getFloat(i);
  }

  @Override
  public List<Float> getExpressionList() {
    return this.expression_;
  }

  @Override
  public int getExpressionCount() {
    return this.expression_.size();
  }

  @Override
  public float getExpression(int i) {
    return this.expression_.getFloat(i);
  }
}
