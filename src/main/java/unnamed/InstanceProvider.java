package unnamed;

import javax.inject.Provider;

/**
 * A Dagger-style provider of one instance (the providers HiveMQ's generated factories take).
 */
public interface InstanceProvider extends Provider {
}
