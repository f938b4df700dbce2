/*
 * Declares a receive-side contract in kotlinx.coroutines types. It offers a take that gets a
 * Continuation, a poll, a ChannelIterator, two SelectClause1 clauses and a cancel that takes a
 * CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.selects.SelectClause1;

public interface bw3 {
    Object take(Continuation progress);

    ChannelIterator iterator();

    SelectClause1 firstClause();

    Object poll();

    SelectClause1 secondClause();

    void cancel(CancellationException exception);
}
