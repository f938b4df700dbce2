package unnamed

import com.selrobex.vanguard.model.CompanyMyViewModel

/**
 * Routes the view model's event stream to CompanyMyAction variant 1.
 */
class CompanyMyStateCollector(private val fragment: CompanyMyFragment) {
    suspend fun collect() {
        (fragment.viewModel as CompanyMyViewModel).eventStream.source.collect(CompanyMyAction(fragment, 1))
    }
}
