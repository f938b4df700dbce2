package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OutlineProvider extends ViewOutlineProvider {

    public final int kind;

    public OutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // kind 0 gives a full-bounds outline with alpha 0; kind 1 copies an OutlinedView's
        // outline; other kinds throw.
        switch (this.kind) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            case 1:
                // Non-OutlinedView views or a null outline leave the passed outline unchanged.
                if (view instanceof OutlinedView) {
                    OutlinedView outlinedView = (OutlinedView) view;
                    Outline customOutline = outlinedView.outline;
                    if (customOutline != null) {
                        outline.set(customOutline);
                        return;
                    }
                    return;
                }
                return;
            default:
                throw new ClassCastException();
        }
    }
}
