package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.ui.activity.ChangePhoneActivity
import kotlinx.coroutines.CoroutineScope

/** The collector ChangePhoneActivity starts in its observer scope. */
class ChangePhoneCollector(private val activity: ChangePhoneActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.collectEvents()
}

internal suspend fun ChangePhoneActivity.collectEvents() {
    // Suspends for as long as errorEventFlow keeps emitting. Each value carries the changed number
    // second: it is copied into the saved user before the screen closes.
    viewModel.errorEventFlow.collect {
        val phone = (it as IntentExtra<*, *>).second as String
        UserCenter.get().save(UserCenter.get().info().copy(mobile = phone))
        ToastUtil.show(R.string.change_successful)
        finish()
    }
}
