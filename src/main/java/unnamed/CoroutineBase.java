/*
 * Runs a coroutine that is at once its own job and its own continuation. The constructor links it
 * under the Job found in the given context and stores a context that also contains itself.
 * startWithMode launches the block in one of four ways, chosen by the ordinal of the start mode.
 * Results from the block and from later resumptions reach resumeWith, which hands them to
 * makeCompletingOnce. afterCompletion then routes the final state to the onSuccess or onCancelled
 * hook that subclasses override.
 */
package unnamed;

public abstract class CoroutineBase extends JobSupport implements Continuation, CoroutineScope {

    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext context, boolean active) {
        super(active);
        // The parent is looked up in the incoming context before this object is added to it.
        initParentJob((Job) context.get(JobKey.KEY));
        this.context = context.plus(this);
    }

    @Override
    public final String nameString() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void cancelParent(HandlerException exception) {
        MathUtils.cancel(context, exception);
    }

    @Override
    public final void afterCompletion(Object state) {
        // A CompletedExceptionally state reaches onCancelled with its cause, plus true when its
        // handled flag reads 1; any other state is passed to onSuccess as the value.
        if (!(state instanceof CompletedExceptionally)) {
            onSuccess(state);
        } else {
            CompletedExceptionally completed = (CompletedExceptionally) state;
            onCancelled(completed.cause, CompletedExceptionally.handledUpdater.get(completed) == 1);
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    public void onCancelled(Throwable cause, boolean handled) {
    }

    public void onSuccess(Object value) {
    }

    public final void startWithMode(CoroutineStart mode, CoroutineBase receiver, ChannelUpdateListener block) {
        try {
            Unit unit = Unit.INSTANCE;
            // 0 starts the intercepted continuation in cancellable form, 1 defers the start, 2
            // resumes the intercepted continuation with Unit, and 3 runs the block at once on the
            // calling thread.
            switch (mode.ordinal()) {
                case 0:
                    try {
                        CoroutineHelpers.startCoroutineCancellable(
                                CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(receiver, this, block)), unit);
                    } catch (Throwable e) {
                        // A failure while starting is unwrapped from WrappedException, recorded as
                        // this coroutine's failure and then rethrown to the caller.
                        Throwable cause = e;
                        if (cause instanceof WrappedException) {
                            cause = ((WrappedException) cause).getCause();
                        }
                        resumeWith(ResultFactory.failure(cause));
                        throw cause;
                    }
                    break;
                case 1:
                    // lazy start: nothing to do until the coroutine is started explicitly
                    break;
                case 2:
                    CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createCoroutineUnintercepted(receiver, this, block)).resumeWith(unit);
                    break;
                case 3:
                    Object outcome;
                    try {
                        CoroutineContext context = this.context;
                        // Installs this coroutine's context on the thread for the call; the
                        // finally restores the previous value even when the block throws.
                        Object oldValue = ThreadContexts.update(context, null);
                        try {
                            if (!(block instanceof CompiledLambda)) {
                                outcome = CoroutineIntrinsics.callWithReceiver(block, receiver, this);
                            } else {
                                outcome = block.invoke(receiver, this);
                            }
                        } finally {
                            ThreadContexts.restore(context, oldValue);
                        }
                    } catch (Throwable e) {
                        resumeWith(ResultFactory.failure(e instanceof WrappedException ? ((WrappedException) e).getCause() : e));
                        return;
                    }
                    // A block that suspended gets this object as its continuation, so its result
                    // arrives later through resumeWith.
                    if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        resumeWith(outcome);
                    }
                    break;
                default:
                    ReleaseSemantics.unreachable();
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked throwable from the cases above escape without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void resumeWith(Object result) {
        Throwable exception = ResultValues.exceptionOrNull(result);
        // A failure is wrapped as CompletedExceptionally with handled false; when
        // makeCompletingOnce yields UNDECIDED, completeWith is skipped.
        Object state = makeCompletingOnce(exception != null ? new CompletedExceptionally(exception, false) : result);
        if (state == CoroutineHelpers.UNDECIDED) {
            return;
        }
        completeWith(state);
    }

    @Override
    public final CoroutineContext getCompletionContext() {
        return context;
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
