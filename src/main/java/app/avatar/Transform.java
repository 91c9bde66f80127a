/*
 * Immutable 2D translation plus uniform scale, compared and hashed by its three floats.
 */
package app.avatar;

public final class Transform {
    /**
     * No offset and scale 1.
     */
    public static final Transform IDENTITY = new Transform(0.0f, 0.0f, 1.0f);
    public final float scale;
    public final float translateX;
    public final float translateY;

    /**
     * Arguments are x, y then scale, while the fields are declared scale first.
     */
    public Transform(float f, float f2, float f3) {
        this.translateX = f;
        this.translateY = f2;
        this.scale = f3;
    }

    public final int hashCode() {
        // Combines x, y and scale with multiplier 31, field for field matching equals.
        return Float.hashCode(this.scale) + (Float.hashCode(this.translateY) + Float.hashCode(this.translateX) * 31) * 31;
    }

    public final String toString() {
        return "Transform(x=" + this.translateX + ", y=" + this.translateY + ", scale=" + this.scale + ")";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Transform)) {
            return false;
        }
        Transform transform = (Transform) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, consistent with
        // Float.hashCode.
        return Float.compare(this.translateX, transform.translateX) == 0 && Float.compare(this.translateY, transform.translateY) == 0 && Float.compare(this.scale, transform.scale) == 0;
    }
}
