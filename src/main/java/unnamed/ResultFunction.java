/*
 * Zero-argument lambda whose get calls the held ResultHoster's computeResult anew on each call.
 */
package unnamed;

public final class ResultFunction extends SuspendLambda implements ExitListener {

    final ResultHoster call;

    @Override
    public final Object get() {
        return this.call.computeResult();
    }

    public ResultFunction(ResultHoster call) {
        super(0);
        this.call = call;
    }
}
