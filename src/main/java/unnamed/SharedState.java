/*
 * Holds one process-wide AtomicReference that starts at PhotoLoader.EMPTY_TOKEN.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedState {

    public static final AtomicReference state = new AtomicReference(PhotoLoader.EMPTY_TOKEN);
}
