package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.Internal;

import app.bridge.Preconditions;

/**
 * Protobuf enum {@code ai.vallavex.jalrodor.model.platform.v1.AssetBindingType}
 */
public enum AssetBindingType
    implements Internal.EnumLite {
  /**
   * <code>ASSET_BINDING_TYPE_UNSPECIFIED = 0;</code>
   */
  ASSET_BINDING_TYPE_UNSPECIFIED(0),
  /**
   * <code>ASSET_BINDING_TYPE_CHARACTER = 1;</code>
   */
  ASSET_BINDING_TYPE_CHARACTER(1),
  /**
   * Stands for any wire number that forNumber does not know. Its -1 is never handed out, because
   * getNumber refuses this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ASSET_BINDING_TYPE_UNSPECIFIED = 0;</code>
   */
  public static final int ASSET_BINDING_TYPE_UNSPECIFIED_VALUE = 0;
  /**
   * <code>ASSET_BINDING_TYPE_CHARACTER = 1;</code>
   */
  public static final int ASSET_BINDING_TYPE_CHARACTER_VALUE = 1;


  @Override
  public final int getNumber() {
    // Asking UNRECOGNIZED for its number goes to Preconditions.fail. The return of 0 runs only if
    // that call returns.
    if (this == UNRECOGNIZED) {
      Preconditions.fail(
          "Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static AssetBindingType valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AssetBindingType forNumber(int value) {
    // Only 0 and 1 map to constants. Any other number gives null, not UNRECOGNIZED, so callers
    // must check for null.
    switch (value) {
      case 0: return ASSET_BINDING_TYPE_UNSPECIFIED;
      case 1: return ASSET_BINDING_TYPE_CHARACTER;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      AssetBindingType> internalValueMap =
        new Internal.EnumLiteMap<AssetBindingType>() {
          @Override
          public AssetBindingType findValueByNumber(int number) {
            return AssetBindingType.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return AssetBindingTypeVerifier.INSTANCE;
  }

  /**
   * A number counts as in range exactly when forNumber knows it. Adding a constant here also
   * widens what the verifier accepts.
   */
  public static final class AssetBindingTypeVerifier implements
       Internal.EnumVerifier {
          static final Internal.EnumVerifier INSTANCE = new AssetBindingTypeVerifier();
          private AssetBindingTypeVerifier() {}
          @Override
          public boolean isInRange(int number) {
            return AssetBindingType.forNumber(number) != null;
          }
        }

  private final int value;

  private AssetBindingType(int value) {
    this.value = value;
  }
}
