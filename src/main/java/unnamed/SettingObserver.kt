package unnamed

import com.selrobex.vanguard.model.SettingViewModel
import com.selrobex.vanguard.ui.activity.SettingActivity
import kotlinx.coroutines.CoroutineScope

class SettingObserver(
    val activity: SettingActivity
) {
    /**
     * Collecting the event stream never completes, hence Nothing. Each value is a finished logout
     * reply: the account is then logged out locally, with no toast.
     */
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        ((activity.viewModel as SettingViewModel)
            .eventStream
            .flow as EventFlow<*>)
            .collect { UserCenter.get().logout(activity.mContext) }
    }
}
