/*
 * Single-method mapping contract over untyped objects: one item in, one item out.
 */
package unnamed;

/** Maps one item to another. */
public interface ItemMapper {
    Object apply(Object item);
}
