/*
 * Supplies an Integer on demand through get; since the result is boxed, an implementation may
 * return null.
 */
package unnamed;

public interface IntegerSupplier {
   Integer get();
}
