/*
 * Maps wire integers to two audio format constants and back for the protobuf lite runtime. The
 * deprecated valueOf, the value map and the verifier all delegate to forNumber, so an integer
 * other than 0 or 1 yields null there and counts as out of range. UNRECOGNIZED stands for other
 * values and has no number of its own.
 */
package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.Internal;

import app.bridge.Preconditions;

public enum AudioFormat
    implements Internal.EnumLite {
  /**
   * <pre>
   * 16-bit signed little-endian PCM.
   * </pre>
   *
   * <code>AUDIO_FORMAT_PCM_S16LE = 0;</code>
   */
  AUDIO_FORMAT_PCM_S16LE(0),
  /**
   * <code>AUDIO_FORMAT_OGG_OPUS = 1;</code>
   */
  AUDIO_FORMAT_OGG_OPUS(1),
  /**
   * forNumber never returns this constant, not even for its own -1.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <pre>
   * 16-bit signed little-endian PCM.
   * </pre>
   *
   * <code>AUDIO_FORMAT_PCM_S16LE = 0;</code>
   */
  public static final int AUDIO_FORMAT_PCM_S16LE_VALUE = 0;
  /**
   * <code>AUDIO_FORMAT_OGG_OPUS = 1;</code>
   */
  public static final int AUDIO_FORMAT_OGG_OPUS_VALUE = 1;


  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      // Asking UNRECOGNIZED for its number goes to Preconditions.fail; the return of 0 is reached
      // only if that call returns normally.
      Preconditions.fail(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static AudioFormat valueOf(int value) {
    return forNumber(value);
  }

  public static AudioFormat forNumber(int value) {
    switch (value) {
      case 0: return AUDIO_FORMAT_PCM_S16LE;
      case 1: return AUDIO_FORMAT_OGG_OPUS;
      // For example, forNumber(2) and forNumber(-1) both give null here.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<AudioFormat>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      AudioFormat> internalValueMap =
        new Internal.EnumLiteMap<AudioFormat>() {
          public AudioFormat findValueByNumber(int number) {
            return AudioFormat.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return AudioFormatVerifier.INSTANCE;
  }

  public static final class AudioFormatVerifier implements
       Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new AudioFormatVerifier();
    private AudioFormatVerifier() {
    }
    public boolean isInRange(int number) {
      // For example, isInRange(1) is true and isInRange(5) is false.
      return AudioFormat.forNumber(number) != null;
    }
  };

  private final int value;

  private AudioFormat(int value) {
    this.value = value;
  }
}
