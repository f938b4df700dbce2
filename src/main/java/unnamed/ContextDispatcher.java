/*
 * Base for dispatchers that are also context elements: subclasses implement dispatch, while get
 * and minusKey answer lookups by this element's own key or by a ContextKey whose factory accepts
 * this element.
 */
package unnamed;

public abstract class ContextDispatcher extends ElementBase implements ContextElement {
    public static final ContextKey KEY = new ContextKey(PhotoLoader.TYPE_4, new DelayAction(9));

    public abstract void dispatch(Continuation0 context, Runnable block);

    @Override
    public final ContextElement get(ElementKey targetKey) {
        if (targetKey instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) targetKey;
            ElementKey ownKey = this.key;
            // A ContextKey matches only when it is this element's key or names it as topKey; even
            // then the factory can reject this element by returning null.
            if (ownKey != contextKey && contextKey.topKey != ownKey) return null;
            ContextElement element = (ContextElement) contextKey.factory.invoke(this);
            if (element != null) return element;
        } else if (PhotoLoader.TYPE_4 == targetKey) {
            return this;
        }
        return null;
    }

    public boolean isDispatchNeeded(Continuation0 context) {
        // Only RendezvousCoroutine instances report that no dispatch is needed.
        return !(this instanceof RendezvousCoroutine);
    }

    public ContextDispatcher limitParallelism(int parallelism) {
        IntentExtras.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public final Continuation0 minusKey(ElementKey targetKey) {
        if (targetKey instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) targetKey;
            ElementKey ownKey = this.key;
            // Removing a key that resolves to this element leaves the empty context; any other key
            // leaves this element in place.
            if ((ownKey == contextKey || contextKey.topKey == ownKey) && ((ContextElement) contextKey.factory.invoke(this)) != null) {
                return EmptyValue.INSTANCE;
            }
        } else if (PhotoLoader.TYPE_4 == targetKey) {
            return EmptyValue.INSTANCE;
        }
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Identity.hexOf(this);
    }

    public ContextDispatcher() {
        super(PhotoLoader.TYPE_4);
    }
}
