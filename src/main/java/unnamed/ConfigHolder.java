package unnamed;

/**
 * Single accessor returning the held Continuation2 configuration.
 */
public interface ConfigHolder {
    Continuation2 getConfig();
}
