/*
 * A multi-type adapter that mixes place header rows and car rows from one flat CarBean list,
 * choosing each row's type from its header flag. Header rows go through CarHeaderAdapterDelegate.
 * Car rows are handed to one private CarAdapter in mode 3, which creates and binds them, while
 * this adapter keeps the data and handles the clicks.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.selrobex.vanguard.bean.CarBean

/**
 * The company's cars grouped by place: a header row per place ([CarBean.isHeader], its cars in
 * [CarBean.list]) followed by the place's car rows, which show as [CarAdapter] mode 3 shows them.
 */
class PlaceCarAdapter : BaseMultiItemAdapter<CarBean>() {
    /**
     * This single inner adapter is shared by every car row, and only its holder creation and
     * binding are used.
     */
    private val carRows = CarAdapter(3, 0)

    init {
        addItemType(HEADER, CarHeaderAdapterDelegate(this))
        addItemType(CAR, object : OnMultiItemAdapterListener<CarBean, RecyclerView.ViewHolder> {
            // The inner adapter is given viewType 0 instead of CAR, so it builds its holder as it
            // would for its own first type.
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int) = carRows.onCreateViewHolder(context, parent, 0)

            override fun onBind(holder: RecyclerView.ViewHolder, position: Int, item: CarBean?) =
                carRows.onBindViewHolder(holder, position, item)
        })
        // Every position reads its own item's flag, so the order of headers and cars in the list
        // alone decides the grouping.
        onItemViewType { position, list -> if (list[position].isHeader) HEADER else CAR }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The car rows take their context from the list as well.
        carRows.onAttachedToRecyclerView(recyclerView)
    }

    /** Runs [block] with the row's car when the child view [viewId] of a row is tapped. */
    fun addClick(viewId: Int, block: (CarBean) -> Unit) {
        // The item is looked up when the tap happens; if it is null for that position, block is
        // not run.
        addOnItemChildClickListener(viewId) { _, _, position -> getItem(position)?.let(block) }
    }

    private companion object {
        const val HEADER = 0
        const val CAR = 1
    }
}
