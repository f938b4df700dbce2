package unnamed;

import java.io.Closeable;

public abstract class AbstractCloseableResource extends ContextDispatcher implements Closeable, AutoCloseable {
    static {
        // Class initialisation fails with a NullPointerException if ContextDispatcher.key is null
        // at this point.
        ContextDispatcher.key.getClass();
    }
}
