package unnamed

import com.selrobex.vanguard.model.CompanyUnboundCarViewModel

/** Collects the view model's event stream into the fragment; never returns normally. */
internal suspend fun CompanyUnboundCollectLambda(fragment: CompanyUnboundCarFragment): Nothing {
   // The cast throws if viewModel is not a CompanyUnboundCarViewModel.
   val events = (fragment.viewModel as CompanyUnboundCarViewModel).eventStreamTwo
   val collector = UnboundCarEventHandler(fragment, 1)
   // collect suspends until cancellation, which matches the Nothing return type.
   events.collect(collector)
}
