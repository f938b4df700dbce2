/*
 * Runs in a coroutine scope and collects the MainActivity view model's eventStream into the shared
 * MainCollector instance until the flow ends or is cancelled.
 */
package unnamed

import com.selrobex.vanguard.model.MainViewModel
import com.selrobex.vanguard.ui.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/** MainActivity's observer block for the dictionary results; the continuation is unused. */
class MainFlowCollector(private val activity: MainActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel: MainViewModel = activity.viewModel
        val collectingFlow: Flow<Any?> = viewModel.eventStream.flow
        // Suspends the caller for as long as eventStream is being collected.
        collectingFlow.collect(MainCollector.instance)
    }
}
