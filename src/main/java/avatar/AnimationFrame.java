package avatar;

import java.util.Arrays;

import maps.MapUtil;
import pairs.Attribute;

public final class AnimationFrame {
    /** Easing curve for each animation channel. */
    public static final Object easingCurves;
    /** Sensitivity factor for each animation channel. */
    public static final Object sensitivities;
    public final float[] shapeParams;
    public final float[] exprParams;
    public final float[] rotation;
    public final float[] translation;
    public final float[] neckPose;
    public final float[] jawPose;
    public final float[] eyesPose;
    public final float[] eyelid;
    public final boolean hasEyelid;

    static {
        // Curves and sensitivities are keyed by the same channel names: jaw, expression, eye, neck
        // and global.
        Attribute[] easingPairs = {new Attribute("jaw", new CubicBezierEasing(0.2f, 0.8f, 0.3f)), new Attribute("expression", new CubicBezierEasing(0.4f, 0.0f, 0.2f)), new Attribute("eye", new CubicBezierEasing(0.3f, 0.0f, 0.1f)), new Attribute("neck", new CubicBezierEasing(0.1f, 0.2f, 0.2f)), new Attribute("global", new CubicBezierEasing(0.42f, 0.0f, 0.58f))};
        easingCurves = MapUtil.mapOf(easingPairs);
        Attribute[] sensitivityPairs = {new Attribute("jaw", Float.valueOf(2.5f)), new Attribute("expression", Float.valueOf(1.6f)), new Attribute("eye", Float.valueOf(1.3f)), new Attribute("neck", Float.valueOf(1.0f)), new Attribute("global", Float.valueOf(1.0f))};
        sensitivities = MapUtil.mapOf(sensitivityPairs);
    }

    public AnimationFrame(float[] shapeParams, float[] exprParams, float[] rotation, float[] translation, float[] neckPose, float[] jawPose, float[] eyesPose, float[] eyelid) {
        // The eyelid flag is derived from whether any eyelid values were given, so an empty array
        // means no eyelid. A null eyelid array throws here.
        this(shapeParams, exprParams, rotation, translation, neckPose, jawPose, eyesPose, eyelid, eyelid.length != 0);
    }

    public AnimationFrame(float[] shapeParams, float[] exprParams, float[] rotation, float[] translation, float[] neckPose, float[] jawPose, float[] eyesPose, float[] eyelid, boolean hasEyelid) {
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

    /**
     * Frames compare by array contents rather than array identity. Subclasses never equal this
     * class because the classes must match exactly.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!AnimationFrame.class.equals(cls)) {
            return false;
        }
        AnimationFrame animationFrame = (AnimationFrame) obj;
        if (!Arrays.equals(this.shapeParams, animationFrame.shapeParams) || !Arrays.equals(this.exprParams, animationFrame.exprParams) || !Arrays.equals(this.rotation, animationFrame.rotation) || !Arrays.equals(this.translation, animationFrame.translation) || !Arrays.equals(this.neckPose, animationFrame.neckPose) || !Arrays.equals(this.jawPose, animationFrame.jawPose) || !Arrays.equals(this.eyesPose, animationFrame.eyesPose) || !Arrays.equals(this.eyelid, animationFrame.eyelid) || this.hasEyelid != animationFrame.hasEyelid) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Built from the content hash of every array, keeping hashCode consistent with equals.
        return (((((((((((((((Arrays.hashCode(this.shapeParams) * 31) + Arrays.hashCode(this.exprParams)) * 31) + Arrays.hashCode(this.rotation)) * 31) + Arrays.hashCode(this.translation)) * 31) + Arrays.hashCode(this.neckPose)) * 31) + Arrays.hashCode(this.jawPose)) * 31) + Arrays.hashCode(this.eyesPose)) * 31) + Arrays.hashCode(this.eyelid)) * 31) + Boolean.hashCode(this.hasEyelid);
    }

    public String toString() {
        return "AnimationFrame(shapeParams=" + Arrays.toString(this.shapeParams) + ", exprParams=" + Arrays.toString(this.exprParams) + ", rotation=" + Arrays.toString(this.rotation) + ", translation=" + Arrays.toString(this.translation) + ", neckPose=" + Arrays.toString(this.neckPose) + ", jawPose=" + Arrays.toString(this.jawPose) + ", eyesPose=" + Arrays.toString(this.eyesPose) + ", eyelid=" + Arrays.toString(this.eyelid) + ", hasEyelid=" + this.hasEyelid + ')';
    }
}
