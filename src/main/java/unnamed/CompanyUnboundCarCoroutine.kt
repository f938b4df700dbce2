/*
 * Collects eventStreamFour of the fragment's CompanyUnboundCarViewModel into an
 * UnboundCarEventHandler for that fragment, until the flow ends or the coroutine is cancelled.
 */
package unnamed

import com.selrobex.vanguard.model.CompanyUnboundCarViewModel
import kotlinx.coroutines.CoroutineScope

class CompanyUnboundCarCoroutine(
    private val holder: CompanyUnboundCarFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (holder.viewModel as CompanyUnboundCarViewModel).eventStreamFour.flow.collect(
            UnboundCarEventHandler(holder, 3)
        )
    }
}
