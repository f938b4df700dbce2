package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

suspend fun emitPlaceSelection(
    model: HomeItemViewModel,
    placeId: String,
    value: Boolean?
) {
    // A null selection is sent as false, so collectors never receive null.
    model.eventFlow.emit(IntentExtra(placeId, value ?: false))
}
