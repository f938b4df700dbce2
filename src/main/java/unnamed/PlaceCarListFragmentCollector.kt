package unnamed

import com.selrobex.vanguard.R
import com.selrobex.vanguard.bean.CarBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * The company car list's view model events. Kind 0: a car whose place or shelf status changed
 * (its id) leaves this list; 1: the other lists and the counts reload; 2: a grouped car list is
 * shown.
 */
class PlaceCarListFragmentCollector(private val fragment: PlaceCarListFragment, private val kind: Int) : FlowCollector<Any?> {
    /**
     * One collector class serves three flows. The kind chosen at construction fixes which branch
     * handles every value, and all of them act on the same fragment.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> fragment.removeCar(value as String)
            1 -> {
                // The same message id is posted twice: first with the other list's index chosen
                // from hide (1 gives 0, any other value gives 1), then with -1. After that comes a
                // count reload with no argument.
                MessageBus.post(R.id.msg_refresh_car, if (fragment.hide == 1) 0 else 1)
                MessageBus.post(R.id.msg_refresh_car, -1)
                MessageBus.post(R.id.msg_refresh_car_count, null)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val rows = value as? List<CarBean> ?: return
                fragment.adapter.submitList(rows)
            }
        }
    }
}
