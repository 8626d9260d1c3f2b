/*
 * Maps animation progress through one of two curves chosen at construction: type 0 reverses
 * progress, and every other type applies a quintic ease-out.
 */
package app.indicator;

import android.view.animation.Interpolator;

public final class IndicatorInterpolator implements Interpolator {

    public final int easingType;

    public IndicatorInterpolator(final int easType) {
        this.easingType = easType;
    }

    /** {@inheritDoc} */
    @Override
    public final float getInterpolation(final float interpVal) {
        switch (easingType) {
            case 0:
                // |1 - t| runs the animation backwards: t = 0.25 returns 0.75 and t = 1 returns 0.
                return Math.abs(1.0f - interpVal);
            case 1:
                // (t - 1)^5 + 1 rises quickly then flattens, e.g. t = 0.5 gives 1 - 0.03125 =
                // 0.96875.
                return (interpVal - 1.0f) * (interpVal - 1.0f) * (interpVal - 1.0f)
                        * (interpVal - 1.0f) * (interpVal - 1.0f) + 1.0f;
            case 2:
                return (interpVal - 1.0f) * (interpVal - 1.0f) * (interpVal - 1.0f)
                        * (interpVal - 1.0f) * (interpVal - 1.0f) + 1.0f;
            default:
                return (interpVal - 1.0f) * (interpVal - 1.0f) * (interpVal - 1.0f)
                        * (interpVal - 1.0f) * (interpVal - 1.0f) + 1.0f;
        }
    }
}
