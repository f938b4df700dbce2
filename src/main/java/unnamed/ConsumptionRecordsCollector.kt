/*
 * Coroutine body that casts the fragment's view model to ConsumptionRecordsViewModel and collects
 * its event stream into a ViewEventCollector built with 8 and the fragment.
 */
package unnamed

import com.selrobex.vanguard.model.ConsumptionRecordsViewModel
import kotlinx.coroutines.CoroutineScope

class ConsumptionRecordsCollector(private val fragment: ConsumptionRecordsFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        (fragment.viewModel as ConsumptionRecordsViewModel).eventStream.source.collect(ViewEventCollector(8, fragment))
    }
}
