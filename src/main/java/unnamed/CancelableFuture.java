package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscription;
import retrofit2.Call;

/**
 * Kind 0 cancels its source only when interruption is requested; kind 1 always clears the slot and
 * cancels the coordinator.
 * Kind 0 is Retrofit's CallCancelCompletableFuture (source: the Call); kind 1 is HiveMQ
 * FlowableWithSingle.SingleFutureSubscriber's future (coordinator: the subscriber, slot: its private future).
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
                    ((Call) obj).cancel();
                }
                return super.cancel(z);
            default:
                Subscription coordinator = (Subscription) obj;
                // The slot is emptied before cancelling so the coordinator no longer holds this
                // future.
                ((AtomicReference) Reflect.get(coordinator, "future")).set(null);
                coordinator.cancel();
                return super.cancel(z);
        }
    }

    public CancelableFuture(Subscription coordinator) {
        this.kind = 1;
        this.source = coordinator;
    }

    public CancelableFuture(Call cancelable) {
        this.kind = 0;
        this.source = cancelable;
    }
}
