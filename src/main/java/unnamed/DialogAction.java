/*
 * Keeps the arguments of one dialog action row so the row can be drawn again. Each invoke passes
 * the stored title, message, style, enabled flag, provider and maxLines to
 * DialogComposables.actionRow, using the given composer.
 */
package unnamed;

public final class DialogAction implements ChannelUpdateListener {

    public final String title;
    public final String message;
    public final ActionStyle style;
    public final boolean enabled;
    public final ExitListener provider;

    public final int flags;
    public final int maxLines;

    public DialogAction(String title, String message, ActionStyle style, boolean enabled, ExitListener provider, int flags, int maxLines) {
        this.title = title;
        this.message = message;
        this.style = style;
        this.enabled = enabled;
        this.provider = provider;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer uiComposer = (UiComposer) composer;
        ((Integer) changed).getClass();
        // Bit 1 is ORed into the stored flags before ChangeFlags.update. The incoming changed
        // value is only null-checked.
        int updatedFlags = ChangeFlags.update(this.flags | 1);
        DialogComposables.actionRow(this.title, this.message, this.style, this.enabled, this.provider, uiComposer, updatedFlags, this.maxLines);
        return UnitValue.INSTANCE;
    }
}
