/*
 * Collects submit events from the view model into a SelectCarEventCollector; typed Nothing, it
 * ends only by throwing.
 */
package unnamed

import com.selrobex.vanguard.model.SelectCarViewModel
import com.selrobex.vanguard.ui.activity.SelectCarActivity

/**
 * 事件监听协程
 * @param activity Activity
 */
class SelectCarCollector(private val activity: SelectCarActivity) {
    suspend fun invokeSuspend(): Nothing {
        activity.viewModel.submitEventFlow.collect(SelectCarEventCollector(activity, 2))
    }
}
