/*
 * Supplies a SizeBiasValue for composition. Arguments equal to the defaults return the shared
 * defaultValue instance. Any other pair is kept in a composer slot and reused across
 * recompositions until the change check reports a new size or bias.
 */
package unnamed;

public abstract class ValueCache {

    public static final SizeBiasValue defaultValue;

    static {
        defaultValue = new SizeBiasValue(UserCenter.defaultSize, TabBinder.defaultBias);
    }

    public static final SizeBiasValue rememberValue(SizeSpec size, VerticalBias bias, Composer composer, int changedMask) {
        if (size.equals(UserCenter.defaultSize) && Intrinsics.p(bias, TabBinder.defaultBias)) {
            ComposerImpl composerImpl = (ComposerImpl)composer;
            composerImpl.W(-1073830487);
            composerImpl.p(false);
            return defaultValue;
        }

        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.W(-1073779616);
        // both halves are always evaluated so that each argument is recorded with the composer
        boolean changed = ((changedMask & 14 ^ 6) > 4 && composerImpl.f(size) || (changedMask & 6) == 4)
                | ((changedMask & 112 ^ 48) > 32 && composerImpl.f(bias) || (changedMask & 48) == 32);
        Object cached = composerImpl.L();
        // ComposerSlots.EMPTY marks the first composition, when nothing has been remembered yet.
        if (changed || cached == ComposerSlots.EMPTY) {
            cached = new SizeBiasValue(size, bias);
            composerImpl.g0(cached);
        }
        SizeBiasValue value = (SizeBiasValue) cached;
        composerImpl.p(false);
        return value;
    }
}
