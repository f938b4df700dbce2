/*
 * Marker interface that extends the raw Callable and adds no methods.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface CallableTask extends Callable {
}
