/*
 * Closes at most once per state object. The closed flag is tested and set under the owner lock, so
 * only the first caller runs the parent close and the releaser.
 */
package unnamed;

public final class CloseOnceResource extends BaseResource {
    public final ResourceState state;
    public final SharedLock owner;

    public CloseOnceResource(SharedLock owner, ResourceState state, ResourceTag tag) {
        super(tag);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public void close() {
        synchronized (owner) {
            if (state.closed) return;
            state.closed = true;
        }
        super.close();
        ((ResourceReleaser) state.releaser).release();
    }
}
