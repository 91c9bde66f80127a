package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.Internal;

import app.bridge.Preconditions;

/**
 * <pre>
 * Asset types
 * </pre>
 */
public enum AssetType implements Internal.EnumLite {
  /**
   * <code>ASSET_TYPE_UNSPECIFIED = 0;</code>
   */
  ASSET_TYPE_UNSPECIFIED(0),
  /**
   * <code>ASSET_TYPE_COMPRESS_ANIMATION = 1;</code>
   */
  ASSET_TYPE_COMPRESS_ANIMATION(1),
  /**
   * <code>ASSET_TYPE_COMPRESS_MODEL = 2;</code>
   */
  ASSET_TYPE_COMPRESS_MODEL(2),
  /**
   * <code>ASSET_TYPE_COVER = 3;</code>
   */
  ASSET_TYPE_COVER(3),
  /**
   * <code>ASSET_TYPE_CHARACTER_AUDIO = 4;</code>
   */
  ASSET_TYPE_CHARACTER_AUDIO(4),
  /**
   * <code>ASSET_TYPE_SHAPE = 5;</code>
   */
  ASSET_TYPE_SHAPE(5),
  /**
   * <code>ASSET_TYPE_ANIMATION_IDLE = 6;</code>
   */
  ASSET_TYPE_ANIMATION_IDLE(6),
  /**
   * <code>ASSET_TYPE_ANIMATION_MONO = 7;</code>
   */
  ASSET_TYPE_ANIMATION_MONO(7),
  /**
   * <code>ASSET_TYPE_AUDIO_MONO = 8;</code>
   */
  ASSET_TYPE_AUDIO_MONO(8),
  /**
   * <code>ASSET_TYPE_BACKGROUND = 9;</code>
   */
  ASSET_TYPE_BACKGROUND(9),
  /**
   * <code>ASSET_TYPE_CAMERA = 10;</code>
   */
  ASSET_TYPE_CAMERA(10),
  /**
   * <code>ASSET_TYPE_POINT_CLOUD_STANDARD = 11;</code>
   */
  ASSET_TYPE_POINT_CLOUD_STANDARD(11),
  /**
   * <code>ASSET_TYPE_POINT_CLOUD_HIGH = 12;</code>
   */
  ASSET_TYPE_POINT_CLOUD_HIGH(12),
  /**
   * <code>ASSET_TYPE_POINT_CLOUD_ULTRA = 13;</code>
   */
  ASSET_TYPE_POINT_CLOUD_ULTRA(13),
  /**
   * <code>ASSET_TYPE_SHAPE_NPY = 14;</code>
   */
  ASSET_TYPE_SHAPE_NPY(14),
  /**
   * <code>ASSET_TYPE_MODEL_SETTINGS = 15;</code>
   */
  ASSET_TYPE_MODEL_SETTINGS(15),
  /**
   * <code>ASSET_TYPE_ANIMATION_DATA = 16;</code>
   */
  ASSET_TYPE_ANIMATION_DATA(16),
  /**
   * Stands for a wire number that has no entry here. forNumber never returns it, and its -1 is not
   * a valid wire number.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ASSET_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int ASSET_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>ASSET_TYPE_COMPRESS_ANIMATION = 1;</code>
   */
  public static final int ASSET_TYPE_COMPRESS_ANIMATION_VALUE = 1;
  /**
   * <code>ASSET_TYPE_COMPRESS_MODEL = 2;</code>
   */
  public static final int ASSET_TYPE_COMPRESS_MODEL_VALUE = 2;
  /**
   * <code>ASSET_TYPE_COVER = 3;</code>
   */
  public static final int ASSET_TYPE_COVER_VALUE = 3;
  /**
   * <code>ASSET_TYPE_CHARACTER_AUDIO = 4;</code>
   */
  public static final int ASSET_TYPE_CHARACTER_AUDIO_VALUE = 4;
  /**
   * <code>ASSET_TYPE_SHAPE = 5;</code>
   */
  public static final int ASSET_TYPE_SHAPE_VALUE = 5;
  /**
   * <code>ASSET_TYPE_ANIMATION_IDLE = 6;</code>
   */
  public static final int ASSET_TYPE_ANIMATION_IDLE_VALUE = 6;
  /**
   * <code>ASSET_TYPE_ANIMATION_MONO = 7;</code>
   */
  public static final int ASSET_TYPE_ANIMATION_MONO_VALUE = 7;
  /**
   * <code>ASSET_TYPE_AUDIO_MONO = 8;</code>
   */
  public static final int ASSET_TYPE_AUDIO_MONO_VALUE = 8;
  /**
   * <code>ASSET_TYPE_BACKGROUND = 9;</code>
   */
  public static final int ASSET_TYPE_BACKGROUND_VALUE = 9;
  /**
   * <code>ASSET_TYPE_CAMERA = 10;</code>
   */
  public static final int ASSET_TYPE_CAMERA_VALUE = 10;
  /**
   * <code>ASSET_TYPE_POINT_CLOUD_STANDARD = 11;</code>
   */
  public static final int ASSET_TYPE_POINT_CLOUD_STANDARD_VALUE = 11;
  /**
   * <code>ASSET_TYPE_POINT_CLOUD_HIGH = 12;</code>
   */
  public static final int ASSET_TYPE_POINT_CLOUD_HIGH_VALUE = 12;
  /**
   * <code>ASSET_TYPE_POINT_CLOUD_ULTRA = 13;</code>
   */
  public static final int ASSET_TYPE_POINT_CLOUD_ULTRA_VALUE = 13;
  /**
   * <code>ASSET_TYPE_SHAPE_NPY = 14;</code>
   */
  public static final int ASSET_TYPE_SHAPE_NPY_VALUE = 14;
  /**
   * <code>ASSET_TYPE_MODEL_SETTINGS = 15;</code>
   */
  public static final int ASSET_TYPE_MODEL_SETTINGS_VALUE = 15;
  /**
   * <code>ASSET_TYPE_ANIMATION_DATA = 16;</code>
   */
  public static final int ASSET_TYPE_ANIMATION_DATA_VALUE = 16;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number of its own, so asking it for one is treated as an error
    // instead of returning -1.
    if (this == UNRECOGNIZED) {
      Preconditions.fail(
          "Can't get the number of an unknown enum value.");
      // Reached only if fail returns without throwing. 0 is the number of ASSET_TYPE_UNSPECIFIED.
      return 0;
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static AssetType valueOf(int value) {
    // Behaves exactly like forNumber, including returning null for unknown numbers.
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AssetType forNumber(int value) {
    // Known numbers run without gaps from 0 to 16. A new entry needs its own case here, or its
    // number reads as unknown.
    switch (value) {
      case 0: return ASSET_TYPE_UNSPECIFIED;
      case 1: return ASSET_TYPE_COMPRESS_ANIMATION;
      case 2: return ASSET_TYPE_COMPRESS_MODEL;
      case 3: return ASSET_TYPE_COVER;
      case 4: return ASSET_TYPE_CHARACTER_AUDIO;
      case 5: return ASSET_TYPE_SHAPE;
      case 6: return ASSET_TYPE_ANIMATION_IDLE;
      case 7: return ASSET_TYPE_ANIMATION_MONO;
      case 8: return ASSET_TYPE_AUDIO_MONO;
      case 9: return ASSET_TYPE_BACKGROUND;
      case 10: return ASSET_TYPE_CAMERA;
      case 11: return ASSET_TYPE_POINT_CLOUD_STANDARD;
      case 12: return ASSET_TYPE_POINT_CLOUD_HIGH;
      case 13: return ASSET_TYPE_POINT_CLOUD_ULTRA;
      case 14: return ASSET_TYPE_SHAPE_NPY;
      case 15: return ASSET_TYPE_MODEL_SETTINGS;
      case 16: return ASSET_TYPE_ANIMATION_DATA;
      // Unknown numbers, -1 included, give null rather than UNRECOGNIZED, so callers passing raw
      // numbers must handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<AssetType>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookup from wire number to entry. It delegates to forNumber so the two can never disagree.
   */
  private static final Internal.EnumLiteMap<
      AssetType> internalValueMap =
        new Internal.EnumLiteMap<AssetType>() {
          @Override
          public AssetType findValueByNumber(int number) {
            return AssetType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier internalGetVerifier() {
    return AssetTypeVerifier.INSTANCE;
  }

  public static final class AssetTypeVerifier implements 
       Internal.EnumVerifier {
    /**
     * The single shared instance. The constructor is private, so no others exist.
     */
    static final Internal.EnumVerifier           INSTANCE = new AssetTypeVerifier();

    private AssetTypeVerifier() {}

    @Override
    public boolean isInRange(int number) {
      // A number is in range exactly when forNumber knows it. For example, 16 is in range and 17
      // or -1 is not.
      return AssetType.forNumber(number) != null;
    }
  };

  /**
   * The wire number. getNumber hides UNRECOGNIZED's -1.
   */
  private final int value;

  AssetType(int value) {
    this.value = value;
  }
}
