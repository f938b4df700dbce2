package unnamed

import com.selrobex.vanguard.model.MainViewModel
import com.selrobex.vanguard.ui.MainActivity
import kotlinx.coroutines.flow.Flow

private suspend fun MainFlowCollector(activity: MainActivity): Unit {
    val viewModel: MainViewModel = activity.getViewModel()
    val collectingFlow: Flow<Any?> = viewModel.eventStream.flow
    // Every MainActivity collection shares the single MainCollector.instance.
    collectingFlow.collect(MainCollector.instance)
}
