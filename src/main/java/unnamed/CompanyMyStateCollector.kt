/*
 * Coroutine body that casts the fragment's view model to CompanyMyViewModel and collects its event
 * stream source into a CompanyMyAction built with the fragment and 1.
 */
package unnamed

import com.selrobex.vanguard.model.CompanyMyViewModel
import kotlinx.coroutines.CoroutineScope

class CompanyMyStateCollector(private val fragment: CompanyMyFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.viewModel as CompanyMyViewModel).eventStream.source.collect(CompanyMyAction(fragment, 1))
    }
}
