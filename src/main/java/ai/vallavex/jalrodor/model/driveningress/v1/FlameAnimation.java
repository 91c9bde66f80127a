package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

public final class FlameAnimation extends
        GeneratedMessageLite<FlameAnimation, FlameAnimation.Builder> implements
    FlameAnimationOrBuilder {
private FlameAnimation() {
  keyframes_ = emptyProtobufList();
}
public static final int KEYFRAMES_FIELD_NUMBER = 1;
@SuppressWarnings("serial")
private Internal.ProtobufList keyframes_;
@java.lang.Override
public List<Flame> getKeyframesList() {
  return keyframes_;
}
public List<? extends FlameOrBuilder> 
    getKeyframesOrBuilderList() {
  return keyframes_;
}
@java.lang.Override
public int getKeyframesCount() {
  return keyframes_.size();
}
@java.lang.Override
public Flame getKeyframes(int index) {
  return (Flame) keyframes_.get(index);
}
public FlameOrBuilder getKeyframesOrBuilder(
    int index) {
  return (FlameOrBuilder) keyframes_.get(index);
}
private void ensureKeyframesIsMutable() {
  Internal.ProtobufList tmp = keyframes_;
  // Copy the list before the first change if it is still read-only
  if (!tmp.isModifiable()) {
    keyframes_ =
        GeneratedMessageLite.mutableCopy(tmp);
   }
}
private void setKeyframes(
    int index, Flame value) {
  value.getClass();
  ensureKeyframesIsMutable();
  keyframes_.set(index, value);
}
private void addKeyframes(Flame value) {
  value.getClass();
  ensureKeyframesIsMutable();
  keyframes_.add(value);
}
private void addKeyframes(
    int index, Flame value) {
  value.getClass();
  ensureKeyframesIsMutable();
  keyframes_.add(index, value);
}
private void addAllKeyframes(
    Iterable<? extends Flame> values) {
  ensureKeyframesIsMutable();
  AbstractMessageLite.addAll(
      values, keyframes_);
}
private void clearKeyframes() {
  keyframes_ = emptyProtobufList();
}
private void removeKeyframes(int index) {
  ensureKeyframesIsMutable();
  keyframes_.remove(index);
}

public static FlameAnimation parseFrom(
    ByteBuffer data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
}
public static FlameAnimation parseFrom(
    ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
}
public static FlameAnimation parseFrom(
    CodedInputStream data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data);
}
public static FlameAnimation parseFrom(
    CodedInputStream data,
    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
}
public static FlameAnimation parseFrom(ByteString data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static FlameAnimation parseFrom(
    ByteString data,
    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
}
public static FlameAnimation parseFrom(InputStream input) throws IOException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
}
public static FlameAnimation parseFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
}
public static FlameAnimation parseDelimitedFrom(InputStream input) throws IOException {
  return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
}
public static FlameAnimation parseDelimitedFrom(
    InputStream input,
    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseDelimitedFrom(
      DEFAULT_INSTANCE, input, extensionRegistry);
}
public static FlameAnimation parseFrom(
    byte[] data) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
}
public static FlameAnimation parseFrom(
    byte[] data,
    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
  return GeneratedMessageLite.parseFrom(
      DEFAULT_INSTANCE, data, extensionRegistry);
}

public static Builder newBuilder() {
  return (Builder) DEFAULT_INSTANCE.createBuilder();
}
public static Builder newBuilder(FlameAnimation prototype) {
  return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
}

public static final class Builder extends
    GeneratedMessageLite.Builder<
      FlameAnimation, Builder> implements
    FlameAnimationOrBuilder {
  // Construct using ai.vallavex.jalrodor.model.driveningress.v1.FlameAnimation.newBuilder()
  private Builder() {
    super(DEFAULT_INSTANCE);
  }


  @java.lang.Override
  public List<Flame> getKeyframesList() {
    return Collections.unmodifiableList(
        ((FlameAnimation) instance).getKeyframesList());
  }
  @java.lang.Override
  public int getKeyframesCount() {
    return ((FlameAnimation) instance).getKeyframesCount();
  }
  @java.lang.Override
  public Flame getKeyframes(int index) {
    return ((FlameAnimation) instance).getKeyframes(index);
  }
  public Builder setKeyframes(
      int index, Flame value) {
    copyOnWrite();
    ((FlameAnimation) instance).setKeyframes(index, value);
    return this;
  }
  public Builder setKeyframes(
      int index, Flame.Builder builderForValue) {
    copyOnWrite();
    ((FlameAnimation) instance).setKeyframes(
        index, (Flame) builderForValue.build());
    return this;
  }
  public Builder addKeyframes(Flame value) {
    copyOnWrite();
    ((FlameAnimation) instance).addKeyframes(value);
    return this;
  }
  public Builder addKeyframes(
      int index, Flame value) {
    copyOnWrite();
    ((FlameAnimation) instance).addKeyframes(index, value);
    return this;
  }
  public Builder addKeyframes(
      Flame.Builder builderForValue) {
    copyOnWrite();
    ((FlameAnimation) instance).addKeyframes((Flame) builderForValue.build());
    return this;
  }
  public Builder addKeyframes(
      int index, Flame.Builder builderForValue) {
    copyOnWrite();
    ((FlameAnimation) instance).addKeyframes(
        index, (Flame) builderForValue.build());
    return this;
  }
  public Builder addAllKeyframes(
      Iterable<? extends Flame> values) {
    copyOnWrite();
    ((FlameAnimation) instance).addAllKeyframes(values);
    return this;
  }
  public Builder clearKeyframes() {
    copyOnWrite();
    ((FlameAnimation) instance).clearKeyframes();
    return this;
  }
  public Builder removeKeyframes(int index) {
    copyOnWrite();
    ((FlameAnimation) instance).removeKeyframes(index);
    return this;
  }

}
@java.lang.Override
@SuppressWarnings({"unchecked", "fallthrough"})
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
      return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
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
            PARSER = parser =
                new GeneratedMessageLite.DefaultInstanceBasedParser<FlameAnimation>(DEFAULT_INSTANCE);
          }
        }
      }
      return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
  }
  throw null;
}


private static final FlameAnimation DEFAULT_INSTANCE;
static {
  FlameAnimation defaultInstance = new FlameAnimation();
  DEFAULT_INSTANCE = defaultInstance;
  GeneratedMessageLite.registerDefaultInstance(
      FlameAnimation.class, defaultInstance);
}

public static FlameAnimation getDefaultInstance() {
  return DEFAULT_INSTANCE;
}

private static volatile Parser<FlameAnimation> PARSER;

public static Parser<FlameAnimation> parser() {
  return DEFAULT_INSTANCE.getParserForType();
}
}
