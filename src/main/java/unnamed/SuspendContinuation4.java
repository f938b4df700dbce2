/*
 * Holds the saved values and label of a suspended Pipeline.resume call; invokeSuspend stores the
 * result, sets the top bit of label and calls Pipeline.resume again with this frame and a null
 * argument.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
   Object saved0;
   Object saved1;
   int label;
   Object result;
   final Pipeline pipeline;

   public SuspendContinuation4(Pipeline pipeline, ContinuationBase continuation) {
      super(continuation);
      this.pipeline = pipeline;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Pipeline.resume(pipeline, null, this);
   }
}
