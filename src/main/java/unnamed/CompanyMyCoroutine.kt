package unnamed

import com.selrobex.vanguard.model.CompanyMyViewModel

class CompanyMyCoroutine(private val holder: CompanyMyFragment) {

    /**
     * Suspends until the event stream finishes or the coroutine is cancelled.
     */
    suspend fun run() {
        ((holder.viewModel as CompanyMyViewModel).eventStreamThree.flow as CollectableFlow).collect(
            CompanyMyAction(holder, 0)
        )
    }
}
