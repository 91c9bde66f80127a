package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of one keyframe; each part is a separate repeated float field, read independently
 * of the others.
 */
public interface FlameOrBuilder extends
    MessageLiteOrBuilder
     {

  /**
   * Each list may be empty, and no list's length is tied to another's here, so check every count
   * before indexing.
   */
  @Override
  MessageLite getDefaultInstanceForType();

  /**
   * @return A list containing the translation.
   */
  List<Float> getTranslationList();
  /**
   * @return The count of translation.
   */
  int getTranslationCount();
  /**
   * @param index The index of the element to return.
   * @return The translation at the given index.
   */
  float getTranslation(int index);

  /**
   * @return A list containing the rotation.
   */
  List<Float> getRotationList();
  /**
   * @return The count of rotation.
   */
  int getRotationCount();
  /**
   * @param index The index of the element to return.
   * @return The rotation at the given index.
   */
  float getRotation(int index);

  /**
   * @return A list containing the expression.
   */
  List<Float> getExpressionList();
  /**
   * @return The count of expression.
   */
  int getExpressionCount();
  /**
   * @param index The index of the element to return.
   * @return The expression at the given index.
   */
  float getExpression(int index);

  /**
   * @return A list containing the neckPose.
   */
  List<Float> getNeckPoseList();
  /**
   * @return The count of neckPose.
   */
  int getNeckPoseCount();
  /**
   * @param index The index of the element to return.
   * @return The neckPose at the given index.
   */
  float getNeckPose(int index);

  /**
   * @return A list containing the jawPose.
   */
  List<Float> getJawPoseList();
  /**
   * @return The count of jawPose.
   */
  int getJawPoseCount();
  /**
   * @param index The index of the element to return.
   * @return The jawPose at the given index.
   */
  float getJawPose(int index);

  /**
   * @return A list containing the eyePose.
   */
  List<Float> getEyePoseList();
  /**
   * @return The count of eyePose.
   */
  int getEyePoseCount();
  /**
   * @param index The index of the element to return.
   * @return The eyePose at the given index.
   */
  float getEyePose(int index);

  /**
   * @return A list containing the eyeLid.
   */
  List<Float> getEyeLidList();
  /**
   * @return The count of eyeLid.
   */
  int getEyeLidCount();
  /**
   * @param index The index of the element to return.
   * @return The eyeLid at the given index.
   */
  float getEyeLid(int index);

  /**
   * Always true for this message's default instance, since its parser reports it as initialized
   * without checking any fields.
   */
  @Override
  boolean isInitialized();
}
