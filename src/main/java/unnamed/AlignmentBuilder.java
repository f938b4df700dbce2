/*
 * Collects an alignment and a spacing through a builder-style API and, on apply, copies them onto
 * a BarrierWidget that is created on first use. Spacing is set either in raw units or converted
 * from dp by the shared state. Apply maps the alignment code to the widget's barrier type.
 */
package unnamed;

public final class AlignmentBuilder extends HelperSpec {

    public int alignment;

    public int spacing;

    public BarrierWidget target;

    /// Binds the DSL values to the target component
    @Override
    public final void apply() {
        // Called for its side effect: it creates the widget if needed, so the field read below is
        // non-null.
        getTarget();
        int align = b81.D(alignment);
        int scoreAlign;

        // Example: a b81.D result of 3 gives barrier type 1 and 5 gives 3. Any value other than 1,
        // 3, 4 or 5 gives 0.
        if (align == 1 || align == 3) {
            scoreAlign = 1;
        } else if (align == 4) {
            scoreAlign = 2;
        } else if (align == 5) {
            scoreAlign = 3;
        } else {
            scoreAlign = 0;
        }

        BarrierWidget target = this.target;

        target.barrierType = scoreAlign;
        target.margin = spacing;
    }

    @Override
    public final ConstraintTarget setSpacing(int amount) {
        spacing = amount;
        return this;
    }

    @Override
    public final ConstraintTarget setSpacingDp(Float amount) {
        spacing = state.convertDimension(amount);
        return this;
    }

    @Override
    public final HelperWidget getTarget() {
        if (target == null) {
            target = new BarrierWidget();
        }

        return target;
    }

    public AlignmentBuilder(ConstraintState state, int kind) {
        super(state, kind);
    }
}
