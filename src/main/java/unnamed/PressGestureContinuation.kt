/*
 * One-step suspend block: started at label 0, it calls finish on the press scope and completes
 * with the unit value without suspending. invoke makes a new copy for each call and returns unit
 * itself, not a suspension marker. Any other label is reported as an illegal state.
 */
package unnamed

public class PressGestureContinuation(
    @JvmField val pressScope: DensityDelegate,
    completion: Resumable?,
) : SuspendBlock(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Resumable): Resumable {
        return PressGestureContinuation(pressScope, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val continuation = create(scope as CoroutineScope, completion as Resumable) as PressGestureContinuation
        val unit = VoidValue.INSTANCE
        continuation.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label == 0) {
            CoroutineUtils.throwOnFailure(result)
            pressScope.finish()
            return VoidValue.INSTANCE
        }
        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
