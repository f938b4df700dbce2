/*
 * A callback that, when invoked, takes the owner's layout node, asks it to lay out again and
 * returns Unit.
 */
package unnamed;

public final class LayoutRequestAction extends LambdaBase implements ExitListener {

    final LayoutNodeOwner owner;

    public LayoutRequestAction(LayoutNodeOwnerImpl holder) {
        super(0);
        this.owner = holder;
    }

    @Override
    public Object invoke() {
        LayoutNode layoutNode = owner.getLayoutNode();

        layoutNode.requestLayout();

        return Unit.INSTANCE;
    }
}
