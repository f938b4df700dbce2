/*
 * Per-frame callback that passes a frame time, along with the stored rate, config, dispatcher and
 * next step, to ListFactory.apply for the element currently held.
 */
package unnamed;

public final class ElementWriter implements Function1 {

    public final ValueHolder holder;

    public final float rate;

    public final Config config;

    public final Dispatcher dispatcher;

    public final Function1 next;

    public ElementWriter(ValueHolder holder, float rate, Config config, Dispatcher dispatcher, Function1 next) {
        this.holder = holder;
        this.rate = rate;
        this.config = config;
        this.dispatcher = dispatcher;
        this.next = next;
    }

    @Override
    public Object invoke(Object value) {
        // value must be a boxed Long; null fails on unboxing.
        long frameTime = (Long) value;
        Object element = this.holder.element;
        // null check
        element.getClass();
        // holder.element is read on every call, so a replaced element takes effect on the next
        // frame; it must be a TimedElement.
        ListFactory.apply((TimedElement) element, frameTime, this.rate, this.config, this.dispatcher, this.next);
        return Unit.INSTANCE;
    }
}
