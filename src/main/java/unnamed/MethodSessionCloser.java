/*
 * A one-argument callback that shuts down a MethodSession and then lets go of the manager's
 * holder. Closing happens under the session lock. The session is marked closed, every live pooled
 * session's transport is closed and detached, and the pool is emptied. After that, the holder's
 * reference is cleared and its lifecycle released, outside the lock.
 */
package unnamed;

public final class MethodSessionCloser extends LambdaBase implements ResolutionListener {
    final MethodSession $methodSession;
    final SessionManager this$0;

    public MethodSessionCloser(MethodSession methodSession, SessionManager sessionManager) {
        super(1);
        this.$methodSession = methodSession;
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invoke(Object result) {
        // The cause is cast but not otherwise used; cleanup runs the same way whatever is passed.
        Throwable cause = (Throwable) result;
        MethodSession session = this.$methodSession;
        synchronized (session.lock) {
            session.closed = true;
            ObjectVector pool = session.pool;
            Object[] items = pool.items;
            int size = pool.size;
            // Walks only the first size slots; weak references whose session was collected yield
            // null and are skipped.
            for (int i = 0; i < size; i++) {
                PooledSession pooledSession = (PooledSession) ((WeakRef) items[i]).get();
                if (pooledSession != null) {
                    Transport protocol = pooledSession.transport;
                    if (protocol != null) {
                        protocol.closeConnection();
                        // Cleared so the same transport is not closed twice by a later pass.
                        pooledSession.transport = null;
                    }
                }
            }
            session.pool.clear();
        }
        SessionHolder holder = this.this$0.holder;
        holder.reference.set(null);
        holder.lifecycle.release();
        return Unit.INSTANCE;
    }
}
