/*
 * Pairs a fixed ValueSource with an AtomicReference that starts as null and can be swapped
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueHolder2 {

    public final ValueSource source;

    public final AtomicReference pendingValue;

    public ValueHolder2(ValueSource source) {
        this.source = source;
        pendingValue = new AtomicReference<>(/* initialValue= */null);
    }
}
