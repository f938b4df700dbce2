/*
 * Attaches to a parent job and forwards in both directions: once the parent starts cancelling,
 * invoke calls the delegate's parentCancelled, and a child's cancellation goes to the parent's
 * childCancelled.
 */
package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.JobSupport;

public final class ContinuationCanceller extends JobNode implements ChildHandle {
    public final JobSupport delegate;

    public ContinuationCanceller(JobSupport jobSupport) {
        this.delegate = jobSupport;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public final boolean getOnCancelling() {
        return true;
    }

    @Override
    public final void invoke(Throwable th) {
        this.delegate.parentCancelled(getJob());
    }

    @Override
    public final Job getParent() {
        return getJob();
    }
}
