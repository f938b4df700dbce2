package unnamed;

import android.view.View;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusInteropUtils_androidKt;
import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.focus.FocusPropertiesModifierNode;
import androidx.compose.ui.viewinterop.FocusGroupNode_androidKt;

public final class FocusSemanticsModifier extends Modifier.Node implements FocusPropertiesModifierNode {
    @Override
    public final void applyFocusProperties(FocusProperties receiver) {
        View interopView = getInteropView(this);
        // Focusable only while attached and the interop view contains something focusable.
        if (getNode().isAttached() && getInteropView(this).hasFocusable()) {
            receiver.setCanFocus(true);
        } else {
            receiver.setCanFocus(false);
        }

        View view = interopView.findFocus();
        // The focused rect is set only when a view under the interop view holds focus.
        if (view != null) {
            receiver.setFocusRect(FocusInteropUtils_androidKt.calculateFocusRectRelativeTo(view, interopView));
        }

    }

    /** FocusGroupNode_androidKt.getEmbeddedView is private: reached by reflection. */
    private static View getInteropView(Modifier.Node node) {
        try {
            java.lang.reflect.Method method = FocusGroupNode_androidKt.class.getDeclaredMethod("getEmbeddedView", Modifier.Node.class);
            method.setAccessible(true);
            return (View) method.invoke(null, node);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
