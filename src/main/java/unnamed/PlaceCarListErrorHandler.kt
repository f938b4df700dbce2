/*
 * A suspend callback that ignores the result it is given and emits the stored car id through the
 * view model every time it runs.
 */
package unnamed

import com.selrobex.vanguard.model.PlaceCarListViewModel

/** After a car's place binding changed, its id goes out as a visibility event. */
class PlaceCarListErrorHandler(private val viewModel: PlaceCarListViewModel, private val id: String) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.emitCarId(id)
    }
}
