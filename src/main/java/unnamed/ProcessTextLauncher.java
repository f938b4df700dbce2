/*
 * Implements a five-argument function whose branch is picked by variant, and every branch returns
 * Unit.INSTANCE. Variants 0 and 1 run the same change-tracking step: they fill in per-argument
 * change bits, then either render the group through GroupRenderer or skip to the group's end. Any
 * other variant starts a text-processing activity for a selected slice of a character sequence.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextLauncher implements QuintFunction {
    public final int variant;

    public ProcessTextLauncher(int variant) {
        this.variant = variant;
    }

    @Override // unnamed.QuintFunction
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.variant) {
            case 0:
                final LayoutScope layoutScope = (LayoutScope) first;
                ContentParams contentParams = (ContentParams) second;
                final ExitListener exitListener = (ExitListener) third;
                Composer composer = (Composer) fourth;
                int changedFlags = ((Integer) fifth).intValue();
                // Each argument has a two-bit field in the flags, under masks 6, 48 and 384. A
                // field the caller left at 0 is filled with 4, 32 or 256 if the composer reports a
                // change, and with 2, 16 or 128 if not. A set 8 or 64 bit makes the check use
                // changedInstance instead of changed.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= ((changedFlags & 8) == 0 ? ((ComposerImpl) composer).changed(layoutScope) : ((ComposerImpl) composer).changedInstance(layoutScope)) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= ((changedFlags & 64) == 0 ? ((ComposerImpl) composer).changed(contentParams) : ((ComposerImpl) composer).changedInstance(contentParams)) ? 32 : 16;
                }
                if ((changedFlags & 384) == 0) {
                    changedFlags |= ((ComposerImpl) composer).changedInstance(exitListener) ? 256 : 128;
                }
                int dirty = changedFlags;
                // The second argument is false only when the bits under mask 1171 equal 1170. That
                // means every field holds its unchanged bit (2, 16, 128), bit 1024 is set and bit
                // 0 is clear. Bit 0 is passed alongside.
                if (((ComposerImpl) composer).shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
                    // Passes bits 1 through 9 of the flags on to render.
                    GroupRenderer.render(layoutScope, contentParams, exitListener, (ComposerImpl) composer, dirty & 1022);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                final LayoutScope layoutScope2 = (LayoutScope) first;
                ContentParams contentParams2 = (ContentParams) second;
                final ExitListener exitListener2 = (ExitListener) third;
                Composer composer2 = (Composer) fourth;
                int changedFlags2 = ((Integer) fifth).intValue();
                if ((changedFlags2 & 6) == 0) {
                    changedFlags2 |= ((changedFlags2 & 8) == 0 ? ((ComposerImpl) composer2).changed(layoutScope2) : ((ComposerImpl) composer2).changedInstance(layoutScope2)) ? 4 : 2;
                }
                if ((changedFlags2 & 48) == 0) {
                    changedFlags2 |= ((changedFlags2 & 64) == 0 ? ((ComposerImpl) composer2).changed(contentParams2) : ((ComposerImpl) composer2).changedInstance(contentParams2)) ? 32 : 16;
                }
                if ((changedFlags2 & 384) == 0) {
                    changedFlags2 |= ((ComposerImpl) composer2).changedInstance(exitListener2) ? 256 : 128;
                }
                int dirty2 = changedFlags2;
                if (((ComposerImpl) composer2).shouldExecute(dirty2 & 1, (dirty2 & 1171) != 1170)) {
                    GroupRenderer.render(layoutScope2, contentParams2, exitListener2, (ComposerImpl) composer2, dirty2 & 1022);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Starts the chosen text-processing activity with the selected text.
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean readOnly = ((Boolean) third).booleanValue();
                CharSequence charSequence = (CharSequence) fourth;
                // The packed range gives the start and end offsets, and only that slice of the
                // text is sent.
                long range = ((TextRange) fifth).packedValue;
                String selectedText = charSequence.subSequence(TextRange.start(range), TextRange.end(range)).toString();
                Intent baseIntent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain");
                Intent intent = baseIntent.putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Naming the resolved activity's package and class makes the intent explicit, so
                // only that activity receives it, together with the read-only flag and the
                // selected text.
                Intent explicitIntent = intent.setClassName(activityInfo.packageName, activityInfo.name);
                explicitIntent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                context.startActivity(explicitIntent);
                return Unit.INSTANCE;
        }
    }
}
