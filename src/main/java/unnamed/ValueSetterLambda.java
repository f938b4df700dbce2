/*
 * A zero-argument block that, when invoked, writes Unit into the outer holder's mutable state and
 * returns Unit.
 */
package unnamed;

public final class ValueSetterLambda extends SuspendLambda implements ExitListener {
   final StateHolder outer;

   public ValueSetterLambda(StateHolder outer) {
      super(0);
      this.outer = outer;
   }

   @Override
   public final Object invoke() {
      MutableState state = this.outer.state;
      Unit unit = Unit.INSTANCE;
      state.setValue(unit);
      return unit;
   }
}
