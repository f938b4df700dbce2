package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

/**
 * Emits the latest place / total / list tuple for subscribers on [eventFlowFour].
 */

suspend fun HomeItemViewModel.emitHomeItem(
    placeId: String,
    totalPoints: String,
    placeList: List<SimpleKeyValue>,
) {
    // Suspends until the flow accepts the tuple.
    eventFlowFour.emit(Triple(placeId, totalPoints, placeList))
}
