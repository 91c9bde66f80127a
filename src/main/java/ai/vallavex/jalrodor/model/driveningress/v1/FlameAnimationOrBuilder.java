/*
 * Read-only view of an animation's ordered keyframes, implemented by both the FlameAnimation
 * message and its Builder so either can be read.
 */
package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface FlameAnimationOrBuilder extends
    MessageLiteOrBuilder
     {

  @Override
  MessageLite getDefaultInstanceForType();

  List<Flame> 
      getKeyframesList();
  /**
   * Index must lie from zero to getKeyframesCount() minus one.
   */
  Flame getKeyframes(int index);
  int getKeyframesCount();

  @Override
  boolean isInitialized();
}
