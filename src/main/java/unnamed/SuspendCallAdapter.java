/*
 * Service method that adapts the raw call with its CallAdapter and awaits the result on the
 * caller's coroutine: awaitNullable when isSuspend is true, await otherwise. args must be
 * non-empty with a Continuation last.
 */
package unnamed;

public final class SuspendCallAdapter extends ServiceMethod {
   public final CallAdapter function;
   public final boolean isSuspend;

   public SuspendCallAdapter(RequestFactory requestFactory, CallFactory callFactory, Mapper mapper, CallAdapter function, boolean isSuspend) {
      super(requestFactory, callFactory, mapper);
      this.function = function;
      this.isSuspend = isSuspend;
   }

   @Override
   public final Object adapt(RawCall rawCall, Object[] args) {
      Call call = (Call)this.function.adapt(rawCall);
      // The continuation is passed as the last argument of a suspend method.
      Continuation continuation = (Continuation)args[args.length - 1];

      try {
         if (this.isSuspend) {
            return CoroutineCalls.awaitNullable(call, continuation);
         }
         return CoroutineCalls.await(call, continuation);
      } catch (VirtualMachineError | ThreadDeath | LinkageError fatal) {
         throw fatal;
      } catch (Throwable error) {
         CoroutineCalls.suspendAndThrow(error, continuation);
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
   }
}
