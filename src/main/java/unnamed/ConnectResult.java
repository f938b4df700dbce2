/*
 * Immutable value holding a q54 plan, an optional next plan and an optional Throwable, with
 * field-by-field equality through m02.p, a matching hash and a toString listing all three fields.
 */
package unnamed;

public final class ConnectResult {

    public final q54 plan;

    public final q54 nextPlan;

    public final Throwable throwable;

    public ConnectResult(q54 plan, tk0 nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    /**
     * Mask bit 4 discards the given throwable: mask 4 yields a null throwable and mask 0 keeps it.
     * The next plan is always null on this path.
     */
    public ConnectResult(q54 plan, Throwable throwable, int mask) {
        this(plan, null, (mask & 4) != 0 ? null : throwable);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectResult)) {
            return false;
        }
        ConnectResult connectResult = (ConnectResult) other;
        // Fields are compared in the order plan, nextPlan, throwable, and the first mismatch
        // returns false.
        if (!m02.p(this.plan, connectResult.plan)) {
            return false;
        }
        if (!m02.p(this.nextPlan, connectResult.nextPlan)) {
            return false;
        }
        if (!m02.p(this.throwable, connectResult.throwable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with multiplier 31. A null nextPlan or throwable contributes
        // 0, but plan is dereferenced directly, so it must be non-null or hashCode throws.
        int planHash = this.plan.hashCode() * 31;
        q54 next = this.nextPlan;
        int combined = (planHash + (next == null ? 0 : next.hashCode())) * 31;
        Throwable th = this.throwable;
        return combined + (th != null ? th.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }
}
