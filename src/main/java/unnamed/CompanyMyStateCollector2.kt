/*
 * Coroutine body that collects the CompanyMyViewModel's eventStreamTwo flow, passing each event to
 * a CompanyMyAction bound to the fragment.
 */
package unnamed

import com.selrobex.vanguard.model.CompanyMyViewModel
import kotlinx.coroutines.CoroutineScope

class CompanyMyStateCollector2(
    private val fragment: CompanyMyFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast throws if the fragment's view model is not a CompanyMyViewModel.
        val events = (fragment.viewModel as CompanyMyViewModel).eventStreamTwo
        val action = CompanyMyAction(fragment, 2)
        events.flow.collect(action)
    }
}
