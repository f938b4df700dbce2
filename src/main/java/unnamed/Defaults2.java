/*
 * Exposes one SharedDefault instance, created once when the class loads.
 */
package unnamed;

public abstract class Defaults2 {
  public static final SharedDefault DEFAULT = new SharedDefault();
}
