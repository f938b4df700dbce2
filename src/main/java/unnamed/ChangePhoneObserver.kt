/*
 * Collects the change-phone view model's codeEventFlow and shows a send-success toast for every
 * emitted value, ignoring its content. Being a suspend function of CoroutineScope, the observer
 * can be passed straight to launch.
 */
package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.ui.activity.ChangePhoneActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ChangePhoneObserver(private val activity: ChangePhoneActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; collection runs in whichever coroutine invokes this.
     */
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe(): Unit {
        val vm = activity.viewModel
        vm.codeEventFlow.collect(PhoneCodeCollector)
    }
}

/** Tells the user that the SMS code was sent. */
object PhoneCodeCollector : FlowCollector<Any> {
    override suspend fun emit(value: Any) = ToastUtil.show(R.string.send_successfully)
}
