package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by FlameAnimation and its Builder; the Builder's list is wrapped
 * unmodifiable, so change keyframes through Builder methods.
 */
public interface FlameAnimationOrBuilder extends
    MessageLiteOrBuilder {

  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  List<Flame> 
      getKeyframesList();
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  Flame getKeyframes(int index);
  /**
   * <code>repeated Flame keyframes = 1;</code>
   */
  int getKeyframesCount();

  @Override
  boolean isInitialized();
}
