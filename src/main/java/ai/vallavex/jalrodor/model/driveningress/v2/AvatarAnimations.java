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

public final class AvatarAnimations extends
    GeneratedMessageLite<
        AvatarAnimations, AvatarAnimations.Builder> implements
    AvatarAnimationsOrBuilder {
  private AvatarAnimations() {
  }
  private int bitField0_;
  public static final int FRAME_IDLE_FIELD_NUMBER = 1;
  private ResourceHolder frameIdle_;
  /**
   * <code>ResourceHolder frame_idle = 1;</code>
   */
  @Override
  public boolean hasFrameIdle() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>ResourceHolder frame_idle = 1;</code>
   */
  @Override
  public ResourceHolder getFrameIdle() {
    return frameIdle_ == null ? ResourceHolder.getDefaultInstance() : frameIdle_;
  }
  /**
   * <code>ResourceHolder frame_idle = 1;</code>
   */
  private void setFrameIdle(ResourceHolder value) {
    value.getClass();
    frameIdle_ = value;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>ResourceHolder frame_idle = 1;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeFrameIdle(ResourceHolder value) {
    value.getClass();
    if (frameIdle_ != null &&
        frameIdle_ != ResourceHolder.getDefaultInstance()) {
      frameIdle_ =
        ResourceHolder.newBuilder(frameIdle_).mergeFrom(value).buildPartial();
    } else {
      frameIdle_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>ResourceHolder frame_idle = 1;</code>
   */
  private void clearFrameIdle() {  frameIdle_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int FRAME_FALLBACK_FIELD_NUMBER = 2;
  private ResourceHolder frameFallback_;
  /**
   * <code>ResourceHolder frame_fallback = 2;</code>
   */
  @Override
  public boolean hasFrameFallback() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>ResourceHolder frame_fallback = 2;</code>
   */
  @Override
  public ResourceHolder getFrameFallback() {
    return frameFallback_ == null ? ResourceHolder.getDefaultInstance() : frameFallback_;
  }
  /**
   * <code>ResourceHolder frame_fallback = 2;</code>
   */
  private void setFrameFallback(ResourceHolder value) {
    value.getClass();
    frameFallback_ = value;
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>ResourceHolder frame_fallback = 2;</code>
   */
  @SuppressWarnings("ReferenceEquality")
  private void mergeFrameFallback(ResourceHolder value) {
    value.getClass();
    if (frameFallback_ != null &&
        frameFallback_ != ResourceHolder.getDefaultInstance()) {
      frameFallback_ =
        ResourceHolder.newBuilder(frameFallback_).mergeFrom(value).buildPartial();
    } else {
      frameFallback_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>ResourceHolder frame_fallback = 2;</code>
   */
  private void clearFrameFallback() {  frameFallback_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int CUSTOM_ANIMATIONS_FIELD_NUMBER = 3;
  private Internal.ProtobufList<AvatarCustomAnimation> customAnimations_ =
      emptyProtobufList();
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  @Override
  public List<AvatarCustomAnimation> getCustomAnimationsList() {
    return customAnimations_;
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  public List<? extends AvatarCustomAnimationOrBuilder>
      getCustomAnimationsOrBuilderList() {
    return customAnimations_;
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  @Override
  public int getCustomAnimationsCount() {
    return customAnimations_.size();
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  @Override
  public AvatarCustomAnimation getCustomAnimations(int index) {
    return customAnimations_.get(index);
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  public AvatarCustomAnimationOrBuilder getCustomAnimationsOrBuilder(
      int index) {
    return customAnimations_.get(index);
  }
  private void ensureCustomAnimationsIsMutable() {
    Internal.ProtobufList<AvatarCustomAnimation> tmp = customAnimations_;
    if (!tmp.isModifiable()) {
      customAnimations_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  private void setCustomAnimations(
      int index, AvatarCustomAnimation value) {
    value.getClass();
    ensureCustomAnimationsIsMutable();
    customAnimations_.set(index, value);
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  private void addCustomAnimations(AvatarCustomAnimation value) {
    value.getClass();
    ensureCustomAnimationsIsMutable();
    customAnimations_.add(value);
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  private void addCustomAnimations(
      int index, AvatarCustomAnimation value) {
    value.getClass();
    ensureCustomAnimationsIsMutable();
    customAnimations_.add(index, value);
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  private void addAllCustomAnimations(
      Iterable<? extends AvatarCustomAnimation> values) {
    ensureCustomAnimationsIsMutable();
    AbstractMessageLite.addAll(
        values, customAnimations_);
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  private void clearCustomAnimations() {  customAnimations_ = emptyProtobufList();
  }
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  private void removeCustomAnimations(int index) {
    ensureCustomAnimationsIsMutable();
    customAnimations_.remove(index);
  }

  public static AvatarAnimations parseFrom(
      ByteBuffer data)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AvatarAnimations parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AvatarAnimations parseFrom(ByteString data)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AvatarAnimations parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AvatarAnimations parseFrom(byte[] data)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static AvatarAnimations parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static AvatarAnimations parseFrom(InputStream input)
 throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AvatarAnimations parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AvatarAnimations parseDelimitedFrom(InputStream input)
 throws IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static AvatarAnimations parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static AvatarAnimations parseFrom(
      CodedInputStream input)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static AvatarAnimations parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
 throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(AvatarAnimations prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        AvatarAnimations, Builder> implements
      AvatarAnimationsOrBuilder {
    // Construct using ai.vallavex.jalrodor.model.driveningress.v2.AvatarAnimations.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    /**
     * <code>ResourceHolder frame_idle = 1;</code>
     */
    @Override
    public boolean hasFrameIdle() {
      return ((AvatarAnimations)instance).hasFrameIdle();
    }
    /**
     * <code>ResourceHolder frame_idle = 1;</code>
     */
    @Override
    public ResourceHolder getFrameIdle() {
      return ((AvatarAnimations)instance).getFrameIdle();
    }
    /**
     * <code>ResourceHolder frame_idle = 1;</code>
     */
    public Builder setFrameIdle(ResourceHolder value) {
      copyOnWrite();
      ((AvatarAnimations) instance).setFrameIdle(value);
      return this;
    }
    /**
     * <code>ResourceHolder frame_idle = 1;</code>
     */
    public Builder setFrameIdle(
        ResourceHolder.Builder builderForValue) {
      copyOnWrite();
      ((AvatarAnimations) instance).setFrameIdle(builderForValue.build());
      return this;
    }
    /**
     * <code>ResourceHolder frame_idle = 1;</code>
     */
    public Builder mergeFrameIdle(ResourceHolder value) {
      copyOnWrite();
      ((AvatarAnimations) instance).mergeFrameIdle(value);
      return this;
    }
    /**
     * <code>ResourceHolder frame_idle = 1;</code>
     */
    public Builder clearFrameIdle() {  copyOnWrite();
      ((AvatarAnimations) instance).clearFrameIdle();
      return this;
    }

    /**
     * <code>ResourceHolder frame_fallback = 2;</code>
     */
    @Override
    public boolean hasFrameFallback() {
      return ((AvatarAnimations)instance).hasFrameFallback();
    }
    /**
     * <code>ResourceHolder frame_fallback = 2;</code>
     */
    @Override
    public ResourceHolder getFrameFallback() {
      return ((AvatarAnimations)instance).getFrameFallback();
    }
    /**
     * <code>ResourceHolder frame_fallback = 2;</code>
     */
    public Builder setFrameFallback(ResourceHolder value) {
      copyOnWrite();
      ((AvatarAnimations) instance).setFrameFallback(value);
      return this;
    }
    /**
     * <code>ResourceHolder frame_fallback = 2;</code>
     */
    public Builder setFrameFallback(
        ResourceHolder.Builder builderForValue) {
      copyOnWrite();
      ((AvatarAnimations) instance).setFrameFallback(builderForValue.build());
      return this;
    }
    /**
     * <code>ResourceHolder frame_fallback = 2;</code>
     */
    public Builder mergeFrameFallback(ResourceHolder value) {
      copyOnWrite();
      ((AvatarAnimations) instance).mergeFrameFallback(value);
      return this;
    }
    /**
     * <code>ResourceHolder frame_fallback = 2;</code>
     */
    public Builder clearFrameFallback() {  copyOnWrite();
      ((AvatarAnimations) instance).clearFrameFallback();
      return this;
    }

    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    @Override
    public List<AvatarCustomAnimation> getCustomAnimationsList() {
      return Collections.unmodifiableList(
          ((AvatarAnimations)instance).getCustomAnimationsList());
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    @Override
    public int getCustomAnimationsCount() {
      return ((AvatarAnimations)instance).getCustomAnimationsCount();
    }/**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    @Override
    public AvatarCustomAnimation getCustomAnimations(int index) {
      return ((AvatarAnimations)instance).getCustomAnimations(index);
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    public Builder setCustomAnimations(
        int index, AvatarCustomAnimation value) {
      copyOnWrite();
      ((AvatarAnimations) instance).setCustomAnimations(index, value);
      return this;
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    public Builder setCustomAnimations(
        int index, AvatarCustomAnimation.Builder builderForValue) {
      copyOnWrite();
      ((AvatarAnimations) instance).setCustomAnimations(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    public Builder addCustomAnimations(AvatarCustomAnimation value) {
      copyOnWrite();
      ((AvatarAnimations) instance).addCustomAnimations(value);
      return this;
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    public Builder addCustomAnimations(
        int index, AvatarCustomAnimation value) {
      copyOnWrite();
      ((AvatarAnimations) instance).addCustomAnimations(index, value);
      return this;
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    public Builder addCustomAnimations(
        AvatarCustomAnimation.Builder builderForValue) {
      copyOnWrite();
      ((AvatarAnimations) instance).addCustomAnimations(builderForValue.build());
      return this;
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    public Builder addCustomAnimations(
        int index, AvatarCustomAnimation.Builder builderForValue) {
      copyOnWrite();
      ((AvatarAnimations) instance).addCustomAnimations(index, builderForValue.build());
      return this;
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    public Builder addAllCustomAnimations(
        Iterable<? extends AvatarCustomAnimation> values) {
      copyOnWrite();
      ((AvatarAnimations) instance).addAllCustomAnimations(values);
      return this;
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    public Builder clearCustomAnimations() {  copyOnWrite();
      ((AvatarAnimations) instance).clearCustomAnimations();
      return this;
    }
    /**
     * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
     */
    public Builder removeCustomAnimations(int index) {
      copyOnWrite();
      ((AvatarAnimations) instance).removeCustomAnimations(index);
      return this;
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new AvatarAnimations();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "frameIdle_",
            "frameFallback_",
            "customAnimations_",
            AvatarCustomAnimation.class,
          };
          String info =
              "\0\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u001b";
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<AvatarAnimations> parser = PARSER;
        if (parser == null) {
          synchronized (AvatarAnimations.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<AvatarAnimations>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      default: {
        throw null;
      }
    }
  }

  private static final AvatarAnimations DEFAULT_INSTANCE = new AvatarAnimations();
  static {
    GeneratedMessageLite.registerDefaultInstance(
      AvatarAnimations.class, DEFAULT_INSTANCE);
  }

  public static AvatarAnimations getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<AvatarAnimations> PARSER;

  public static Parser<AvatarAnimations> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
