/*
 * Draw callback for a Compose layout node that hosts an Android View. When invoked with a
 * DrawScope, it draws the view onto the scope's native canvas unless the host view is GONE. The
 * host's private isDrawing field is set by reflection around the draw, and the view is drawn only
 * when the node's owner is an AndroidComposeView.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutDrawAction extends Lambda implements Function1 {
    final AndroidViewHolder owner;
    final LayoutNode layoutNode;
    final AndroidViewHolder view;

    public LayoutDrawAction(AndroidViewHolder host, LayoutNode nodeCoordinator, AndroidViewHolder view) {
        super(1);
        this.owner = host;
        this.layoutNode = nodeCoordinator;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        AndroidViewHolder host = this.owner;
        LayoutNode nodeCoordinator = this.layoutNode;
        View view = this.view;
        androidx.compose.ui.graphics.Canvas pathCanvas = drawScope.getDrawContext().getCanvas();
        // 8 is View.GONE; a gone view draws nothing and leaves isDrawing untouched.
        if (host.getView().getVisibility() != 8) {
            Reflect.set(AndroidViewHolder.class, host, "isDrawing", true);
            Owner modifier = nodeCoordinator.getOwner$ui();
            AndroidComposeView androidNode = modifier instanceof AndroidComposeView ? (AndroidComposeView) modifier : null;
            // The view is drawn only when the attached owner is an AndroidComposeView. Otherwise the
            // flag still toggles but nothing is drawn.
            if (androidNode != null) {
                // The Compose canvas is unwrapped to the android.graphics.Canvas that View.draw
                // needs.
                Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(pathCanvas);
                androidNode.getAndroidViewsHandler$ui();
                view.draw(canvas);
            }
            Reflect.set(AndroidViewHolder.class, host, "isDrawing", false);
        }
        // Unit is returned because the callback is a Kotlin Function1.
        return Unit.INSTANCE;
    }
}
