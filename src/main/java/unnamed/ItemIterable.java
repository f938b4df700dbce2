/*
 * An Iterable subtype that adds no members of its own.
 */
package unnamed;

public interface ItemIterable extends Iterable {

}
