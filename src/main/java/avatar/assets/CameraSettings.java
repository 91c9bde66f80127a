/*
 * Holds an immutable set of six camera floats: a rotation, two field-of-view angles and a
 * three-axis translation. The six-argument constructor builds it directly. The seven-argument one
 * is called during deserialization and rejects input that lacks any field. Equality, hashing and
 * the string form cover all six values.
 */
package avatar.assets;

public final class CameraSettings {
    public static final CameraSettingsCompanion Companion = new CameraSettingsCompanion();
    public final float rotation;
    public final float fovXRadians;
    public final float fovYRadians;
    public final float translationX;
    public final float translationY;
    public final float translationZ;

    // Deserialization constructor; the bit mask tells which fields were present, and all six are required.
    public CameraSettings(int i, float rotation, float fovXRadians, float fovYRadians, float translationX, float translationY, float translationZ) {
        // 63 is binary 111111, one bit per field. For example, a mask of 31 (translationZ absent)
        // gives 31 & 63 = 31, not 63, so the missing-field exception is thrown with the
        // descriptor's field names.
        if (63 != (i & 63)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 63, CameraSettingsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rotation = rotation;
        this.fovXRadians = fovXRadians;
        this.fovYRadians = fovYRadians;
        this.translationX = translationX;
        this.translationY = translationY;
        this.translationZ = translationZ;
    }

    public CameraSettings(float rotation, float fovXRadians, float fovYRadians, float translationX, float translationY, float translationZ) {
        this.rotation = rotation;
        this.fovXRadians = fovXRadians;
        this.fovYRadians = fovYRadians;
        this.translationX = translationX;
        this.translationY = translationY;
        this.translationZ = translationZ;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraSettings)) return false;

        CameraSettings that = (CameraSettings) other;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.rotation, that.rotation) != 0) return false;
        if (Float.compare(this.fovXRadians, that.fovXRadians) != 0) return false;
        if (Float.compare(this.fovYRadians, that.fovYRadians) != 0) return false;
        if (Float.compare(this.translationX, that.translationX) != 0) return false;
        if (Float.compare(this.translationY, that.translationY) != 0) return false;
        return Float.compare(this.translationZ, that.translationZ) == 0;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = (result + hash) * 31, and translationZ is added last
        // without a multiply.
        int result = Float.hashCode(this.rotation) * 31;
        result = (result + Float.hashCode(this.fovXRadians)) * 31;
        result = (result + Float.hashCode(this.fovYRadians)) * 31;
        result = (result + Float.hashCode(this.translationX)) * 31;
        result = (result + Float.hashCode(this.translationY)) * 31;
        return Float.hashCode(this.translationZ) + result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order.
        return "CameraSettings(rotation=" + rotation + ", fovXRadians=" + fovXRadians +
                ", fovYRadians=" + fovYRadians + ", translationX=" + translationX +
                ", translationY=" + translationY + ", translationZ=" + translationZ + ")";
    }

}
