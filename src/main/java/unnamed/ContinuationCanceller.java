package unnamed;

public final class ContinuationCanceller extends JobListenerNode implements ChildHandle {
    public final JobSupport delegate;

    public ContinuationCanceller(JobSupport jobSupport) {
        this.delegate = jobSupport;
    }

    @Override
    public final boolean tryResumeWithException(Throwable th) {
        // Child failures are forwarded to the job.
        return getJob().childCancelled(th);
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void cancelWith(Throwable th) {
        // The job itself is passed to the delegate; th is not forwarded.
        this.delegate.parentCancelled(getJob());
    }
}
