/*
 * A per-set function object that turns one element into text while the set builds its toString.
 */
package unnamed;

/**
 * Renders one element of an AbstractHashSet for its toString, as androidx.collection's ScatterSet does: the set
 * itself shows as "(this)", so a set holding itself doesn't recurse.
 */
public final class ElementPrinter {
    public final AbstractHashSet set;

    public ElementPrinter(AbstractHashSet set) {
        this.set = set;
    }

    /** The text of element, or "(this)" for the owning set. */
    public final Object invoke(Object element) {
        // The comparison is by identity, so only this very set instance prints as (this); an equal
        // but different set prints normally.
        return element == this.set ? "(this)" : String.valueOf(element);
    }
}
