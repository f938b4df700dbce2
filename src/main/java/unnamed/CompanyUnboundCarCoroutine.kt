package unnamed

import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

class CompanyUnboundCarCoroutine(
    private val holder: CompanyUnboundCarFragment
) {
    /**
     * Collection stays suspended here until the caller's scope is cancelled.
     */
    suspend fun run() {
        ((holder.viewModel as CompanyUnboundCarViewModel).eventStreamFour.flow as CollectableFlow).collect(
            UnboundCarEventHandler(holder, 3)
        )
    }
}
