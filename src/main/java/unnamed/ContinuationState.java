/*
 * Holds a suspended call's saved values and resume label; resuming stores the result, sets the
 * label's sign bit and re-enters SuspendOperations.perform with this continuation.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
   Object L$0;
   Object L$1;
   boolean Z$0;
   Object result;
   int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SuspendOperations.perform(null, false, null, this);
   }

   public ContinuationState(Continuation completion) {
      super(completion);
   }
}
