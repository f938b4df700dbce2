/*
 * A PrivilegedAction that returns the context class loader of the thread given at construction,
 * for use with AccessController.doPrivileged.
 */
package unnamed;

import io.netty.util.concurrent.GlobalEventExecutor;
import java.security.PrivilegedAction;

public final class ContextClassLoaderAction implements PrivilegedAction {
    final GlobalEventExecutor holder;
    final Thread callingThread;
    public ContextClassLoaderAction(final GlobalEventExecutor holder, final Thread callingThread) {
        this.holder = holder;
        this.callingThread = callingThread;
    }
    @Override
    public ClassLoader run() {
        return callingThread.getContextClassLoader();
    }
}
