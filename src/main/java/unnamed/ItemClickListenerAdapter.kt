package unnamed

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.selrobex.vanguard.bean.PlaceBean

/**
 * Item taps of a list; kind 1 is HomeItemFragment's places: the place's condition is asked for,
 * and the answer goes to the fragment as (place id, limited).
 */
class ItemClickListenerAdapter(private val kind: Int, private val fragment: HomeItemFragment) : BaseQuickAdapter.OnItemClickListener<Any> {
    override fun onClick(adapter: BaseQuickAdapter<Any, *>, view: View, position: Int) {
        val bean = adapter.getItem(position) as PlaceBean
        // Items with a null id are ignored and no request is launched.
        bean.id?.let { id ->
            val viewModel = fragment.viewModel
            val map = HashMap<String, Any>()
            map["placeId"] = id
            viewModel.launch(PlaceConditionCoroutine(viewModel, map), PlaceSelectionEmitter(viewModel, id))
        }
    }
}
