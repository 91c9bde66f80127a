/*
 * Holds one avatar frame's parameters and flattens them into a single float array with a fixed
 * layout. The nine fields are stored as given, not copied, and equality, hashing and toString all
 * go by array contents.
 */
package avatar;

import java.util.Arrays;

public final class AvatarFrameParams {
    public final float[] shapeParams;
    public final float[] exprParams;
    public final float[] rotation;
    public final float[] translation;
    public final float[] neckPose;
    public final float[] jawPose;
    public final float[] eyesPose;
    public final float[] eyelid;
    public final boolean hasEyelid;

    public AvatarFrameParams(float[] shapeParams, float[] exprParams, float[] rotation, float[] translation, float[] neckPose, float[] jawPose, float[] eyesPose, float[] eyelid, boolean hasEyelid) {
        this.shapeParams = shapeParams;
        this.exprParams = exprParams;
        this.rotation = rotation;
        this.translation = translation;
        this.neckPose = neckPose;
        this.jawPose = jawPose;
        this.eyesPose = eyesPose;
        this.eyelid = eyelid;
        this.hasEyelid = hasEyelid;
    }

    /** Packs all parameters into one 421-value array; the last value flags the eyelid. */
    public float[] toFloatArray() {
        // Layout: shape 0–299, expression 300–399, rotation 400–402, translation 403–405, neck
        // 406–408, jaw 409–411, eyes 412–417, eyelid 418–419, flag 420.
        float[] packed = new float[421];
        // Each copy takes a fixed count from the start of its source. A shorter array makes
        // System.arraycopy throw IndexOutOfBoundsException, a null one throws
        // NullPointerException, and values past the count in a longer array are dropped.
        System.arraycopy(this.shapeParams, 0, packed, 0, 300);
        System.arraycopy(this.exprParams, 0, packed, 300, 100);
        System.arraycopy(this.rotation, 0, packed, 400, 3);
        System.arraycopy(this.translation, 0, packed, 403, 3);
        System.arraycopy(this.neckPose, 0, packed, 406, 3);
        System.arraycopy(this.jawPose, 0, packed, 409, 3);
        System.arraycopy(this.eyesPose, 0, packed, 412, 6);
        // The eyelid values are copied even when hasEyelid is false, so only the flag at 420 tells
        // the two cases apart.
        System.arraycopy(this.eyelid, 0, packed, 418, 2);
        packed[420] = this.hasEyelid ? 1.0f : 0.0f;
        return packed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // Needs the exact class, then compares every array by content plus the flag.
        if (!AvatarFrameParams.class.equals(cls)) {
            return false;
        }
        AvatarFrameParams avatarFrameParams = (AvatarFrameParams) obj;
        if (!Arrays.equals(this.shapeParams, avatarFrameParams.shapeParams) || !Arrays.equals(this.exprParams, avatarFrameParams.exprParams) || !Arrays.equals(this.rotation, avatarFrameParams.rotation) || !Arrays.equals(this.translation, avatarFrameParams.translation) || !Arrays.equals(this.neckPose, avatarFrameParams.neckPose) || !Arrays.equals(this.jawPose, avatarFrameParams.jawPose) || !Arrays.equals(this.eyesPose, avatarFrameParams.eyesPose) || !Arrays.equals(this.eyelid, avatarFrameParams.eyelid) || this.hasEyelid != avatarFrameParams.hasEyelid) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the same field order as equals, so content-equal objects hash equally.
        return (((((((((((((((Arrays.hashCode(this.shapeParams) * 31) + Arrays.hashCode(this.exprParams)) * 31) + Arrays.hashCode(this.rotation)) * 31) + Arrays.hashCode(this.translation)) * 31) + Arrays.hashCode(this.neckPose)) * 31) + Arrays.hashCode(this.jawPose)) * 31) + Arrays.hashCode(this.eyesPose)) * 31) + Arrays.hashCode(this.eyelid)) * 31) + Boolean.hashCode(this.hasEyelid);
    }

    public String toString() {
        // Prints every value, so with 300 shape parameters this string is long.
        return "AvatarFrameParams(shapeParams=" + Arrays.toString(this.shapeParams) + ", exprParams=" + Arrays.toString(this.exprParams) + ", rotation=" + Arrays.toString(this.rotation) + ", translation=" + Arrays.toString(this.translation) + ", neckPose=" + Arrays.toString(this.neckPose) + ", jawPose=" + Arrays.toString(this.jawPose) + ", eyesPose=" + Arrays.toString(this.eyesPose) + ", eyelid=" + Arrays.toString(this.eyelid) + ", hasEyelid=" + this.hasEyelid + ')';
    }
}
