/*
 * Continuation for SuspendingCalls.execute: resuming stores the result, sets label's sign bit and
 * re-enters execute with this object.
 */
package unnamed;

public final class SuspendingCall2 extends ContinuationBase {
  Object spill0;
  Object spill1;
  int label;
  Object result;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= 0x80000000;
    return SuspendingCalls.execute(null, 0L, this);
  }

  public SuspendingCall2(SuspendContinuation completion) {
    super(completion);
  }
}
