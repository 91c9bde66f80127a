package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code FlameAnimation}
 */
public final class FlameAnimation extends
    GeneratedMessageLite<FlameAnimation, FlameAnimation.Builder> implements
    FlameAnimationOrBuilder {
  private FlameAnimation() {
    keyframes_ = emptyProtobufList();
  }
  public static final int KEYFRAMES_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Flame> keyframes_;
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  @Override
  public List<Flame> getKeyframesList() {
    return keyframes_;
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  public List<? extends FlameOrBuilder>
      getKeyframesOrBuilderList() {
    return keyframes_;
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  @Override
  public int getKeyframesCount() {
    return keyframes_.size();
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  @Override
  public Flame getKeyframes(int index) {
    return keyframes_.get(index);
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  public FlameOrBuilder getKeyframesOrBuilder(
      int index) {
    return keyframes_.get(index);
  }
  private void ensureKeyframesIsMutable() {
    Internal.ProtobufList<Flame> tmp = keyframes_;
    if (!tmp.isModifiable()) {
      keyframes_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  private void setKeyframes(
      int index, Flame value) {
    value.getClass();
  ensureKeyframesIsMutable();
    keyframes_.set(index, value);
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  private void addKeyframes(Flame value) {
    value.getClass();
  ensureKeyframesIsMutable();
    keyframes_.add(value);
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  private void addKeyframes(
      int index, Flame value) {
    value.getClass();
  ensureKeyframesIsMutable();
    keyframes_.add(index, value);
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  private void addAllKeyframes(
      Iterable<? extends Flame> values) {
    ensureKeyframesIsMutable();
    AbstractMessageLite.addAll(values, keyframes_);
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  private void clearKeyframes() {
    keyframes_ = emptyProtobufList();
  }
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  private void removeKeyframes(
      int index) {
    ensureKeyframesIsMutable();
    keyframes_.remove(index);
  }

  public static FlameAnimation parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FlameAnimation parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FlameAnimation parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FlameAnimation parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FlameAnimation parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FlameAnimation parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FlameAnimation parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FlameAnimation parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FlameAnimation parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FlameAnimation parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FlameAnimation parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FlameAnimation parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FlameAnimation prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code FlameAnimation}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FlameAnimation, Builder> implements
      FlameAnimationOrBuilder {
    // Construct using ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    @Override
    public List<Flame> getKeyframesList() {
      return Collections.unmodifiableList(
          ((FlameAnimation)instance).getKeyframesList());
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    @Override
    public int getKeyframesCount() {
      return ((FlameAnimation)instance).getKeyframesCount();
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    @Override
    public Flame getKeyframes(int index) {
      return ((FlameAnimation)instance).getKeyframes(index);
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    public Builder setKeyframes(
        int index, Flame value) {
      copyOnWrite();
      ((FlameAnimation)instance).setKeyframes(index, value);
      return this;
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    public Builder setKeyframes(
        int index, Flame.Builder builderForValue) {
      copyOnWrite();
      ((FlameAnimation)instance).setKeyframes(index,
          (Flame) builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    public Builder addKeyframes(Flame value) {
      copyOnWrite();
      ((FlameAnimation)instance).addKeyframes(value);
      return this;
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    public Builder addKeyframes(
        int index, Flame value) {
      copyOnWrite();
      ((FlameAnimation)instance).addKeyframes(index, value);
      return this;
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    public Builder addKeyframes(
        Flame.Builder builderForValue) {
      copyOnWrite();
      ((FlameAnimation)instance).addKeyframes(
          (Flame) builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    public Builder addKeyframes(
        int index, Flame.Builder builderForValue) {
      copyOnWrite();
      ((FlameAnimation)instance).addKeyframes(index,
          (Flame) builderForValue.build());
      return this;
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    public Builder addAllKeyframes(
        Iterable<? extends Flame> values) {
      copyOnWrite();
      ((FlameAnimation)instance).addAllKeyframes(values);
      return this;
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    public Builder clearKeyframes() {
      copyOnWrite();
      ((FlameAnimation)instance).clearKeyframes();
      return this;
    }
    /**
     * <code>repeated Flame keyframes = 1;</code>
     */
    public Builder removeKeyframes(
        int index) {
      copyOnWrite();
      ((FlameAnimation)instance).removeKeyframes(index);
      return this;
    }

  }
  @Override
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FlameAnimation();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "keyframes_",
            Flame.class,
          };
          String info =
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<FlameAnimation> parser = PARSER;
        if (parser == null) {
          synchronized (FlameAnimation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<FlameAnimation>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
    case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
    }
    // Any other request, SET_MEMOIZED_IS_INITIALIZED included, is not supported.
    throw new NullPointerException();
  }


  private static final FlameAnimation DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new FlameAnimation();
    GeneratedMessageLite.registerDefaultInstance(
        FlameAnimation.class, DEFAULT_INSTANCE);
  }

  public static FlameAnimation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<FlameAnimation> PARSER;

  public static Parser<FlameAnimation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
