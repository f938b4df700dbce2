/*
 * Each call to value() adds step to current and returns the new total. For example, starting at 0
 * with step 0.5 it returns 0.5, then 1.0.
 */
package unnamed;

public final class SteppedFloatValue implements FloatProvider {
    public float current;
    public float step;

    @Override
    public final float value() {
        this.current += this.step;
        return this.current;
    }
}
