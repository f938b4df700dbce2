/*
 * Sized layout parameters that also carry layout constraints and a mutable integer weight starting
 * at 0.
 */
package unnamed;

public final class WeightedLayoutParams extends SizedLayoutParams {

    public final LayoutConstraints constraints;
    public int weight;

    public WeightedLayoutParams(int w, int h, LayoutConstraints constraints) {
        super(w, h);
        this.constraints = constraints;
    }
}
