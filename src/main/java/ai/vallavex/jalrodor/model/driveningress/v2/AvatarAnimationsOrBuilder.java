package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its builder, so code can inspect either without building.
 */
public interface AvatarAnimationsOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * <code>ResourceHolder frame_idle = 1;</code>
   */
  boolean hasFrameIdle();
  /**
   * <code>ResourceHolder frame_idle = 1;</code>
   */
  ResourceHolder getFrameIdle();

  /**
   * <code>ResourceHolder frame_fallback = 2;</code>
   */
  boolean hasFrameFallback();
  /**
   * <code>ResourceHolder frame_fallback = 2;</code>
   */
  ResourceHolder getFrameFallback();

  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  List<AvatarCustomAnimation> 
      getCustomAnimationsList();
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  AvatarCustomAnimation getCustomAnimations(int index);
  /**
   * <code>repeated AvatarCustomAnimation custom_animations = 3;</code>
   */
  int getCustomAnimationsCount();

  /**
   * Gives the empty message of this type, whose getters return field defaults.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * Always true for this message, as nothing in it is required.
   */
  @Override
  boolean isInitialized();
}
