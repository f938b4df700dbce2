/*
 * PrivilegedAction that reads the system property named by key, returning null when it is unset.
 */
package unnamed;

import java.security.PrivilegedAction;

public final class SystemPropertyAction implements PrivilegedAction {
    final String key;

    public SystemPropertyAction(String name) {
        this.key = name;
    }

    @Override
    public String run() {
        return System.getProperty(this.key);
    }
}
