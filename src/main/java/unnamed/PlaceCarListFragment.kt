/*
 * Lists a place's cars under sticky place headers, filtered by the "hide" argument, and lets the
 * user act on a car after confirming. loadCars sends the list request through the view model, and
 * CarListResultLambda handles the result. It runs on initData and again on each refresh message
 * carrying the same hide value. removeCar keeps each header consistent with the cars left under
 * it.
 */
package unnamed

import android.os.Message
import android.text.Html
import android.text.Spanned
import androidx.annotation.StringRes
import com.selrobex.vanguard.R
import com.selrobex.vanguard.base.BaseFragment
import com.selrobex.vanguard.bean.CarBean
import com.selrobex.vanguard.databinding.FragmentPlaceCarListBinding
import com.selrobex.vanguard.model.PlaceCarListViewModel
import com.selrobex.vanguard.utils.sticky.StickyHeadersLinearLayoutManager
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaceCarListFragment : BaseFragment<PlaceCarListViewModel, FragmentPlaceCarListBinding>() {
    /**
     * Set in initView, so it must not be touched before that runs.
     */
    lateinit var adapter: PlaceCarAdapter
    /**
     * Set on first use from the "hide" argument; it is sent as the hide filter and matched against refresh
     * messages.
     */
    val hide by lazy {
        requireArguments().getInt("hide")
    }

    /**
     * Removes the car from the list and drops its place header once that place has no cars left.
     */
    fun removeCar(carId: String) {
        // Headers are skipped so that only a car row is matched by id.
        val index = adapter.items.indexOfFirst { !it.isHeader && it.id == carId }
        if (index != -1) {
            val placeId = adapter.items[index].placeId
            adapter.removeAt(index)
            // The header is searched after removal so its index is current. For example, removing
            // the last car of place P leaves P's header with an empty list, so that header is
            // removed too.
            val headerIndex = adapter.items.indexOfFirst { it.isHeader && it.placeId == placeId }
            if (headerIndex != -1) {
                val header = adapter.items[headerIndex]
                // The header's own list also holds the place's cars and is pruned to match the
                // rows.
                header.list?.removeAll { it.id == carId }
                if (!header.list.isNullOrEmpty()) {
                    adapter.notifyItemChanged(headerIndex)
                } else {
                    adapter.removeAt(headerIndex)
                }
            }
            // Submitting null clears the list so that the empty state view can show.
            if (adapter.items.isEmpty()) {
                adapter.submitList(null)
            }
        }
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        // obj is compared with equals, so a boxed Int equal to hide matches.
        if (message.what == R.id.msg_refresh_car && message.obj == hide) {
            loadCars()
            MessageBus.post(R.id.msg_refresh_car_count, null)
        }
    }

    fun loadCars() {
        viewModel.launch(
            {
                viewModel.httpUtil.carList(hashMapOf(
                    "hide" to hide,
                    "binding" to true
                ))
            },
            CarListResultLambda(viewModel)
        )
    }

    override fun initClick() {
        // One listener class serves both refresh and load-more.
        binding.refreshLayout.setOnRefreshListener(CarListRefreshListener(this))
        binding.refreshLayout.setOnLoadMoreListener(CarListRefreshListener(this))
        // On confirm, unbind, shelve and remove pass codes 1, 2 and 0 with the car id, or an empty
        // string when the id is null.
        adapter.addClick(R.id.btn_unbind) { car ->
            showUnbindDialog(car, R.string.unbind_place_message) { PlaceCarListActionHandler(this, 1)(it.id ?: "") }
        }

        adapter.addClick(R.id.btn_shelves) { car ->
            showUnbindDialog(car, R.string.upper_shelves_message) { PlaceCarListActionHandler(this, 2)(it.id ?: "") }
        }

        adapter.addClick(R.id.btn_removed) { car ->
            showUnbindDialog(car, R.string.removal_shell_message) { PlaceCarListActionHandler(this, 0)(it.id ?: "") }
        }
    }


    fun showUnbindDialog(car: CarBean, @StringRes message: Int, next: (CarBean) -> Unit) {
        // The car name and type name are joined into one format argument, and the result is
        // rendered as HTML.
        val messageRes: Spanned = Html.fromHtml(mContext.getString(message, "${car.name}${car.carTypeName}"), 0)
        XPopup.Builder(mContext)
            .asCustom(ConfirmPopup(mContext, R.string.prompt, messageRes, onConfirm = { next(car) }))
            .show()
    }

    override fun initData() {
        loadCars()
    }

    override fun initObservers(scope: CoroutineScope) {
        scope.launch(block = PlaceCarListCoroutine(this))
        scope.launch(block = PlaceCarListCollector(this))
        scope.launch(block = LoadPlaceCarListLambda(this))
    }

    override fun initView() {
        adapter = PlaceCarAdapter()
        // adapter_empty_car is shown whenever the list is empty.
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(mContext, R.layout.adapter_empty_car)
        adapter.animationEnable = false
        binding.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<CarBean>(mContext)
        binding.recyclerView.adapter = adapter
    }
}
