/*
 * Reads a job's final result without suspending, so it is only meaningful once the job has
 * finished; a stored failure is rethrown as-is.
 */
package unnamed;

public final class BlockingJobAwaiter extends JobSupport implements Deferred2 {
    @Override
    public final Object await() {
        try {
            Object completedState = getState();
            Object recoveredState;
            if (completedState instanceof Incomplete) {
                ErrorUtils.fail("This job has not completed yet");
                recoveredState = null;
            } else if (completedState instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) completedState).cause;
            } else {
                recoveredState = RoundingUtils.unboxState(completedState);
            }

            return recoveredState;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so checked throwables pass through unwrapped and the
            // outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    public BlockingJobAwaiter(boolean active) {
        super(active);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
