package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.compose.ui.graphics.layer.ViewLayer;

public final class OutlineProvider extends ViewOutlineProvider {

    public final int kind;

    public OutlineProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // kind 0 gives a full-bounds outline with alpha 0; kind 1 copies a Compose ViewLayer's
        // outline; other kinds throw.
        switch (this.kind) {
            case 0:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0.0f);
                return;
            case 1:
                // Non-ViewLayer views or a null outline leave the passed outline unchanged.
                if (view instanceof ViewLayer) {
                    // ViewLayer's layerOutline is private: read by reflection.
                    Outline customOutline = (Outline) Reflect.get(ViewLayer.class, view, "layerOutline");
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
