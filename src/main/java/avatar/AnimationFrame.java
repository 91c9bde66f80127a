/*
 * Holds one frame of avatar animation as eight float arrays plus an eyelid flag, and builds
 * in-between frames from two of them. interpolate blends every array by the same fraction.
 * bezierInterpolate first reshapes the fraction for each channel through the two shared static
 * maps, which are keyed by "jaw", "expression", "eye", "neck" and "global". Both go through lerp,
 * which always returns new arrays, while the constructors keep the caller's arrays as given,
 * without copying.
 */
package avatar;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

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
        // eased looks each key up in both maps and unboxes the result, so the two maps must hold
        // the same five keys.
        Pair[] easingPairs = {new Pair("jaw", new CubicBezierEasing(0.2f, 0.8f, 0.3f)), new Pair("expression", new CubicBezierEasing(0.4f, 0.0f, 0.2f)), new Pair("eye", new CubicBezierEasing(0.3f, 0.0f, 0.1f)), new Pair("neck", new CubicBezierEasing(0.1f, 0.2f, 0.2f)), new Pair("global", new CubicBezierEasing(0.42f, 0.0f, 0.58f))};
        easingCurves = MapsKt.mapOf(easingPairs);
        Pair[] sensitivityPairs = {new Pair("jaw", Float.valueOf(2.5f)), new Pair("expression", Float.valueOf(1.6f)), new Pair("eye", Float.valueOf(1.3f)), new Pair("neck", Float.valueOf(1.0f)), new Pair("global", Float.valueOf(1.0f))};
        sensitivities = MapsKt.mapOf(sensitivityPairs);
    }

    public AnimationFrame(float[] shapeParams, float[] exprParams, float[] rotation, float[] translation, float[] neckPose, float[] jawPose, float[] eyesPose, float[] eyelid) {
        // An empty eyelid array means no eyelid, and a null one throws here.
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

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        Class<?> cls = obj != null ? obj.getClass() : null;
        // Needs the exact class, then compares arrays by content, so frames built from separate
        // but equal arrays are equal.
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
        // Hashes the arrays by content in the order equals checks them, so equal frames hash
        // equally.
        return (((((((((((((((Arrays.hashCode(this.shapeParams) * 31) + Arrays.hashCode(this.exprParams)) * 31) + Arrays.hashCode(this.rotation)) * 31) + Arrays.hashCode(this.translation)) * 31) + Arrays.hashCode(this.neckPose)) * 31) + Arrays.hashCode(this.jawPose)) * 31) + Arrays.hashCode(this.eyesPose)) * 31) + Arrays.hashCode(this.eyelid)) * 31) + Boolean.hashCode(this.hasEyelid);
    }

    public String toString() {
        return "AnimationFrame(shapeParams=" + Arrays.toString(this.shapeParams) + ", exprParams=" + Arrays.toString(this.exprParams) + ", rotation=" + Arrays.toString(this.rotation) + ", translation=" + Arrays.toString(this.translation) + ", neckPose=" + Arrays.toString(this.neckPose) + ", jawPose=" + Arrays.toString(this.jawPose) + ", eyesPose=" + Arrays.toString(this.eyesPose) + ", eyelid=" + Arrays.toString(this.eyelid) + ", hasEyelid=" + this.hasEyelid + ')';
    }

    /** Blends a (t = 0) into b (t = 1), value by value. */
    public static AnimationFrame interpolate(AnimationFrame a, AnimationFrame b, float t) {
        // t is not clamped, so values outside 0..1 extrapolate past a or b; the flag switches from
        // a to b at t = 0.5.
        return new AnimationFrame(lerp(a.shapeParams, b.shapeParams, t), lerp(a.exprParams, b.exprParams, t), lerp(a.rotation, b.rotation, t), lerp(a.translation, b.translation, t), lerp(a.neckPose, b.neckPose, t), lerp(a.jawPose, b.jawPose, t), lerp(a.eyesPose, b.eyesPose, t), lerp(a.eyelid, b.eyelid, t), t < 0.5f ? a.hasEyelid : b.hasEyelid);
    }

    /** Like interpolate, but each channel runs along its easing curve, sped up by its sensitivity. */
    public static AnimationFrame bezierInterpolate(AnimationFrame a, AnimationFrame b, float t) {
        // Example: at t = 0.4 the jaw input is min(1, 0.4 × 2.5) = 1, so the jaw already matches b
        // while global is still mid-curve. A negative t gives 0 through the curve's clamp.
        float global = eased("global", t);
        float eye = eased("eye", t);
        // Shape, rotation and translation share the global fraction, and eye pose and eyelid share
        // the eye fraction. The flag follows the eased global value rather than the raw t.
        return new AnimationFrame(lerp(a.shapeParams, b.shapeParams, global), lerp(a.exprParams, b.exprParams, eased("expression", t)), lerp(a.rotation, b.rotation, global), lerp(a.translation, b.translation, global), lerp(a.neckPose, b.neckPose, eased("neck", t)), lerp(a.jawPose, b.jawPose, eased("jaw", t)), lerp(a.eyesPose, b.eyesPose, eye), lerp(a.eyelid, b.eyelid, eye), global < 0.5f ? a.hasEyelid : b.hasEyelid);
    }

    private static float eased(String channel, float t) {
        // The maps are typed Object, hence the raw Map casts before each lookup.
        float sensitivity = (Float) ((Map) sensitivities).get(channel);
        return ((CubicBezierEasing) ((Map) easingCurves).get(channel)).invoke(Math.min(1.0f, t * sensitivity));
    }

    // Arrays of different lengths are not blended: the nearer frame's values are taken.
    private static float[] lerp(float[] from, float[] to, float t) {
        if (from.length != to.length) {
            // clone keeps the result from aliasing an input frame's array.
            return (t < 0.5f ? from : to).clone();
        }
        float[] out = new float[from.length];
        for (int i = 0; i < out.length; i++) {
            // Example: from 2, to 6, t = 0.25 gives 2 + 4 × 0.25 = 3.
            out[i] = from[i] + (to[i] - from[i]) * t;
        }
        return out;
    }
}
