package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Completion callback for one pending key. Kind 0 receives the loaded Composition and any other
 * kind receives a failure, but both clear the key and mark it done in the same way.
 */
public final class FetchCallback implements ResultHandler {
    public final int kind;
    public final String key;
    public final AtomicBoolean done;

    public FetchCallback(String str, AtomicBoolean atomicBoolean, int i) {
        this.kind = i;
        this.key = str;
        this.done = atomicBoolean;
    }

    @Override // unnamed.ResultHandler
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Composition composition = (Composition) obj;
                ResourceCache.pending.remove(this.key);
                this.done.set(true);
                // releaseAll runs only when this removal leaves pending empty. If the key was
                // already gone and pending is empty, it still runs.
                if (ResourceCache.pending.size() == 0) {
                    ResourceCache.releaseAll();
                    return;
                }
                return;
            default:
                Throwable failure = (Throwable) obj;
                ResourceCache.pending.remove(this.key);
                this.done.set(true);
                if (ResourceCache.pending.size() == 0) {
                    ResourceCache.releaseAll();
                    return;
                }
                return;
        }
    }
}
