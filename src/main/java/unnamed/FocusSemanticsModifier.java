package unnamed;

import android.view.View;

public final class FocusSemanticsModifier extends LayoutNode implements SemanticsModifier {
    @Override
    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        View interopView = ByteBufUtil.getInteropView(this);
        // Focusable only while enabled and the interop view contains something focusable.
        if (state.isEnabled && ByteBufUtil.getInteropView(this).hasFocusable()) {
            receiver.setFocusable(true);
        } else {
            receiver.setFocusable(false);
        }

        View view = interopView.findFocus();
        // The focused rect is set only when a view under the interop view holds focus.
        if (view != null) {
            receiver.setFocusedRect(FocusRectUtils.boundsOf(view, interopView));
        }

    }
}
