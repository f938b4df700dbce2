/*
 * Holds an index and a SourceSpec and compares by both. Each create call builds a new
 * AllocatorHolder whose limit is the index and whose wrapper is a KeyframeWrapper around an
 * IndexedFactory of the same pair. The table argument is not read.
 */
package unnamed;

public final class IndexedTransform implements AnimationSpecFactory {
    public final int index;
    public final SourceSpec source;

    public IndexedTransform(int index, SourceSpec source) {
        this.index = index;
        this.source = source;
    }

    @Override
    public final ChoiceStrategy create(MarkerTable table) {
        AllocatorHolder allocatorHolder = new AllocatorHolder();
        // The chained assignment stores the index as the limit and keeps it in i for the factory.
        int i = allocatorHolder.limit = this.index;
        allocatorHolder.wrapper = new KeyframeWrapper(new IndexedFactory(i, this.source));
        return allocatorHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedTransform) {
            IndexedTransform indexedTransform = (IndexedTransform) obj;
            // Because the class is final, instanceof matches only this exact type.
            if (indexedTransform.index == this.index && Equality.areEqual(indexedTransform.source, this.source)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.source.hashCode();
        // For example, a source hash of 5 and an index of 2 give (5 + 62) × 31 = 2077.
        return (hashCode + (this.index * 31)) * 31;
    }

}
