package unnamed

/**
 * Suspends until stateStream completes or the calling coroutine is cancelled.
 */
suspend fun CompanyBindCarFragment.collectCompanyBindCarState() = viewModel.stateStream.collect(ViewEventCollector(6, this))
