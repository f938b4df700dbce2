/*
 * Single-method interface, so Java and Kotlin lambdas can implement it.
 */
package unnamed;

/** Supplies the current value that DispatchLambda2 kind 4 returns, whatever its argument. */
public interface ValueSource {
    Object get();
}
