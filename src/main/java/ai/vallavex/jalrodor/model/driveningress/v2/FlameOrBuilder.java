package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Every field is a repeated float with no fixed length; an absent field reads as an empty list,
 * count zero, and an index at or past the count throws.
 */
public interface FlameOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * Narrowed to MessageLite here; FlameAnimation's default instance starts with an empty keyframes
   * list.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * <code>repeated float expression;</code>
   */
  List<Float> getExpressionList();
  /**
   * <code>repeated float expression;</code>
   */
  int getExpressionCount();
  /**
   * <code>repeated float expression;</code>
   */
  float getExpression(int index);

  /**
   * <code>repeated float jaw_pose;</code>
   */
  List<Float> getJawPoseList();
  /**
   * <code>repeated float jaw_pose;</code>
   */
  int getJawPoseCount();
  /**
   * <code>repeated float jaw_pose;</code>
   */
  float getJawPose(int index);

  /**
   * <code>repeated float eye_pose;</code>
   */
  List<Float> getEyePoseList();
  /**
   * <code>repeated float eye_pose;</code>
   */
  int getEyePoseCount();
  /**
   * <code>repeated float eye_pose;</code>
   */
  float getEyePose(int index);

  /**
   * <code>repeated float eye_lid;</code>
   */
  List<Float> getEyeLidList();
  /**
   * <code>repeated float eye_lid;</code>
   */
  int getEyeLidCount();
  /**
   * <code>repeated float eye_lid;</code>
   */
  float getEyeLid(int index);

  /**
   * <code>repeated float translation;</code>
   */
  List<Float> getTranslationList();
  /**
   * <code>repeated float translation;</code>
   */
  int getTranslationCount();
  /**
   * <code>repeated float translation;</code>
   */
  float getTranslation(int index);

  /**
   * <code>repeated float rotation;</code>
   */
  List<Float> getRotationList();
  /**
   * <code>repeated float rotation;</code>
   */
  int getRotationCount();
  /**
   * <code>repeated float rotation;</code>
   */
  float getRotation(int index);

  /**
   * <code>repeated float neck_pose;</code>
   */
  List<Float> getNeckPoseList();
  /**
   * <code>repeated float neck_pose;</code>
   */
  int getNeckPoseCount();
  /**
   * <code>repeated float neck_pose;</code>
   */
  float getNeckPose(int index);

  /**
   * No required fields exist, so FlameAnimation's generated code always reports initialized.
   */
  @Override
  boolean isInitialized();
}
