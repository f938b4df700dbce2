/*
 * PrivilegedAction whose run() returns the Unsafe instance held by jctools' UnsafeAccess.
 */
package unnamed;

import io.netty.util.internal.shaded.org.jctools.util.UnsafeAccess;
import java.security.PrivilegedAction;

public final class UnsafeAccessAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return UnsafeAccess.UNSAFE;
    }
}
