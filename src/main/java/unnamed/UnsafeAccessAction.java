package unnamed;

import java.security.PrivilegedAction;

/**
 * Privileged action that hands back the shared Unsafe instance held by UnsafeHolder.
 */
public final class UnsafeAccessAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return UnsafeHolder.UNSAFE;
    }
}
