/*
 * A stateless class with an eagerly created shared instance, INSTANCE.
 */
package unnamed;

public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();
}
