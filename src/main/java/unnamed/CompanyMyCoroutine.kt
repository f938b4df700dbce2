/*
 * Collects eventStreamThree of the fragment's view model and hands each event to a CompanyMyAction
 * bound to that fragment, until the coroutine is cancelled.
 */
package unnamed

import com.selrobex.vanguard.model.CompanyMyViewModel
import kotlinx.coroutines.CoroutineScope

class CompanyMyCoroutine(private val holder: CompanyMyFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (holder.viewModel as CompanyMyViewModel).eventStreamThree.flow.collect(
            CompanyMyAction(holder, 0)
        )
    }
}
