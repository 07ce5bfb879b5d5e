/*
 * Computes a float as startValue plus endValue times fraction over duration; for example 10 + (100
 * × 0.5) / 2 = 35.
 */
package app.anim;

import evaluator.FractionEvaluator;

public class FloatFractionEvaluator extends FractionEvaluator {
    public FloatFractionEvaluator(float startValue) {
        super(startValue);
    }

    @Override
    public Float evaluate(float fraction, float startValue, float endValue, float duration) {
        return startValue + (endValue * fraction) / duration;
    }
}
