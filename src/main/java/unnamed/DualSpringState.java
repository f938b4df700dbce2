/*
 * Holds two positions, an index and a value, each in its own md3, plus a g82 that is built from
 * the index and fed every new index. setPosition checks that the index is non-negative, reporting
 * through yx1.a otherwise, and then updates all three in a fixed order.
 */
package unnamed;

public final class DualSpringState {

    public final md3 indexSpring;

    public final md3 valueSpring;

    public final g82 decayTracker;

    public boolean isAnimating;

    public Object pendingValue;
    public final int variant;

    /**
     * Variant 1 builds the g82 with 30 and 100, and any other variant uses 90 and 200. Both
     * springs start at the given index and value.
     */
    public DualSpringState(int index, int value, int variant) {
        this.variant = variant;
        switch (variant) {
            case 1:
                this.indexSpring = new md3(index);
                this.valueSpring = new md3(value);
                this.decayTracker = new g82(index, 30, 100);
                return;
            default:
                this.indexSpring = new md3(index);
                this.valueSpring = new md3(value);
                this.decayTracker = new g82(index, 90, 200);
                return;
        }
    }

    /**
     * Every variant pushes the index into indexSpring and decayTracker and then the value into
     * valueSpring. Only the yx1.a message for a negative index differs: variant 0 omits the
     * number, while the others append it in parentheses.
     */
    public final void setPosition(int index, int value) {
        switch (this.variant) {
            case 0:
                if (index >= 0.0f) {
                } else {
                    yx1.a("Index should be non-negative");
                }
                this.indexSpring.h(index);
                this.decayTracker.a(index);
                this.valueSpring.h(value);
                return;
            default:
                if (index >= 0.0f) {
                } else {
                    yx1.a("Index should be non-negative (" + index + ")");
                }
                this.indexSpring.h(index);
                this.decayTracker.a(index);
                this.valueSpring.h(value);
                return;
        }
    }
}
