/*
 * Animation Interpolator that eases along a viscous-fluid curve, scaled so that an input of 1 maps
 * to 1.
 */
package app.ui;

import android.view.animation.Interpolator;

public class ViscousFluidInterpolator implements Interpolator {

        public static final float VISCOUS_FLUID_SCALE = 8.0f;

        public static final float VISCOUS_FLUID_NORMALIZE;
        public static final float VISCOUS_FLUID_OFFSET;

        static {

            // scales the curve so that viscousFluid(1.0) maps to 1.0
            VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f);

            // account for very small floating-point error
            VISCOUS_FLUID_OFFSET = 1.0f - VISCOUS_FLUID_NORMALIZE * viscousFluid(1.0f);
        }

        /**
         * With scale 8, inputs below 0.125 use the exponential ease-in branch and larger ones the
         * decay branch. Both branches give exp(-1) where they meet, so the curve is continuous.
         * viscousFluid(1) is about 0.9994, so the normaliser is slightly above 1.
         */
        public static float viscousFluid(float x) {

            x *= VISCOUS_FLUID_SCALE;

            if (x < 1.0f) {

                x -= (1.0f - (float) Math.exp(-x));

            } else {

                float start = 0.36787945f; // 1/e == exp(-1)
                x = 1.0f - (float) Math.exp(1.0f - x);
                x = start + x * 0.63212055f;
            }
            return x;
        }

        @Override
        public float getInterpolation(float input) {

            final float interpolated = VISCOUS_FLUID_NORMALIZE * viscousFluid(input);
            // Input 0 yields exactly 0 and skips the offset, so the animation starts at exactly 0.
            if (interpolated > 0) {

                return interpolated + VISCOUS_FLUID_OFFSET;
            }
            return interpolated;
        }
}
