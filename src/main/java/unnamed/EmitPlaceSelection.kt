package unnamed

import com.selrobex.vanguard.model.HomeItemViewModel

suspend fun emitPlaceSelection(
    model: HomeItemViewModel,
    placeId: String,
    value: Boolean?
) {
    // A null selection is sent as false, so collectors never receive null.
    model.eventFlow.emit(Pair(placeId, value ?: false))
}

/** What a place condition request hands its answer to: [emitPlaceSelection]. */
class PlaceSelectionEmitter(private val model: HomeItemViewModel, private val placeId: String) : suspend (Boolean?) -> Unit {
    override suspend fun invoke(value: Boolean?) = emitPlaceSelection(model, placeId, value)
}
