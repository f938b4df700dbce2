/*
 * No-argument callback that, when the slot's g value holds false, calls l() on the slot's c handle
 * if one is set, then returns i55.a.
 */
package unnamed;

public final class DeactivateOutOfFrameLambda extends e42 implements ik1 {
    final i52 slot;

    public DeactivateOutOfFrameLambda(i52 slot) {
        super(0);
        this.slot = slot;
    }

    @Override
    public final Object a() {
        if (!((Boolean) this.slot.g.getValue()).booleanValue()) {
            lj0 handle = this.slot.c;
            if (handle != null) {
                handle.l();
            }
        }
        return i55.a;
    }
}
