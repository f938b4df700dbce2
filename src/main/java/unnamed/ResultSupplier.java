/*
 * Reads a DeferredTask's completed value and maps a FailureMarker to null. The result is cast to
 * ResultBox when kind is 0 and to Span for any other kind.
 */
package unnamed;

public final class ResultSupplier implements ExitListener {
    public final int kind;
    public final DeferredTask source;

    public ResultSupplier(DeferredTask task, int i) {
        this.kind = i;
        this.source = task;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object obj = source.getCompletedValue();
                // Turning a failure into null keeps the cast below from throwing
                // ClassCastException.
                if (obj instanceof FailureMarker) {
                    obj = null;
                }
                return (ResultBox) obj;
            }
            default: {
                Object obj2 = source.getCompletedValue();
                if (obj2 instanceof FailureMarker) {
                    obj2 = null;
                }
                return (Span) obj2;
            }
        }
    }
}
