/*
 * Suspends while collecting the activity view model's loadEventFlow, handing each emission to an
 * AddCarHandler bound to the activity.
 */
package unnamed

import com.selrobex.vanguard.ui.activity.AddCarActivity

class AddCarObserver(private val activity: AddCarActivity) {
    suspend fun observe() {
        val vm = activity.viewModel
        val flow = vm.loadEventFlow
        val collector = AddCarHandler(2, activity)
        flow.collect(collector)
    }
}
