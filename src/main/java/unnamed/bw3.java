package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Declares take, poll, iteration, two receive clauses and cancellation.
 */
public interface bw3 {
    Object take(SuspendLambda2 progress);

    ElementIterator iterator();

    ReceiveClause firstClause();

    Object poll();

    ReceiveClause secondClause();

    void cancel(CancellationException exception);
}
