/*
 * Maps a progress value to an eased value along a cubic Bezier curve from (0,0) to (1,1). invoke
 * clamps the ends, solves x(t) = x for t with getTForX, then evaluates y(t) with calcBezier.
 */
package avatar;

import kotlin.jvm.functions.Function1;

/** Cubic Bezier easing curve with control points (x1, y1) and (x2, 1). */
public final class CubicBezierEasing implements Function1<Float, Float> {
    public final float xLinear;
    public final float xQuadratic;
    public final float xCubic;
    public final float yLinear;
    public final float yQuadratic;
    public final float yCubic;

    public CubicBezierEasing(float x1, float y1, float x2) {
        // These are polynomial coefficients, so x(t) = ((xCubic·t + xQuadratic)·t + xLinear)·t.
        // For 0.42, 0, 0.58 they are 1.26, −0.78, 0.52 for x and 0, 3, −2 for y, and x = 0.5 gives
        // t = 0.5 and y = 0.5.
        this.xLinear = x1 * 3.0f;
        float linearX = this.xLinear;
        this.xQuadratic = ((x2 - x1) * 3.0f) - linearX;
        this.xCubic = (1.0f - linearX) - this.xQuadratic;
        this.yLinear = 3.0f * y1;
        float linearY = this.yLinear;
        this.yQuadratic = ((1.0f - y1) * 3.0f) - linearY;
        this.yCubic = (1.0f - linearY) - this.yQuadratic;
    }

    public final Float invoke(Float x) {
        float value = x.floatValue();
        if (value <= 0.0f) {
            return 0.0f;
        }
        if (value >= 1.0f) {
            return 1.0f;
        }
        return Float.valueOf(calcBezier(getTForX(value)));
    }

    /** Finds the curve parameter t for which x(t) equals x, using Newton's method. */
    private final float getTForX(float x) {
        float t = x;
        for (int i = 0; i < 8; i++) {
            float cubic = this.xCubic;
            float quadratic = this.xQuadratic;
            float linear = this.xLinear;
            float currentX = ((((cubic * t) + quadratic) * t) + linear) * t;
            float error = Math.abs(currentX - x);
            if (error < 1.0E-6f) {
                break;
            }
            float slope = ((cubic * 3.0f * t) + (quadratic * 2.0f)) * t + linear;
            // Stops on a flat slope to avoid dividing by nearly zero. After eight steps the
            // current t is returned whether or not it converged.
            if (Math.abs(slope) < 1.0E-6f) {
                break;
            }
            t -= (currentX - x) / slope;
        }
        return t;
    }

    private final float calcBezier(float t) {
        return ((((this.yCubic * t) + this.yQuadratic) * t) + this.yLinear) * t;
    }
}
