/*
 * Calls PopupFunctions.show again with the position provider, dismiss listener, properties and
 * content captured at construction, using the composer passed in a. Each call recomputes the
 * changed flags from the stored value, so repeated calls pass the same arguments.
 */
package unnamed;

public final class PopupContentLambda extends SuspendLambda implements ChannelUpdateListener {
    /**
     * Flags stored at construction; each call passes them on with their lowest bit set.
     */
    final int changed;
    final ChannelUpdateListener content;
    final int defaults;
    final PopupProperties properties;
    final ExitListener onDismissRequest;
    final PositionProvider popupPositionProvider;

    public PopupContentLambda(PositionProvider popupPositionProvider, ExitListener onDismissRequest, PopupProperties properties, ChannelUpdateListener content, int changed, int defaults) {
        super(2);
        this.popupPositionProvider = popupPositionProvider;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        ((Number) b).intValue();

        PositionProvider provider = popupPositionProvider;
        ExitListener onDismissRequest = this.onDismissRequest;
        PopupProperties properties = this.properties;
        ChannelUpdateListener content = this.content;
        Composer composer1 = composer;
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags:
        // a stored 4 becomes 5 first.
        int changed = RecomposeFlags.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;

        PopupFunctions.show(provider, onDismissRequest, properties, content, composer1, changed, defaults);
        return Unit.a;
    }
}
