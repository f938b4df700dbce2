/*
 * Builds a provider list once, at class initialization: a single AndroidExceptionPreHandler is
 * wrapped in an iterator, turned into a Kotlin sequence and collected into a list.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {

    public static final List providers;

    static {
        Iterator iterator;

        try {
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable exception) {
            // Any failure while creating the handler is rethrown as ServiceConfigurationError,
            // which fails class initialization.
            throw new ServiceConfigurationError(exception.getMessage(), exception);
        }

        iterator.getClass();

        Sequence sequence = SequencesKt.asSequence(iterator);

        // constrainOnce makes the sequence usable for a single iteration, and toList consumes it
        // right here, so providers ends up holding exactly one handler.
        providers = SequencesKt.toList(SequencesKt.constrainOnce(sequence));
    }
}
