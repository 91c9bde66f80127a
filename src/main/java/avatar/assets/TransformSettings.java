/*
 * An immutable holder for x, y and a scale factor. It is built either directly or from
 * deserialized values, where the defaults are 0, 0 and 1. Equality and hashing compare all three
 * floats bit-exactly via Float.compare and Float.hashCode.
 */
package avatar.assets;

public final class TransformSettings {
    public static final TransformSettingsCompanion Companion = new TransformSettingsCompanion();
    public final float x;
    public final float y;
    public final float scale;

    // Deserialization constructor; fields missing from the bit mask take their defaults.
    public TransformSettings(int i, float x, float y, float scale) {
        // Bit 0 is x, bit 1 is y and bit 2 is scale. For example, mask 4 with scale 2.0 gives x 0,
        // y 0 and scale 2.0, whatever x and y were passed.
        if ((i & 1) == 0) {
            this.x = 0.0F;
        } else {
            this.x = x;
        }

        if ((i & 2) == 0) {
            this.y = 0.0F;
        } else {
            this.y = y;
        }

        // Scale defaults to 1 rather than 0, and these defaults must match the ones
        // TransformSettingsSerializer skips when encoding.
        if ((i & 4) == 0) {
            this.scale = 1.0F;
        } else {
            this.scale = scale;
        }

    }

    public TransformSettings(float x, float y, float scale) {
        this.x = x;
        this.y = y;
        this.scale = scale;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TransformSettings)) return false;

        TransformSettings that = (TransformSettings) other;
        if (Float.compare(this.x, that.x) != 0) return false;
        if (Float.compare(this.y, that.y) != 0) return false;
        return Float.compare(this.scale, that.scale) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.x) * 31;
        result = (result + Float.hashCode(this.y)) * 31;
        return Float.hashCode(this.scale) + result;
    }

    @Override
    public String toString() {
        return "TransformSettings(x=" + x + ", y=" + y + ", scale=" + scale + ")";
    }

}
