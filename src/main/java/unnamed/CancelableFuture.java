package unnamed;

import java.util.concurrent.CompletableFuture;

/**
 * Kind 0 cancels its source only when interruption is requested; kind 1 always clears the slot and
 * cancels the coordinator.
 */
public final class CancelableFuture extends CompletableFuture {
    public final int kind;
    public final Object source;

    @Override
    public final boolean cancel(boolean z) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                if (z) {
                    ((Cancelable) obj).cancel();
                }
                return super.cancel(z);
            default:
                Coordinator coordinator = (Coordinator) obj;
                // The slot is emptied before cancelling so the coordinator no longer holds this
                // future.
                coordinator.slot.set(null);
                coordinator.cancel();
                return super.cancel(z);
        }
    }

    public CancelableFuture(Coordinator coordinator) {
        this.kind = 1;
        this.source = coordinator;
    }

    public CancelableFuture(Cancelable cancelable) {
        this.kind = 0;
        this.source = cancelable;
    }
}
