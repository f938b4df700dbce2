/*
 * Lazy mapping iterator: each element of the MatchSource's backing iterable is passed through its
 * transformer as it is read.
 */
package unnamed;

import java.util.Iterator;

public final class TransformingIterator
implements Iterator,
IteratorMarker {
    public final Iterator inner;
    public final MatchSource source;

    public TransformingIterator(MatchSource matchSource) {
        this.source = matchSource;
        // The inner iterator is created once, at construction, so one TransformingIterator gives a
        // single pass.
        this.inner = ((Iterable)((IterableSequence)matchSource.sequence).iterable).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public final Object next() {
        // The transformer runs on every next call, and its result is not cached.
        return ((SwitchLambda)this.source.transformer).invoke(this.inner.next());
    }

    @Override
    public final void remove() {
        // Removal is not supported.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
