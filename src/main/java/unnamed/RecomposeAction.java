/*
 * Stores the arguments of one AdapterUtils.render call so that the call can be replayed with a new
 * composer; each replay returns the unit value.
 */
package unnamed;

public final class RecomposeAction implements ChannelUpdateListener {
    public final Owner owner;
    public final String title;
    public final Config config;
    public final Anchor anchor;
    public final Padding padding;
    public final float elevation;
    public final Style style;
    public final int flags;
    public final int count;

    public RecomposeAction(Owner owner, String title, Config config, Anchor anchor, Padding padding, float elevation, Style style, int flags, int count) {
        this.owner = owner;
        this.title = title;
        this.config = config;
        this.anchor = anchor;
        this.padding = padding;
        this.elevation = elevation;
        this.style = style;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposeContext composer = (ComposeContext) composerArg;
        Integer num = (Integer) changedArg;
        // Throws NullPointerException if the changed argument is null; apart from that, its value
        // is unused.
        num.getClass();
        // The low bit of flags is forced on before RuntimeHelpers.updateFlags; for example, flags
        // 6 becomes 7 before the update.
        int updatedFlags = RuntimeHelpers.updateFlags(this.flags | 1);
        AdapterUtils.render(this.owner, this.title, this.config, this.anchor, this.padding, this.elevation, this.style, composer, updatedFlags, this.count);
        return UnitValue.INSTANCE;
    }
}
