/*
 * Collects the view model's state stream into a collector bound to this fragment; never returns
 * normally.
 */
package unnamed

suspend fun CompanyBindCarFragment.collectCompanyBindCarState(): Nothing = viewModel.stateStream.collect(ViewEventCollector(6, this))
