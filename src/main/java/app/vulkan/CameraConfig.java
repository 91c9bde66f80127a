/*
 * Immutable camera settings compared and hashed by array contents, with the near and far planes
 * fixed at 0.01 and 100 and included as constants in equals, hashCode and toString.
 */
package app.vulkan;

import java.util.Arrays;

/**
 * Camera setup; the near and far planes are fixed at 0.01 and 100.
 */
public final class CameraConfig {
    /**
     * Shared default that looks from just in front of the origin toward it, with y as up and a
     * square aspect ratio.
     */
    public static final CameraConfig DEFAULT = new CameraConfig(new float[] { -0.02f, -0.013f, 1.5f }, new float[] { 0, 0, 0 }, 22,
            new float[] { 0, 1, 0 }, 1f);

    /**
     * Arrays are stored as given, not copied, so changing one afterwards changes this
     * configuration and its hash.
     */
    public final float[] position;
    public final float[] target;
    public final float fov;
    public final float[] up;
    public final float aspect;

    public CameraConfig(final float[] position, final float[] target, final float fov, final float[] up, final float aspect) {
        this.position = position;
        this.target = target;
        this.fov = fov;
        this.up = up;
        this.aspect = aspect;
    }

    /**
     * A set mask bit keeps the field from source and a clear bit takes the argument: bit 1
     * position, 2 target, 4 fov, 32 up, 64 aspect; e.g. mask 3 keeps source position and target
     * but uses the given fov, up and aspect.
     */
    public static CameraConfig copy(final CameraConfig source, final float[] position, final float[] target, final float fov,
                                    final float[] up, final float aspect, final int mask) {
        final float[] newPosition = (mask & 1) == 0 ? position : source.position;
        final float[] newTarget = (mask & 2) == 0 ? target : source.target;
        final float newFov = (mask & 4) == 0 ? fov : source.fov;
        final float[] newUp = (mask & 32) == 0 ? up : source.up;
        final float newAspect = (mask & 64) == 0 ? aspect : source.aspect;
        return new CameraConfig(newPosition, newTarget, newFov, newUp, newAspect);
    }

    public boolean equals(final Object other) {
        // Arrays.equals compares contents, so two configurations with separately built but equal
        // arrays are equal.
        return this == other || (other instanceof CameraConfig o && Arrays.equals(position, o.position) && Arrays.equals(target, o.target)
                && Float.compare(fov, o.fov) == 0 && Float.compare(0.01f, 0.01f) == 0 && Float.compare(100f, 100f) == 0
                && Arrays.equals(up, o.up) && Float.compare(aspect, o.aspect) == 0);
    }

    /**
     * Arrays.hashCode hashes contents, matching the content comparison in equals.
     */
    public int hashCode() {
        int result = Arrays.hashCode(position);
        result = 31 * result + Arrays.hashCode(target);
        result = 31 * result + Float.hashCode(fov);
        result = 31 * result + Float.hashCode(0.01f);
        result = 31 * result + Float.hashCode(100f);
        result = 31 * result + Arrays.hashCode(up);
        result = 31 * result + Float.hashCode(aspect);
        return result;
    }

    public String toString() {
        final var sb = new StringBuilder();
        sb.append("CameraConfig(position=").append(Arrays.toString(position));
        sb.append(", target=").append(Arrays.toString(target));
        sb.append(", fov=").append(fov);
        sb.append(", near=").append(0.01f);
        sb.append(", far=").append(100f);
        sb.append(", up=").append(Arrays.toString(up));
        sb.append(", aspect=").append(aspect);
        sb.append(')');
        return sb.toString();
    }
}
