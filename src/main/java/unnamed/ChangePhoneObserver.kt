package unnamed

import com.selrobex.vanguard.ui.activity.ChangePhoneActivity

class ChangePhoneObserver(private val activity: ChangePhoneActivity) {
    suspend fun observe(): Unit {
        // A shared collector instance handles code events for every activity.
        val vm = activity.viewModel
        vm.codeEventFlow.collect(PhoneCodeCollector.INSTANCE)
    }
}
