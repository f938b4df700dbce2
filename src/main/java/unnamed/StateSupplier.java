/*
 * When invoked, supplies the value that ListFactory.readValue reads from its target. Both type
 * branches make the same call.
 */
package unnamed;

public final class StateSupplier implements ExitListener {

    public final int type;
    public final StateSource target;

    public StateSupplier(StateSource target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:

                return ListFactory.readValue(target);

            default:

                return ListFactory.readValue(target);
        }
    }
}
