/*
 * Holds three saved values and the label of a suspended FlowController.collect call; invokeSuspend
 * stores the result, sets the top bit of label and re-enters collect with this frame and null for
 * the other three arguments.
 */
package unnamed;

public final class SuspendContinuation5 extends ContinuationBase {
   Object saved0;
   Object saved1;
   Object saved2;
   int label;
   Object result;
   final FlowController controller;

   public SuspendContinuation5(FlowController controller, ContinuationBase continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return FlowController.collect(controller, null, null, null, this);
   }
}
