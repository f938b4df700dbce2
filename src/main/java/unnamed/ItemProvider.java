/*
 * Supplies the ProvidedItem for a given position.
 */
package unnamed;

public interface ItemProvider {

    ProvidedItem get(int position);
}
