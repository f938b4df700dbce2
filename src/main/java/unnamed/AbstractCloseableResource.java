package unnamed;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractCloseableResource extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        // Class initialisation fails with a NullPointerException if CoroutineDispatcher.Key is null
        // at this point.
        CoroutineDispatcher.Key.getClass();
    }
}
