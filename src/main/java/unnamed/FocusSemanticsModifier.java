/*
 * Focus-properties node for an embedded Android View inside Compose. It reports the node as
 * focusable only while the node is attached and the embedded view contains focusable content. When
 * a view inside it currently holds focus, it passes on that view's rectangle relative to the
 * embedded view.
 */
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
        // getEmbeddedView is reached through reflection on FocusGroupNode_androidKt, passing this
        // node as the sole argument.
        View interopView = ((View) Reflect.call(FocusGroupNode_androidKt.class, null, "getEmbeddedView", new Class<?>[]{Modifier.Node.class}, this));
        // Focusable only while attached and the interop view contains something focusable.
        if (getNode().isAttached() && ((View) Reflect.call(FocusGroupNode_androidKt.class, null, "getEmbeddedView", new Class<?>[]{Modifier.Node.class}, this)).hasFocusable()) {
            receiver.setCanFocus(true);
        } else {
            receiver.setCanFocus(false);
        }

        // findFocus returns the focused view within the embedded hierarchy or null; with null the
        // focus rect is left unset.
        View view = interopView.findFocus();
        if (view != null) {
            receiver.setFocusRect(FocusInteropUtils_androidKt.calculateFocusRectRelativeTo(view, interopView));
        }

    }
}
