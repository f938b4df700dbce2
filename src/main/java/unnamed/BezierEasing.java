/*
 * Precomputes a 101-entry lookup table for an easing curve built from two cubic Bézier
 * polynomials, one for the input axis and one for the output axis, then answers queries by linear
 * interpolation. The static block solves each input level i/100 for the curve parameter by
 * bisection and stores the output-axis value at that parameter. getCurveSegment reads only the
 * table and never solves again.
 */
package unnamed;

import androidx.compose.animation.AndroidFlingSpline;

public abstract class BezierEasing {
    // Curve values sampled at 101 evenly spaced points
    public static final float[] splineTable = new float[101];

    static {
        // Inverse table; computed but not kept
        float[] inverseTable = new float[101];
        // low is declared outside the loop and never reset, so each bisection starts at the
        // previous target's parameter; this works because targets rise with i and the input
        // polynomial increases on [0, 1].
        float low = 0.0f;
        float inverseLow = 0.0f;
        for (int i = 0; i < 100; i++) {
            float target = i / 100.0f;
            float high = 1.0f;
            float t;
            float oneMinusT;
            float weight;
            float cube;
            // Bisection for the curve parameter that reaches the target
            while (true) {
                // Both polynomials have the form 3t(1-t)[(1-t)p1 + t p2] + t^3, a cubic Bézier
                // that runs from 0 at t=0 to 1 at t=1.
                t = (high - low) / 2.0f + low;
                oneMinusT = 1.0f - t;
                weight = t * 3.0f * oneMinusT;
                cube = t * t * t;
                float value = (t * 0.35000002f + oneMinusT * 0.175f) * weight + cube;
                // The search stops within 1e-5 of the target, and the final t, oneMinusT, weight
                // and cube are then reused for the output value below.
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            splineTable[i] = (oneMinusT * 0.5f + t) * weight + cube;
            float inverseHigh = 1.0f;
            float s;
            float oneMinusS;
            float sWeight;
            float sCube;
            while (true) {
                s = (inverseHigh - inverseLow) / 2.0f + inverseLow;
                oneMinusS = 1.0f - s;
                sWeight = s * 3.0f * oneMinusS;
                sCube = s * s * s;
                float value = (oneMinusS * 0.5f + s) * sWeight + sCube;
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    inverseHigh = s;
                    continue;
                }
                inverseLow = s;
            }
            inverseTable[i] = (s * 0.35000002f + oneMinusS * 0.175f) * sWeight + sCube;
        }

        // The loop fills only entries 0..99, so both end points are set to exactly 1 here.
        inverseTable[100] = 1.0f;
        splineTable[100] = 1.0f;
    }

    public static final AndroidFlingSpline.FlingResult getCurveSegment(float v) {
        float slope = 0.0f;
        float value = 1.0f;
        float clamped = kotlin.ranges.RangesKt.coerceIn(v, 0.0f, 1.0f);
        // Truncation picks the segment: v=0.253 gives index 25, start 0.25, slope
        // (table[26]-table[25])/0.01 and value table[25]+0.003*slope. Any v of 1 or more clamps to
        // index 100, which skips the branch and returns value 1 with slope 0.
        int index = (int) (100.0f * clamped);
        if (index < 100) {
            float start = index / 100.0f;
            int next = index + 1;
            float[] table = BezierEasing.splineTable;
            float startValue = table[index];
            slope = (table[next] - startValue) / (next / 100.0f - start);
            value = startValue + (clamped - start) * slope;
        }

        return new AndroidFlingSpline.FlingResult(value, slope);
    }
}
