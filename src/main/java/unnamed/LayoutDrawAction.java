package unnamed;

import android.graphics.Canvas;
import android.view.View;

public final class LayoutDrawAction extends SuspendLambda implements ResolutionListener {
    final AndroidViewHost owner;
    final NodeCoordinator layoutNode;
    final AndroidViewHost view;

    public LayoutDrawAction(FactoryViewHost host, NodeCoordinator nodeCoordinator, FactoryViewHost view) {
        super(1);
        this.owner = host;
        this.layoutNode = nodeCoordinator;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScopeHost drawScope = (DrawScopeHost) obj;
        AndroidViewHost host = this.owner;
        NodeCoordinator nodeCoordinator = this.layoutNode;
        View view = this.view;
        PathCanvas pathCanvas = drawScope.getDrawContext().getCanvas();
        // 8 is View.GONE. Gone views are skipped entirely.
        if (host.getView().getVisibility() != 8) {
            // The drawing flag is true only for the span of this draw.
            host.drawing = true;
            LayoutOwner modifier = nodeCoordinator.attachedOwner;
            ComposeOwnerView androidNode = modifier instanceof ComposeOwnerView ? (ComposeOwnerView) modifier : null;
            // The view is drawn only when the attached owner is a ComposeOwnerView. Otherwise the
            // flag still toggles but nothing is drawn.
            if (androidNode != null) {
                Canvas canvas = CanvasBridge.nativeCanvas(pathCanvas);
                androidNode.getAndroidViewsHandler$ui();
                view.draw(canvas);
            }
            host.drawing = false;
        }
        return Unit.INSTANCE;
    }
}
