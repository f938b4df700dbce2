/*
 * Stores a context as a left-leaning chain: each node holds one element, and its left side is
 * either another chain node or a single element. Lookup, size, equality and removal all walk that
 * chain leftward. fold visits elements from the leftmost outward, and plus folds another context
 * onto this one. Serialization goes through writeReplace, which flattens the chain into an array,
 * and direct readObject is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class CombinedContext implements Continuation2, Serializable {
    private final Continuation2 left;
    private final ContextElement element;

    public CombinedContext(ContextElement contextElement, Continuation2 continuation2) {
        this.left = continuation2;
        this.element = contextElement;
    }

    /**
     * fold fills the array while the counter tracks filled slots; if the count differs from size,
     * the check fails instead of writing a partial array.
     */
    private final Object writeReplace() {
        int size = size();
        Continuation2[] contexts = new Continuation2[size];
        IntHolder counter = new IntHolder();
        fold(new ComposeLambdaFunction(4, contexts, counter), Unit.INSTANCE);
        if (counter.element == size) {
            return new SerializedContext(contexts);
        }
        ErrorUtils.fail("Check failed.");
        return null;
    }

    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    @Override
    public final ContextElement get(ElementKey key) {
        // This node's element is checked first, then the walk moves left, so the rightmost match
        // wins; the final non-chain left value answers the lookup itself.
        CombinedContext combinedContext = this;
        while (true) {
            ContextElement found = combinedContext.element.get(key);
            if (found != null) {
                return found;
            }
            Continuation2 continuation2 = combinedContext.left;
            if (continuation2 instanceof CombinedContext) {
                combinedContext = (CombinedContext) continuation2;
            } else {
                return continuation2.get(key);
            }
        }
    }

    public final int size() {
        // Starts at 2 because the innermost node holds an element plus a non-chain left value, and
        // each further node adds one; a chain of three nodes returns 4.
        int i = 2;
        CombinedContext combinedContext = this;
        while (true) {
            Continuation2 continuation2 = combinedContext.left;
            if (continuation2 instanceof CombinedContext) {
                combinedContext = (CombinedContext) continuation2;
            } else {
                combinedContext = null;
            }

            if (combinedContext == null) {
                return i;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext combinedContext = (CombinedContext) obj;
                // Sizes must match first; then each element here, including the last non-chain
                // one, must equal what the other context returns for its key.
                if (combinedContext.size() == size()) {
                    CombinedContext combinedContext2 = this;
                    while (true) {
                        ContextElement current = combinedContext2.element;
                        if (!Intrinsics.areEqual(combinedContext.get(current.getKey()), current)) {
                            break;
                        }
                        Continuation2 continuation2 = combinedContext2.left;
                        if (!(continuation2 instanceof CombinedContext)) {
                            ContextElement last = (ContextElement) continuation2;
                            return Intrinsics.areEqual(combinedContext.get(last.getKey()), last);
                        }
                        combinedContext2 = (CombinedContext) continuation2;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode() + this.left.hashCode();
    }

    @Override
    public final Object fold(ChannelUpdateListener channelUpdateListener, Object obj) {
        return channelUpdateListener.invoke(this.left.fold(channelUpdateListener, obj), this.element);
    }

    @Override
    public final Continuation2 minusKey(ElementKey key) {
        // A match here leaves just the left side. Otherwise removal recurses leftward, reusing
        // this node if nothing changed and collapsing to the bare element if the left side became
        // empty.
        if (this.element.get(key) != null) {
            return this.left;
        }
        Continuation2 minusKey = this.left.minusKey(key);
        if (minusKey == this.left) {
            return this;
        }
        if (minusKey == EmptyValue.INSTANCE) {
            return this.element;
        }
        return new CombinedContext(this.element, minusKey);
    }

    @Override
    public final String toString() {
        return ColorPrinter.appendAndBuild(new StringBuilder("["), (String) fold(new SaverAdapter(0), ""), ']');
    }

    @Override
    public final Continuation2 plus(Continuation2 context) {
        if (context == EmptyValue.INSTANCE) {
            return this;
        }
        return (Continuation2) context.fold(new SaverAdapter(1), this);
    }
}
