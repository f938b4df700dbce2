package unnamed;

/**
 * Hands back the RectValue given at construction.
 */
public final class RectSupplier extends ArityLambda implements ExitListener {
    final RectValue rect;

    public RectSupplier(RectValue rect) {
        super(0);
        this.rect = rect;
    }

    @Override
    public final Object getRect() {
        return rect;
    }

}
