/*
 * Suspend block that collects the recharge record view model's event flow and passes each event to
 * a ViewEventCollector bound to the fragment. invoke builds a new copy for the completion and
 * starts it at label 0. Setting label to 1 before collect means a later resume throws the
 * exception taken from the result, and any other label is an illegal state.
 */
package unnamed

import com.selrobex.vanguard.model.RechargeRecordViewModel

public class RechargeRecordCollector(
    @JvmField val fragment: RechargeRecordFragment,
    completion: Resumable?,
) : SuspendBlock(2, completion), TwoArgFunction {
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Resumable): Resumable {
        return RechargeRecordCollector(fragment, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        (create(scope as CoroutineScope, completion as Resumable) as RechargeRecordCollector)
            .invokeSuspend(VoidValue.INSTANCE)
        return SuspendState.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                throw Failures.exceptionOf(result)
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        CoroutineUtils.throwOnFailure(result)
        val viewModel = fragment.getViewModel() as RechargeRecordViewModel
        val b = viewModel.events
        val collector = ViewEventCollector(15, fragment)
        // Must be set before collect, because collect may suspend and the next resume reads this
        // label.
        this.label = 1
        (b.flow as SharedEventFlow).collect(collector, this)
        return SuspendState.COROUTINE_SUSPENDED
    }
}
