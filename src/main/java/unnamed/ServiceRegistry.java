package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {

    public static final List providers;

    static {
        Iterator iterator;

        // Building the fixed provider list is wrapped so any failure surfaces as
        // ServiceConfigurationError, like a service loading error.
        try {
            iterator = Arrays.asList(new ServiceProvider[]{new DefaultServiceProvider()}).iterator();
        } catch (Throwable exception) {
            throw new ServiceConfigurationError(exception.getMessage(), exception);
        }

        iterator.getClass();

        IteratorSequence sequence = new IteratorSequence(2, iterator);

        // The sequence is wrapped to be consumed once and copied into a list during class
        // initialisation.
        providers = SequenceUtils.toList(new OnceSequence(sequence));
    }
}
