/*
 * Compose pointer-input helpers: a shared PointerEvent built from an empty change list, and a
 * modifier extension that attaches a suspend pointer-input handler keyed on one object.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputUtils {

    /**
     * Its change list is empty and its second constructor argument is null.
     */
    public static final PointerEvent DEFAULT_MODIFIER = new PointerEvent((java.util.List) kotlin.collections.EmptyList.INSTANCE, null);

    public static final Modifier pointerInput(Modifier modifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        // key2 and keys stay null (their defaults).
        return modifier.then(new SuspendPointerInputElement(obj, null, null, pointerInputEventHandler));
    }
}
