package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Single accessor returning the held coroutine context.
 */
public interface ConfigHolder {
    CoroutineContext getConfig();
}
