package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputUtils {

    public static final PointerModifier DEFAULT_MODIFIER = new PointerModifier(EmptyContent.INSTANCE, null);

    public static final ModifierChain pointerInput(ModifierChain modifier, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        // The 6 passed last is a fixed argument to the wrapper, kept as it stands.
        return modifier.then(new PointerInputWrapper(obj, null, pointerInputEventHandler, 6));
    }
}
