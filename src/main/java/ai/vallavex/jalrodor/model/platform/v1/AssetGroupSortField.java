package ai.vallavex.jalrodor.model.platform.v1;

import com.google.protobuf.Internal;

import app.bridge.Preconditions;

/**
 * Protobuf enum {@code ai.vallavex.jalrodor.model.platform.v1.AssetGroupSortField}
 */
public enum AssetGroupSortField
    implements Internal.EnumLite {
  /**
   * <code>ASSET_GROUP_SORT_FIELD_UNSPECIFIED = 0;</code>
   */
  ASSET_GROUP_SORT_FIELD_UNSPECIFIED(0),
  /**
   * <code>ASSET_GROUP_SORT_FIELD_UPDATED_AT = 1;</code>
   */
  ASSET_GROUP_SORT_FIELD_UPDATED_AT(1),
  /**
   * Holds any wire number that forNumber does not map. It keeps a sort request with an unknown
   * field from becoming null.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ASSET_GROUP_SORT_FIELD_UNSPECIFIED = 0;</code>
   */
  public static final int ASSET_GROUP_SORT_FIELD_UNSPECIFIED_VALUE = 0;
  /**
   * <code>ASSET_GROUP_SORT_FIELD_UPDATED_AT = 1;</code>
   */
  public static final int ASSET_GROUP_SORT_FIELD_UPDATED_AT_VALUE = 1;


  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no number of its own, so this goes to Preconditions.fail. The 0 below is
    // reached only if that call returns.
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
  public static AssetGroupSortField valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AssetGroupSortField forNumber(int value) {
    // Only 0 and 1 map to constants; every other number gives null. Add a case here for each new
    // constant, or it will read back as unknown.
    switch (value) {
      case 0: return ASSET_GROUP_SORT_FIELD_UNSPECIFIED;
      case 1: return ASSET_GROUP_SORT_FIELD_UPDATED_AT;
      default: return null;
    }
  }

  public static Internal.EnumLiteMap
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      AssetGroupSortField> internalValueMap =
        new Internal.EnumLiteMap<AssetGroupSortField>() {
          @Override
          public AssetGroupSortField findValueByNumber(int number) {
            return AssetGroupSortField.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return AssetGroupSortFieldVerifier.INSTANCE;
  }

  /**
   * Accepts exactly the numbers forNumber maps, so 0 and 1 are accepted and nothing else.
   */
  public static final class AssetGroupSortFieldVerifier implements
       Internal.EnumVerifier {
          static final Internal.EnumVerifier INSTANCE = new AssetGroupSortFieldVerifier();
          private AssetGroupSortFieldVerifier() {}
          @Override
          public boolean isInRange(int number) {
            return AssetGroupSortField.forNumber(number) != null;
          }
        }

  private final int value;

  private AssetGroupSortField(int value) {
    this.value = value;
  }
}
