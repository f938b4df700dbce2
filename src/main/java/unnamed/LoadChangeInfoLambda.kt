package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.model.ChangeInformationViewModel
import com.selrobex.vanguard.ui.activity.ChangeInformationActivity

/**
 * Collects the view model's change-result events into the activity for as long as the launching
 * scope lives.
 */
class LoadChangeInfoLambda(
    private val activity: ChangeInformationActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = (activity.viewModel as ChangeInformationViewModel).changeResult
        // Each result is the URL of an uploaded avatar, which then goes into the profile.
        (result.source as EventFlow<Any?>)
            .collect { activity.viewModel.updateProfile(it as String) }
    }
}

/** Tells the user that the profile was changed. */
class ProfileEventCollector(private val activity: ChangeInformationActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.profileEventFlow.collect { ToastUtil.show(R.string.change_successful) }
    }
}
