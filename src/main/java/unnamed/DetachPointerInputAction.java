/*
 * Zero-argument callback that, when invoked, has the captured HitPathTracker drop the captured
 * pointer input node, then returns Unit as Kotlin's Function0 contract expects.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.HitPathTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetachPointerInputAction extends Lambda implements Function0 {
    final HitPathTracker this$0;
    final Modifier.Node $pointerInputNode;

    /**
     * super(0) records the lambda's arity of zero; both fields are captured once here and reused
     * on every invoke.
     */
    public DetachPointerInputAction(HitPathTracker pointerInputTracker, Modifier.Node pointerInputNode) {
        super(0);
        this.this$0 = pointerInputTracker;
        this.$pointerInputNode = pointerInputNode;
    }

    @Override
    public final Object invoke() {
        // HitPathTracker.removePointerInputModifierNode is private: reached by reflection.
        Reflect.call(HitPathTracker.class, this.this$0, "removePointerInputModifierNode", new Class<?>[]{Modifier.Node.class}, this.$pointerInputNode);
        return Unit.INSTANCE;
    }
}
