package unnamed

import com.selrobex.vanguard.bean.CarAttributesBean

class PlaceDetailsObserver(private val f: ListArgsFragment) {
    /**
     * Suspends until the stream ends or the caller's scope is cancelled. Each list of attributes
     * is shown with the car's picture in a popup that back or an outside tap closes.
     */
    suspend fun observe(): Unit {
        val vm = f.viewModel
        @Suppress("UNCHECKED_CAST")
        vm.eventStream.collect { list -> CarAttributesDialog(f.mContext, f.selectedValue, list as List<CarAttributesBean>).show() }
    }
}
