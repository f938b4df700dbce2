/*
 * Exposes the shared ConfigKey instance as a constant named KEY.
 */
package unnamed;

public interface ConfigConstants {
    ConfigKey KEY = ConfigKey.INSTANCE;
}
