/*
 * Mutable holder for one nullable Integer in a public field.
 */
package unnamed;

public final class IntegerBox {
   public Integer value;
}
